/*
 * Declares a read-only view of a protobuf message holding two nested messages, an address and
 * socket options, shared by the message and its builder. Each nested message has a has check, a
 * getter and an OrBuilder getter. Call the has method first, because an unset field reads as its
 * default instance rather than null.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ExtraSourceAddressOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the address field is set.
   */
  boolean hasAddress();
  /**
   * @return The address.
   */
  SocketAddress getAddress();

  /**
   * Like getAddress, but when read from a builder it can hand back the nested builder without
   * building a message.
   */
  SocketAddressOrBuilder getAddressOrBuilder();

  /**
   * @return Whether the socketOptions field is set.
   */
  boolean hasSocketOptions();
  /**
   * @return The socketOptions.
   */
  SocketOptionsOverride getSocketOptions();

  /**
   * Gives the socket options as a read-only view; from a builder this may be the nested builder
   * itself.
   */
  SocketOptionsOverrideOrBuilder getSocketOptionsOrBuilder();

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
