package io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only accessors shared by EcdsConfigDump and its builder. The list, count and indexed
 * getters all view one repeated field, so an index must stay below getEcdsFiltersCount().
 */
public interface EcdsConfigDumpOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The ECDS filter configurations.
   */
  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.EcdsConfigDump.EcdsFilterConfig> 
      getEcdsFiltersList();
  /**
   * @return The ECDS filter configuration at the given index.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.EcdsConfigDump.EcdsFilterConfig getEcdsFilters(int index);
  /**
   * @return The number of ECDS filter configurations.
   */
  int getEcdsFiltersCount();
  /**
   * @return Read-only views of the ECDS filter configurations.
   */
  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.EcdsConfigDump.EcdsFilterConfigOrBuilder> 
      getEcdsFiltersOrBuilderList();
  /**
   * @return A read-only view of the ECDS filter configuration at the given index.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.admin.v3.EcdsConfigDump.EcdsFilterConfigOrBuilder getEcdsFiltersOrBuilder(
      int index);

  /**
   * Lists the paths of unset required fields; the list is empty exactly when isInitialized()
   * returns true.
   */
  java.util.List<String> findInitializationErrors();

  String getInitializationErrorString();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  com.google.protobuf.MessageLite getDefaultInstanceForTypeLite();

  /**
   * Holds only fields that are set; a repeated field counts as set only when non-empty, so an
   * empty filter list is left out.
   */
  @Override
  java.util.Map<com.google.protobuf.Descriptors.FieldDescriptor,
      Object> getAllFields();

  @Override
  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(
      com.google.protobuf.Descriptors.OneofDescriptor oneof);

  boolean hasOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof);

  @Override
  boolean hasField(
      com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  Object getField(
      com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  int getRepeatedFieldCount(
      com.google.protobuf.Descriptors.FieldDescriptor field);

  Object getRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  @Override
  com.google.protobuf.UnknownFieldSet getUnknownFields();

  @Override
  boolean isInitialized();
}
