/*
 * Read accessors for a filter action that carries one google.protobuf.Any payload. The message and
 * its builder both implement them, and the descriptor-based accessors of MessageOrBuilder are
 * restated after the typed ones.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface FilterActionOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * hasAction tells whether a payload was supplied. An Any holds a packed message of arbitrary
   * type, so callers must unpack it against the type they expect.
   */
  boolean hasAction();

  com.google.protobuf.Any getAction();

  /**
   * Gives a read view of the payload, which can be a builder when called on a builder.
   */
  com.google.protobuf.AnyOrBuilder getActionOrBuilder();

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
