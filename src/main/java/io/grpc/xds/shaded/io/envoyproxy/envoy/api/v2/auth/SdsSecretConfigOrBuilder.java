/*
 * Read-only accessors for a secret's name, as a string or UTF-8 bytes, and its optional config
 * source, which hasSdsConfig checks.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

public interface SdsSecretConfigOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  boolean hasSdsConfig();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource getSdsConfig();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSourceOrBuilder getSdsConfigOrBuilder();
}
