package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. The settings and the update mask
 * are both required, but this interface does not enforce that. Check hasGenerativeSettings() and
 * hasUpdateMask() first, because an unset field reads as its default instance.
 */
public interface UpdateGenerativeSettingsRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateGenerativeSettingsRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The generative settings to update.
   * </pre>
   *
   * @return Whether the generativeSettings field is set.
   */
  boolean hasGenerativeSettings();

  /**
   *
   *
   * <pre>
   * Required. The generative settings to update.
   * </pre>
   *
   * @return The generativeSettings.
   */
  com.google.cloud.dialogflow.cx.v3.GenerativeSettings getGenerativeSettings();
  /**
   *
   *
   * <pre>
   * Required. The generative settings to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.GenerativeSettingsOrBuilder getGenerativeSettingsOrBuilder();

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
