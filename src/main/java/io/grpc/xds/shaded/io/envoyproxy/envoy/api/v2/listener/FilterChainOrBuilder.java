/*
 * Read-only view of a listener filter chain message, letting callers read fields whether they hold
 * a built message or a builder. Singular message fields (match, proxy-protocol flag, metadata,
 * transport socket, TLS context) each come as a has/get/getOrBuilder triple, so callers check
 * presence before reading. The filters are a repeated field exposed as a whole list, by index, as
 * a count, and as read views. The name is offered both as a String and as bytes, and the
 * reflective MessageOrBuilder methods are restated at the end.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

public interface FilterChainOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Check this before getFilterChainMatch to tell an unset match apart from a set one.
   */
  boolean hasFilterChainMatch();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.FilterChainMatch getFilterChainMatch();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.FilterChainMatchOrBuilder getFilterChainMatchOrBuilder();

  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.Filter>
      getFiltersList();

  /**
   * Valid indices run from zero to getFiltersCount() minus one.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.Filter getFilters(int index);

  int getFiltersCount();

  /**
   * Returns read views of the same filters, so entries can be inspected without building them.
   */
  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.FilterOrBuilder> 
      getFiltersOrBuilderList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.FilterOrBuilder getFiltersOrBuilder(
      int index);

  /**
   * The flag is wrapped in BoolValue so that an absent setting can be told apart from an explicit
   * false.
   */
  boolean hasUseProxyProto();

  com.google.protobuf.BoolValue getUseProxyProto();

  com.google.protobuf.BoolValueOrBuilder getUseProxyProtoOrBuilder();

  boolean hasMetadata();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata getMetadata();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.MetadataOrBuilder getMetadataOrBuilder();

  java.lang.String getName();

  /**
   * Returns the name as UTF-8 bytes; it is the same value getName returns as a String.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  boolean hasTransportSocket();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocket getTransportSocket();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocketOrBuilder getTransportSocketOrBuilder();

  /**
   * Deprecated accessors for the downstream TLS context, following the same has/get/getOrBuilder
   * pattern as the other message fields.
   */
  @java.lang.Deprecated boolean hasTlsContext();

  @java.lang.Deprecated io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext getTlsContext();

  @java.lang.Deprecated io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContextOrBuilder getTlsContextOrBuilder();

  java.util.List<java.lang.String> findInitializationErrors();

  @Override
  java.util.Map<com.google.protobuf.Descriptors.FieldDescriptor, java.lang.Object> getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  java.lang.Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  java.lang.String getInitializationErrorString();

  @Override
  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(
      com.google.protobuf.Descriptors.OneofDescriptor oneof);

  java.lang.Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  com.google.protobuf.UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

  boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
