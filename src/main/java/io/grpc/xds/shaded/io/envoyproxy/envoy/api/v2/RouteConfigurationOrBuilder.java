/*
 * Read-only view of a route configuration, shared by the message and its builder: a name, an
 * ordered list of virtual hosts, an optional Vhds sub-message, internal-only header names, header
 * values to add and header names to remove on requests and responses, a boxed boolean for cluster
 * validation, and a plain boolean flag. Each repeated field comes as a list, a count and an
 * indexed getter, and message entries add OrBuilder variants so a builder can return nested
 * builders.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

public interface RouteConfigurationOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getName();

  /**
   * UTF-8 encoded bytes of the same name, for callers working with raw protobuf bytes.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualHost> 
      getVirtualHostsList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualHost getVirtualHosts(int index);

  int getVirtualHostsCount();

  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualHostOrBuilder> 
      getVirtualHostsOrBuilderList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualHostOrBuilder getVirtualHostsOrBuilder(
      int index);

  /**
   * Vhds is a message field, so presence is tracked; on an unset field getVhds yields a default
   * instance rather than null.
   */
  boolean hasVhds();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.Vhds getVhds();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.VhdsOrBuilder getVhdsOrBuilder();

  java.util.List<java.lang.String>
      getInternalOnlyHeadersList();

  int getInternalOnlyHeadersCount();

  java.lang.String getInternalOnlyHeaders(int index);

  com.google.protobuf.ByteString
      getInternalOnlyHeadersBytes(int index);

  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption> 
      getResponseHeadersToAddList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption getResponseHeadersToAdd(int index);

  int getResponseHeadersToAddCount();

  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOptionOrBuilder> 
      getResponseHeadersToAddOrBuilderList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOptionOrBuilder getResponseHeadersToAddOrBuilder(
      int index);

  java.util.List<java.lang.String>
      getResponseHeadersToRemoveList();

  int getResponseHeadersToRemoveCount();

  java.lang.String getResponseHeadersToRemove(int index);

  com.google.protobuf.ByteString
      getResponseHeadersToRemoveBytes(int index);

  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption> 
      getRequestHeadersToAddList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption getRequestHeadersToAdd(int index);

  int getRequestHeadersToAddCount();

  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOptionOrBuilder> 
      getRequestHeadersToAddOrBuilderList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOptionOrBuilder getRequestHeadersToAddOrBuilder(
      int index);

  java.util.List<java.lang.String>
      getRequestHeadersToRemoveList();

  int getRequestHeadersToRemoveCount();

  java.lang.String getRequestHeadersToRemove(int index);

  com.google.protobuf.ByteString
      getRequestHeadersToRemoveBytes(int index);

  boolean hasValidateClusters();

  /**
   * As a BoolValue message, an unset value can be told apart from an explicit false by calling
   * hasValidateClusters.
   */
  com.google.protobuf.BoolValue getValidateClusters();

  com.google.protobuf.BoolValueOrBuilder getValidateClustersOrBuilder();

  /**
   * Plain boolean with no presence check, so an unset field reads as false.
   */
  boolean getMostSpecificHeaderMutationsWins();
}
