/*
 * Declares a read-only view of a protobuf message holding two boolean flags, shared by the message
 * and its builder. The typed getters read each flag directly, while the descriptor-based methods
 * reach the same values by reflection. An unset flag reads as false.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface TrackClusterStatsOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The timeoutBudgets.
   */
  boolean getTimeoutBudgets();

  /**
   * @return The requestResponseSizes.
   */
  boolean getRequestResponseSizes();

  /**
   * Returns the unset required fields by name; this is the list that getInitializationErrorString
   * joins into one message.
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
