/*
 * Read-only view of a message that holds an int default value and a runtime key string. Through
 * protobuf's MessageOrBuilder, a built message and its builder can both be read the same way, and
 * the remaining methods re-declare the generic reflective accessors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RuntimeUInt32OrBuilder extends
    MessageOrBuilder {

  /**
   * No has-method is declared for this value, so these typed getters can't show whether it was
   * ever set.
   */
  int getDefaultValue();

  /**
   * Text form of the key; getRuntimeKeyBytes returns the same field as a raw ByteString without
   * decoding it.
   */
  java.lang.String getRuntimeKey();
  com.google.protobuf.ByteString
      getRuntimeKeyBytes();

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
