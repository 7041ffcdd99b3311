/*
 * Read-only accessor contract shared by an Address message and its builder. It exposes a oneof
 * that holds either a socket address or a pipe, plus the reflective MessageOrBuilder methods
 * redeclared here. Callers should check getAddressCase or the has methods before reading, because
 * by protobuf convention the getter for an unset oneof member returns that member's default
 * instance.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface AddressOrBuilder extends
    MessageOrBuilder {

  boolean hasSocketAddress();

  SocketAddress getSocketAddress();

  SocketAddressOrBuilder getSocketAddressOrBuilder();

  boolean hasPipe();

  Pipe getPipe();

  PipeOrBuilder getPipeOrBuilder();

  /**
   * Reports which oneof member is set. Setting one member clears the other, so at most one of
   * hasSocketAddress and hasPipe is true.
   */
  public Address.AddressCase getAddressCase();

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
