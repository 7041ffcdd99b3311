/*
 * Declares a message view with no field getters of its own, so every member here is a reflective
 * accessor restated from MessageOrBuilder that reads through field and oneof descriptors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.MessageOrBuilder;

public interface CdsDummyOrBuilder extends
    MessageOrBuilder {

  /**
   * Works with isInitialized: this lists what keeps an instance from being initialized, and
   * getInitializationErrorString gives the same report as one string.
   */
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

  Object getRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  @Override
  com.google.protobuf.UnknownFieldSet getUnknownFields();

  @Override
  boolean isInitialized();
}
