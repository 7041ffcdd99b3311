package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. The settings object carries the
 * new values, and the mask selects which of them apply. An unset mask reads back as an empty
 * default instance. Only hasUpdateMask() tells an absent mask from an empty one, and by the
 * field's description an absent mask means every field is updated.
 */
public interface UpdateSecuritySettingsRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateSecuritySettingsRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. [SecuritySettings] object that contains values for each of the
   * fields to update.
   * </pre>
   *
   * @return Whether the securitySettings field is set.
   */
  boolean hasSecuritySettings();

  /**
   *
   *
   * <pre>
   * Required. [SecuritySettings] object that contains values for each of the
   * fields to update.
   * </pre>
   *
   * @return The securitySettings.
   */
  com.google.cloud.dialogflow.cx.v3.SecuritySettings getSecuritySettings();
  /**
   *
   *
   * <pre>
   * Required. [SecuritySettings] object that contains values for each of the
   * fields to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.SecuritySettingsOrBuilder getSecuritySettingsOrBuilder();

  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated. If the mask is not
   * present, all fields will be updated.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated. If the mask is not
   * present, all fields will be updated.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated. If the mask is not
   * present, all fields will be updated.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
