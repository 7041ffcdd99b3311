/*
 * Read-only accessor contract for a backoff strategy message and its builder, holding two optional
 * durations: a base interval and a maximum interval. Each duration has a has method, a getter that
 * returns the default Duration when unset, and an OrBuilder view. The rest are reflective
 * MessageOrBuilder methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BackoffStrategyOrBuilder extends
    MessageOrBuilder {

  boolean hasBaseInterval();

  Duration getBaseInterval();

  DurationOrBuilder getBaseIntervalOrBuilder();

  boolean hasMaxInterval();

  /**
   * An unset maximum reads as 0 seconds and 0 nanos, the same as the base interval, and only
   * hasMaxInterval tells that apart from an explicit zero.
   */
  Duration getMaxInterval();

  DurationOrBuilder getMaxIntervalOrBuilder();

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
