package app.firebase.components;

/** Component factory that forwards creation to one of two library factories, chosen by kind. */
public final class ComponentProvider implements com.google.firebase.components.ComponentFactory {
  // 0 -> LibraryVersionComponent.a with a VersionExtractor, any other value -> ComponentMonitor.a with a Component.
  public final int kind;
  /**
   * Passed as the first argument to whichever library factory is chosen.
   */
  public final String componentName;
  // The VersionExtractor (kind 0) or the Component (other kinds).
  public final Object payload;

  /**
   * Argument order is payload, kind, name.
   */
  public ComponentProvider(Object payload, int kind, String componentName) {
    this.kind = kind;
    this.componentName = componentName;
    this.payload = payload;
  }

  @Override
  public final Object create(com.google.firebase.components.ComponentContainer container) {
    final int kind = this.kind;
    final String name = this.componentName;
    final Object payload = this.payload;
    // Kind and payload must agree: a mismatch passes construction but throws ClassCastException
    // when the container calls create.
    switch (kind) {
      case 0:
        return com.google.firebase.platforminfo.LibraryVersionComponent.a(
            name, (com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor) payload, container);
      // Any nonzero kind expects a Component payload.
      default:
        return com.google.firebase.tracing.ComponentMonitor.a(name, (com.google.firebase.components.Component) payload, container);
    }
  }
}
