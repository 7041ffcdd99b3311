package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Holds only the nested HTTP/2 options. getHttp2ProtocolOptions never returns null: when unset it
 * returns the default instance, whose wrappers are all unset as well. Use hasHttp2ProtocolOptions
 * to tell "absent" from "present with every default".
 */
public interface GrpcProtocolOptionsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.core.GrpcProtocolOptions)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Configuration of the underlying HTTP/2 connection.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Http2ProtocolOptions http2_protocol_options = 1;</code>
   * @return Whether the http2ProtocolOptions field is set.
   */
  boolean hasHttp2ProtocolOptions();
  /**
   * <pre>
   * Configuration of the underlying HTTP/2 connection.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Http2ProtocolOptions http2_protocol_options = 1;</code>
   * @return The http2ProtocolOptions.
   */
  Http2ProtocolOptions getHttp2ProtocolOptions();
  /**
   * <pre>
   * Configuration of the underlying HTTP/2 connection.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Http2ProtocolOptions http2_protocol_options = 1;</code>
   */
  Http2ProtocolOptionsOrBuilder getHttp2ProtocolOptionsOrBuilder();

  /**
   * Lists the paths of missing required fields. An empty list means a builder can build.
   */
  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
