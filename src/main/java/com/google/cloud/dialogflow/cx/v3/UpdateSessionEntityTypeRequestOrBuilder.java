package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. Check hasSessionEntityType()
 * before relying on the entity type, since an unset field reads as its default instance. Use
 * hasUpdateMask() to detect an absent mask, which means every field is updated.
 */
public interface UpdateSessionEntityTypeRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateSessionEntityTypeRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The entity type to update.
   * </pre>
   *
   * @return Whether the sessionEntityType field is set.
   */
  boolean hasSessionEntityType();

  /**
   *
   *
   * <pre>
   * Required. The entity type to update.
   * </pre>
   *
   * @return The sessionEntityType.
   */
  com.google.cloud.dialogflow.cx.v3.SessionEntityType getSessionEntityType();
  /**
   *
   *
   * <pre>
   * Required. The entity type to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.SessionEntityTypeOrBuilder getSessionEntityTypeOrBuilder();

  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated. If the mask is not present,
   * all fields will be updated.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated. If the mask is not present,
   * all fields will be updated.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated. If the mask is not present,
   * all fields will be updated.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
