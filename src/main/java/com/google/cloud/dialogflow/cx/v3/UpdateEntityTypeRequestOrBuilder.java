package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. The entity type and the mask
 * report presence through hasEntityType() and hasUpdateMask(). The language code has no presence
 * check, so unset and empty read the same, and getLanguageCodeBytes() returns that value as UTF-8
 * bytes. Without a mask, every field is updated.
 */
public interface UpdateEntityTypeRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateEntityTypeRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The entity type to update.
   * </pre>
   *
   * @return Whether the entityType field is set.
   */
  boolean hasEntityType();

  /**
   *
   *
   * <pre>
   * Required. The entity type to update.
   * </pre>
   *
   * @return The entityType.
   */
  com.google.cloud.dialogflow.cx.v3.EntityType getEntityType();
  /**
   *
   *
   * <pre>
   * Required. The entity type to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.EntityTypeOrBuilder getEntityTypeOrBuilder();

  /**
   *
   *
   * <pre>
   * The language of entity synonyms defined in `entity_type`. If not
   * specified, the agent's default language is used.
   * Note: languages must be enabled in the agent, before they
   * can be used.
   * </pre>
   *
   * @return The languageCode.
   */
  java.lang.String getLanguageCode();
  /**
   *
   *
   * <pre>
   * The language of entity synonyms defined in `entity_type`. If not
   * specified, the agent's default language is used.
   * Note: languages must be enabled in the agent, before they
   * can be used.
   * </pre>
   *
   * @return The bytes for languageCode.
   */
  com.google.protobuf.ByteString getLanguageCodeBytes();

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
