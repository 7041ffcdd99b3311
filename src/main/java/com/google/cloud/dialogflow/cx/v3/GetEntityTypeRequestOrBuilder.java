package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by message and builder; each string field has a UTF-8 ByteString accessor
 * too.
 */
public interface GetEntityTypeRequestOrBuilder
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
