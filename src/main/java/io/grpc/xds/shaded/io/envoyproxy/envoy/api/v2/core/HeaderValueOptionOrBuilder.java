package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * append is a BoolValue wrapper, so an unset value can be told from false. The stated default is
 * true, but when append is unset getAppend() returns an empty BoolValue whose getValue() is false.
 * Callers must read hasAppend() first: absent means append, present means getAppend().getValue().
 * getHeader likewise returns an empty HeaderValue rather than null when unset.
 */
public interface HeaderValueOptionOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.core.HeaderValueOption)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Header name/value pair that this option applies to.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HeaderValue header = 1 [(.validate.rules) = { ... }</code>
   * @return Whether the header field is set.
   */
  boolean hasHeader();
  /**
   * <pre>
   * Header name/value pair that this option applies to.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HeaderValue header = 1 [(.validate.rules) = { ... }</code>
   * @return The header.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValue getHeader();
  /**
   * <pre>
   * Header name/value pair that this option applies to.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HeaderValue header = 1 [(.validate.rules) = { ... }</code>
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOrBuilder getHeaderOrBuilder();

  /**
   * <pre>
   * Should the value be appended? If true (default), the value is appended to
   * existing values.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue append = 2;</code>
   * @return Whether the append field is set.
   */
  boolean hasAppend();
  /**
   * <pre>
   * Should the value be appended? If true (default), the value is appended to
   * existing values.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue append = 2;</code>
   * @return The append.
   */
  com.google.protobuf.BoolValue getAppend();
  /**
   * <pre>
   * Should the value be appended? If true (default), the value is appended to
   * existing values.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue append = 2;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getAppendOrBuilder();

  /**
   * The (.validate.rules) on header are not checked here. Only missing protobuf required fields
   * are reported.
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
