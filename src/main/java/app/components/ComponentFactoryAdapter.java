/*
 * Adapts one stored object into a ComponentFactory: create picks one of three static delegates by
 * the index fixed at construction and passes it the stored object and the container. Indices 0 and
 * 1 pick the two Component methods, and every other index goes to CrashlyticsRegistrar.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class ComponentFactoryAdapter implements ComponentFactory
{
	// Selects which factory this instance delegates to.
	public final int index;
	/**
	 * Passed unchanged to the delegate. On the default path it is cast to CrashlyticsRegistrar, so
	 * any other runtime type throws ClassCastException when create runs.
	 */
	public final Object value;
	
	public ComponentFactoryAdapter(final Object value, final int n) {
		this.index = n;
		this.value = value;
	}
	
	@Override
	public final Object create(final ComponentContainer componentContainer) {
		switch (this.index) {
			default: {
				return CrashlyticsRegistrar.a((CrashlyticsRegistrar)this.value, componentContainer);
			}
			case 0: {
				return Component.b(this.value, componentContainer);
			}
			case 1: {
				return Component.a(this.value, componentContainer);
			}
		}
	}
}
