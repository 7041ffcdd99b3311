/*
 * Declares a read-only view of a protobuf message holding two Duration fields, an initial interval
 * and a maximum interval, shared by the message and its builder. Each field has a has check, a
 * getter and an OrBuilder getter. Unset durations read as the default Duration, so the has methods
 * are the only way to tell unset from zero.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface QuicKeepAliveSettingsOrBuilder extends
    MessageOrBuilder {

  /**
   * @return Whether the initialInterval field is set.
   */
  boolean hasInitialInterval();
  /**
   * @return The initialInterval.
   */
  com.google.protobuf.Duration getInitialInterval();

  /**
   * Returns the initial interval as a read-only view, which may be the nested builder when read
   * from a builder.
   */
  com.google.protobuf.DurationOrBuilder getInitialIntervalOrBuilder();

  /**
   * @return Whether the maxInterval field is set.
   */
  boolean hasMaxInterval();
  /**
   * @return The maxInterval.
   */
  com.google.protobuf.Duration getMaxInterval();

  /**
   * Same as getInitialIntervalOrBuilder, but for the maximum interval.
   */
  com.google.protobuf.DurationOrBuilder getMaxIntervalOrBuilder();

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
