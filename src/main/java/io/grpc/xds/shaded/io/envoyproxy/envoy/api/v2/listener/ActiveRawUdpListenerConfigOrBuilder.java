/*
 * Restates the reflective read API of a protobuf message for a raw UDP listener config: descriptor
 * lookup, field access by descriptor, oneof checks, unknown fields and initialization checks. It
 * declares no typed field accessors of its own, so every read of its content has to go through a
 * FieldDescriptor obtained from getDescriptorForType.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

public interface ActiveRawUdpListenerConfigOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<java.lang.String> findInitializationErrors();

  @Override
  java.util.Map<com.google.protobuf.Descriptors.FieldDescriptor, java.lang.Object> getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  java.lang.Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  /**
   * Gives the same missing-field information as findInitializationErrors, joined into a single
   * string for messages and logs.
   */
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
