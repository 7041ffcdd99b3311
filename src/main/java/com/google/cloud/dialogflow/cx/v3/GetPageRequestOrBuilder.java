package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by message and builder; name and languageCode each have a ByteString
 * accessor.
 */
public interface GetPageRequestOrBuilder
    extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString getNameBytes();

  /**
   * @return The languageCode.
   */
  java.lang.String getLanguageCode();
  /**
   * @return The bytes for languageCode.
   */
  com.google.protobuf.ByteString getLanguageCodeBytes();
}
