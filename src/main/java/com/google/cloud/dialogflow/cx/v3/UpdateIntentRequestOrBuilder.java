package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. The language code covers training
 * phrases, parameters and rich messages in the intent. It has no presence check, so unset and
 * empty read the same, and the language must already be enabled in the agent. Use hasIntent() and
 * hasUpdateMask() to tell unset fields from defaults.
 */
public interface UpdateIntentRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateIntentRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The intent to update.
   * </pre>
   *
   * @return Whether the intent field is set.
   */
  boolean hasIntent();

  /**
   *
   *
   * <pre>
   * Required. The intent to update.
   * </pre>
   *
   * @return The intent.
   */
  com.google.cloud.dialogflow.cx.v3.Intent getIntent();
  /**
   *
   *
   * <pre>
   * Required. The intent to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.IntentOrBuilder getIntentOrBuilder();

  /**
   *
   *
   * <pre>
   * The language of training phrases, parameters and rich messages defined
   * in `intent`. If not specified, the agent's default language is used.
   * Note: languages must be enabled in the agent before they can
   * be used.
   * </pre>
   *
   * @return The languageCode.
   */
  java.lang.String getLanguageCode();
  /**
   *
   *
   * <pre>
   * The language of training phrases, parameters and rich messages defined
   * in `intent`. If not specified, the agent's default language is used.
   * Note: languages must be enabled in the agent before they can
   * be used.
   * </pre>
   *
   * @return The bytes for languageCode.
   */
  com.google.protobuf.ByteString getLanguageCodeBytes();

  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
