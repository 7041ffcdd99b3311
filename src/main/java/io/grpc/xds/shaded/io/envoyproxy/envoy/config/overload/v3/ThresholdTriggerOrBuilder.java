/*
 * Reads an envoy.config.overload.v3.ThresholdTrigger from a message or builder, through a plain
 * getter for its single double, value, and the reflective MessageOrBuilder accessors for
 * descriptor-driven code. The interface declares no setters, so it serves read paths shared by
 * messages and builders.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ThresholdTriggerOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:envoy.config.overload.v3.ThresholdTrigger)
    MessageOrBuilder {

  /**
   * @return The value.
   */
  double getValue();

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

  /**
   * Holds fields that were present in parsed input but have no descriptor in this message type,
   * kept so that they survive re-serialization.
   */
  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
