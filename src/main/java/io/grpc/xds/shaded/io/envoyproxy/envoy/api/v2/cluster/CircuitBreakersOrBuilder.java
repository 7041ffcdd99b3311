/*
 * Gives read access to a repeated field of CircuitBreakers.Thresholds entries, either as lists or
 * by position, and redeclares the reflective accessors of the protobuf MessageOrBuilder interface.
 * The typed getters and the descriptor-based methods such as getField and getRepeatedField are two
 * separate ways to read fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface CircuitBreakersOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<CircuitBreakers.Thresholds> 
      getThresholdsList();

  /**
   * Positions match getThresholdsList(), so an index must lie between zero and
   * getThresholdsCount() minus one.
   */
  CircuitBreakers.Thresholds getThresholds(int index);

  int getThresholdsCount();

  List<? extends CircuitBreakers.ThresholdsOrBuilder> 
      getThresholdsOrBuilderList();

  CircuitBreakers.ThresholdsOrBuilder getThresholdsOrBuilder(
      int index);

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

  /**
   * The index is bounded by getRepeatedFieldCount for the same descriptor, counting from zero.
   */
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
