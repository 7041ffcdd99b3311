package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the message and its builder; getName and getNameBytes expose one field.
 */
public interface GetSecuritySettingsRequestOrBuilder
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
}
