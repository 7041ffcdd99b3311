package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. Both the environment and the
 * update mask are required, but this interface does not enforce that. Check hasEnvironment() and
 * hasUpdateMask() before use, since an unset field reads as its default instance.
 */
public interface UpdateEnvironmentRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateEnvironmentRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The environment to update.
   * </pre>
   *
   * @return Whether the environment field is set.
   */
  boolean hasEnvironment();

  /**
   *
   *
   * <pre>
   * Required. The environment to update.
   * </pre>
   *
   * @return The environment.
   */
  com.google.cloud.dialogflow.cx.v3.Environment getEnvironment();
  /**
   *
   *
   * <pre>
   * Required. The environment to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.EnvironmentOrBuilder getEnvironmentOrBuilder();

  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
