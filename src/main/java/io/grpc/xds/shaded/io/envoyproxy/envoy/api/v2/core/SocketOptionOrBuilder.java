/*
 * Read-only view of a socket option message: a description, two long identifiers, a state enum,
 * and one value that is either an integer or a byte buffer. Message and builder both implement it,
 * so callers read either the same way, and getValueCase reports which value form, if any, is
 * present.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface SocketOptionOrBuilder extends
    MessageOrBuilder {

  java.lang.String getDescription();
  com.google.protobuf.ByteString
      getDescriptionBytes();

  long getLevel();

  long getName();

  /**
   * hasIntValue and hasBufValue test members of one oneof, so at most one of them is true and it
   * agrees with getValueCase.
   */
  boolean hasIntValue();
  long getIntValue();

  boolean hasBufValue();
  com.google.protobuf.ByteString getBufValue();

  /**
   * Raw enum number alongside its mapped SocketState constant, so unknown numbers stay readable.
   */
  int getStateValue();
  SocketOption.SocketState getState();

  public SocketOption.ValueCase getValueCase();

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
