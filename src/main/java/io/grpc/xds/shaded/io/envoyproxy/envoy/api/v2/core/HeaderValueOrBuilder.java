package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * key and value each have a String view and a ByteString view of one field, and the ByteString
 * holds the UTF-8 bytes. The (.validate.rules) limits on key and value are not checked by these
 * accessors or by isInitialized, so values read here may still break them.
 */
public interface HeaderValueOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.core.HeaderValue)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * Header name.
   * </pre>
   *
   * <code>string key = 1 [(.validate.rules) = { ... }</code>
   * @return The key.
   */
  java.lang.String getKey();
  /**
   * <pre>
   * Header name.
   * </pre>
   *
   * <code>string key = 1 [(.validate.rules) = { ... }</code>
   * @return The bytes for key.
   */
  com.google.protobuf.ByteString
      getKeyBytes();

  /**
   * <pre>
   * Header value.
   * The same format specifier as used for HTTP access logging
   * applies here, however unknown header values are replaced with the empty string instead of `-`.
   * </pre>
   *
   * <code>string value = 2 [(.validate.rules) = { ... }</code>
   * @return The value.
   */
  java.lang.String getValue();
  /**
   * <pre>
   * Header value.
   * The same format specifier as used for HTTP access logging
   * applies here, however unknown header values are replaced with the empty string instead of `-`.
   * </pre>
   *
   * <code>string value = 2 [(.validate.rules) = { ... }</code>
   * @return The bytes for value.
   */
  com.google.protobuf.ByteString
      getValueBytes();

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
