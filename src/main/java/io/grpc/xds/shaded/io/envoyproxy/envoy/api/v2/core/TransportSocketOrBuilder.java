/*
 * Read-only view of a transport socket message: a name plus configuration held in a oneof, either
 * a typed Any or a deprecated Struct. Message and builder share this view, and getConfigTypeCase
 * tells which configuration form, if any, is set, so callers can check it before reading either
 * one.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface TransportSocketOrBuilder extends
    MessageOrBuilder {

  /**
   * Any packs another message together with its type URL; check hasTypedConfig first, then unpack
   * the value to the expected type.
   */
  boolean hasTypedConfig();
  com.google.protobuf.Any getTypedConfig();
  com.google.protobuf.AnyOrBuilder getTypedConfigOrBuilder();

  /**
   * Deprecated untyped form; because it shares the oneof with the typed form, setting one of them
   * clears the other.
   */
  @java.lang.Deprecated boolean hasConfig();
  @java.lang.Deprecated com.google.protobuf.Struct getConfig();
  @java.lang.Deprecated com.google.protobuf.StructOrBuilder getConfigOrBuilder();

  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  public TransportSocket.ConfigTypeCase getConfigTypeCase();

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
