/*
 * Gives read access to an envoy.config.listener.v3.ActiveRawUdpListenerConfig, from either a built
 * message or its builder, through protobuf's reflective MessageOrBuilder view alone, since no
 * field-specific accessor is declared. Callers take a Descriptors.FieldDescriptor from
 * getDescriptorForType and pass it to hasField, getField or the repeated-field methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ActiveRawUdpListenerConfigOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.listener.v3.ActiveRawUdpListenerConfig)
    MessageOrBuilder {

  /**
   * Lists the paths of required fields that are still unset; the list is empty whenever
   * isInitialized returns true.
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
