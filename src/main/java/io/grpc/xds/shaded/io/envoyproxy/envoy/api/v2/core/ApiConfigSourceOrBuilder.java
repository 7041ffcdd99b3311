/*
 * Read-only accessor contract for an API config source message and its builder. It carries an enum
 * API type and an enum transport API version, repeated cluster names, repeated gRPC service specs,
 * an optional refresh delay, request timeout and rate-limit settings, and a boolean flag. Repeated
 * fields come as list, count and indexed getters, and message fields come as has, value and
 * OrBuilder getters.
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

public interface ApiConfigSourceOrBuilder extends
    MessageOrBuilder {

  /**
   * Returns the raw enum number, which keeps values this build does not recognise; getApiType maps
   * such numbers to an unrecognised constant instead.
   */
  int getApiTypeValue();

  ApiConfigSource.ApiType getApiType();

  int getTransportApiVersionValue();

  ApiVersion getTransportApiVersion();

  java.util.List<java.lang.String> getClusterNamesList();

  int getClusterNamesCount();

  /**
   * Indexed getters expect 0 <= index < getClusterNamesCount(). The Bytes variant returns the same
   * element encoded as UTF-8.
   */
  java.lang.String getClusterNames(int index);

  com.google.protobuf.ByteString getClusterNamesBytes(int index);

  java.util.List<GrpcService> getGrpcServicesList();

  GrpcService getGrpcServices(int index);

  int getGrpcServicesCount();

  /**
   * The OrBuilder list lets callers read elements without forcing a builder to build each nested
   * message.
   */
  java.util.List<? extends GrpcServiceOrBuilder> getGrpcServicesOrBuilderList();

  GrpcServiceOrBuilder getGrpcServicesOrBuilder(int index);

  boolean hasRefreshDelay();

  Duration getRefreshDelay();

  DurationOrBuilder getRefreshDelayOrBuilder();

  boolean hasRequestTimeout();

  Duration getRequestTimeout();

  DurationOrBuilder getRequestTimeoutOrBuilder();

  boolean hasRateLimitSettings();

  RateLimitSettings getRateLimitSettings();

  RateLimitSettingsOrBuilder getRateLimitSettingsOrBuilder();

  boolean getSetNodeOnFirstMessageOnly();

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
