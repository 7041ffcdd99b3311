/*
 * Read-only accessors for a message holding one secret data source, where hasSecret tells whether
 * it was set.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

public interface GenericSecretOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasSecret();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource getSecret();
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSourceOrBuilder getSecretOrBuilder();
}
