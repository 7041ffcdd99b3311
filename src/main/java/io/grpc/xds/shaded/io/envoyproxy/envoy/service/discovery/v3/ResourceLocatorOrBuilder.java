/*
 * Declares read access to a protobuf message holding a name string and a map of string keys to
 * string values called dynamic parameters. Callers can read the name as text or as bytes, and can
 * query the map by key, by size or as a whole view. The generic reflective accessors restated
 * below allow descriptor-driven access to the same data.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ResourceLocatorOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getName();

  /**
   * Gives the same name as getName but as a ByteString, holding the UTF-8 encoding that protobuf
   * uses for string fields.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  int getDynamicParametersCount();

  boolean containsDynamicParameters(
      java.lang.String key);
  /**
   * Use {@link #getDynamicParametersMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.String>
  getDynamicParameters();

  java.util.Map<java.lang.String, java.lang.String>
  getDynamicParametersMap();

/**
 * Returns defaultValue for a key the map lacks, so callers need not call containsDynamicParameters
 * first.
 */
java.lang.String getDynamicParametersOrDefault(
      java.lang.String key,
java.lang.String defaultValue);

  java.lang.String getDynamicParametersOrThrow(
      java.lang.String key);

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
