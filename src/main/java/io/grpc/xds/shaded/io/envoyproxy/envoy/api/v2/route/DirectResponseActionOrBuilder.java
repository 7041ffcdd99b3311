/*
 * Read accessors for a direct response action: an integer status and an optional body given as a
 * DataSource. The message and its builder both implement them, so code written against this
 * interface can inspect either one without building first.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSourceOrBuilder;

import java.util.List;
import java.util.Map;

public interface DirectResponseActionOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * A plain int with no has method, so an unset status cannot be told apart from an explicit zero.
   */
  int getStatus();

  /**
   * The body is a message field, so hasBody tells whether a DataSource was supplied at all.
   */
  boolean hasBody();

  DataSource getBody();

  /**
   * Returns the nested body as a read view, which can be a builder when called on a builder.
   */
  DataSourceOrBuilder getBodyOrBuilder();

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
