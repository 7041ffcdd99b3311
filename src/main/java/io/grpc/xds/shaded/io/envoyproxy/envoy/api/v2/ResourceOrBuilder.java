/*
 * Read-only view of a resource: a name, repeated string aliases, a version string and a payload
 * packed in a protobuf Any.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

public interface ResourceOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  java.util.List<java.lang.String>
      getAliasesList();

  int getAliasesCount();

  java.lang.String getAliases(int index);

  com.google.protobuf.ByteString
      getAliasesBytes(int index);

  java.lang.String getVersion();

  com.google.protobuf.ByteString
      getVersionBytes();

  /**
   * Tells whether the Any payload is set; check it before trusting getResource.
   */
  boolean hasResource();

  com.google.protobuf.Any getResource();

  com.google.protobuf.AnyOrBuilder getResourceOrBuilder();
}
