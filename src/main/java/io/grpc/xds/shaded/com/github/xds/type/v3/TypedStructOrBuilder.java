/*
 * Declares the read side of a message that holds a type URL string and an optional Struct value,
 * so a built message and its builder can be read through one type. The type URL is offered both as
 * a String and as its raw ByteString, and the Struct both as a value and as a StructOrBuilder
 * view. The other members restate the reflective accessors of MessageOrBuilder, which read fields
 * by descriptor instead of by named getter.
 */
package io.grpc.xds.shaded.com.github.xds.type.v3;

import com.google.protobuf.MessageOrBuilder;

public interface TypedStructOrBuilder extends
      MessageOrBuilder {

  /**
   * @return The typeUrl.
   */
  java.lang.String getTypeUrl();
  /**
   * @return The bytes for typeUrl.
   */
  com.google.protobuf.ByteString
      getTypeUrlBytes();

  /**
   * @return Whether the value field is set.
   */
  boolean hasValue();
  /**
   * @return The value.
   */
  com.google.protobuf.Struct getValue();
  /**
   * @return The value as a read-only view.
   */
  com.google.protobuf.StructOrBuilder getValueOrBuilder();

  java.util.List<String> findInitializationErrors();

  String getInitializationErrorString();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  com.google.protobuf.MessageLite getDefaultInstanceForTypeLite();

  @Override
  java.util.Map<com.google.protobuf.Descriptors.FieldDescriptor,
      Object> getAllFields();

  @Override
  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(
      com.google.protobuf.Descriptors.OneofDescriptor oneof);

  boolean hasOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof);

  @Override
  boolean hasField(
      com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  Object getField(
      com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  int getRepeatedFieldCount(
      com.google.protobuf.Descriptors.FieldDescriptor field);

  /**
   * Valid indexes run from zero to one less than getRepeatedFieldCount for the same field.
   */
  Object getRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  @Override
  com.google.protobuf.UnknownFieldSet getUnknownFields();

  @Override
  boolean isInitialized();
}
