/*
 * Exposes the address and socketOptions message fields of an
 * envoy.config.listener.v3.AdditionalAddress, readable from either the built message or its
 * builder. Each field has three accessors: a has-method for presence, a getter for the value, and
 * an OrBuilder getter that can hand back a nested builder without building it. The remaining
 * methods are protobuf's reflective view keyed by field descriptors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AddressOrBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverride;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketOptionsOverrideOrBuilder;

import java.util.List;
import java.util.Map;

public interface AdditionalAddressOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.listener.v3.AdditionalAddress)
    MessageOrBuilder {

  /**
   * @return Whether the address field is set.
   */
  boolean hasAddress();

  /**
   * @return The address.
   */
  Address getAddress();

  /**
   * On a builder this can return the live nested builder, so reads see later edits to it; on a
   * message it gives the same Address as getAddress.
   */
  AddressOrBuilder getAddressOrBuilder();

  /**
   * @return Whether the socketOptions field is set.
   */
  boolean hasSocketOptions();

  /**
   * @return The socketOptions.
   */
  SocketOptionsOverride getSocketOptions();

  /**
   * Use this instead of getSocketOptions when only reading from a builder, since it need not build
   * the nested SocketOptionsOverride first.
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
