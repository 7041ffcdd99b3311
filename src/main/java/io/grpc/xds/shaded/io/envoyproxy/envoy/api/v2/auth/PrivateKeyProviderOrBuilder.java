/*
 * Read-only accessors for a private key provider: its name as a string or UTF-8 bytes, plus a
 * configuration given as either a Struct or an Any. The has methods report presence, and the enum
 * from getConfigTypeCase names which of the two forms is set.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

public interface PrivateKeyProviderOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getProviderName();
  com.google.protobuf.ByteString
      getProviderNameBytes();

  @java.lang.Deprecated boolean hasConfig();
  @java.lang.Deprecated com.google.protobuf.Struct getConfig();
  @java.lang.Deprecated com.google.protobuf.StructOrBuilder getConfigOrBuilder();

  boolean hasTypedConfig();
  com.google.protobuf.Any getTypedConfig();
  com.google.protobuf.AnyOrBuilder getTypedConfigOrBuilder();

  /**
   * Reports the field currently set in the config group, so callers can choose between getConfig
   * and getTypedConfig.
   */
  public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.PrivateKeyProvider.ConfigTypeCase getConfigTypeCase();
}
