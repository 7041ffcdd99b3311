package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSourceOrBuilder;

import java.util.List;
import java.util.Map;

/**
 * Read access shared by the Vhds message and its builder, so callers can inspect either one
 * without knowing which they hold.
 */
public interface VhdsOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * Configuration source specifier for VHDS.
   * </pre>
   *
   * @return Whether the configSource field is set.
   */
  boolean hasConfigSource();

  /**
   * <pre>
   * Configuration source specifier for VHDS.
   * </pre>
   *
   * @return The configSource.
   */
  ConfigSource getConfigSource();

  /**
   * <pre>
   * Configuration source specifier for VHDS.
   * </pre>
   */
  ConfigSourceOrBuilder getConfigSourceOrBuilder();

  /**
   * <pre>
   * Returns the paths of the required fields that are not set.
   * </pre>
   */
  List<String> findInitializationErrors();

  /**
   * <pre>
   * Returns the missing required fields as one readable string.
   * </pre>
   */
  String getInitializationErrorString();

  /**
   * The methods below are the MessageOrBuilder reflection accessors, keyed by field descriptor
   * rather than by generated name.
   */
  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * The index should lie from zero to getRepeatedFieldCount(field) minus one.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  /**
   * True exactly when findInitializationErrors() would return an empty list.
   */
  @Override
  boolean isInitialized();
}
