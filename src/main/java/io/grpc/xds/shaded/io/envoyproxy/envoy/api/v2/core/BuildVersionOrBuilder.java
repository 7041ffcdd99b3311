/*
 * Read-only accessor contract for a build version message and its builder, pairing an optional
 * semantic version with an optional free-form metadata Struct. Both fields follow the has, getter
 * and OrBuilder pattern, where the getter returns a default instance when the field is unset. The
 * rest are the reflective MessageOrBuilder methods redeclared.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.StructOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.SemanticVersion;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.SemanticVersionOrBuilder;

import java.util.List;
import java.util.Map;

public interface BuildVersionOrBuilder extends
    MessageOrBuilder {

  boolean hasVersion();

  SemanticVersion getVersion();

  SemanticVersionOrBuilder getVersionOrBuilder();

  boolean hasMetadata();

  /**
   * Struct is the JSON-like map type, so nothing here checks metadata keys or values against a
   * schema. An unset field reads as a Struct with no fields.
   */
  Struct getMetadata();

  StructOrBuilder getMetadataOrBuilder();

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
