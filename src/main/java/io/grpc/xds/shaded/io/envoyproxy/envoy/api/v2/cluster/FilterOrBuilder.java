/*
 * Gives read access to a filter entry made of a name and an optional typed configuration packed in
 * a protobuf Any. It also redeclares the reflective accessors of the protobuf MessageOrBuilder
 * interface.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface FilterOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getName();

  /**
   * Returns the name as raw bytes, while getName returns the same field decoded as a String.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * Separates an unset config from one set to its default value, because getTypedConfig alone
   * returns a message in both cases.
   */
  boolean hasTypedConfig();

  com.google.protobuf.Any getTypedConfig();

  com.google.protobuf.AnyOrBuilder getTypedConfigOrBuilder();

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
