/*
 * Declares read access shared by a header-map message and its builder: typed accessors for one
 * repeated list of header values, then reflective, descriptor-driven accessors that restate the
 * protobuf MessageOrBuilder contract. Callers can read headers by index, by count or as a whole
 * list, while generic code can inspect fields through descriptors without knowing this type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface HeaderMapOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.core.HeaderMap)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>repeated .envoy.api.v2.core.HeaderValue headers = 1;</code>
   */
  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValue> 
      getHeadersList();
  /**
   * <code>repeated .envoy.api.v2.core.HeaderValue headers = 1;</code>
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValue getHeaders(int index);
  /**
   * <code>repeated .envoy.api.v2.core.HeaderValue headers = 1;</code>
   */
  int getHeadersCount();
  /**
   * <code>repeated .envoy.api.v2.core.HeaderValue headers = 1;</code>
   */
  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOrBuilder> 
      getHeadersOrBuilderList();
  /**
   * <code>repeated .envoy.api.v2.core.HeaderValue headers = 1;</code>
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOrBuilder getHeadersOrBuilder(
      int index);

  /**
   * Lists the paths of required fields that are still unset; an empty list means isInitialized()
   * holds.
   */
  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  /**
   * For an unset singular field, protobuf returns that field's default value rather than null.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * The index must lie below getRepeatedFieldCount for the same descriptor.
   */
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
