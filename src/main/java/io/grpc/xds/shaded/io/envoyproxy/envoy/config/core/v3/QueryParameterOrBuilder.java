/*
 * Declares a read-only view of a protobuf message holding a key string and a value string, shared
 * by the message and its builder. Each string can be read as a String or as its UTF-8 ByteString.
 * An unset string reads as empty rather than null.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface QueryParameterOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The key.
   */
  java.lang.String getKey();
  /**
   * @return The bytes for key.
   */
  com.google.protobuf.ByteString
      getKeyBytes();

  /**
   * @return The value.
   */
  java.lang.String getValue();
  /**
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

  /**
   * Reports whether any field of the given oneof is set; it is false for every oneof when none is
   * set.
   */
  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
