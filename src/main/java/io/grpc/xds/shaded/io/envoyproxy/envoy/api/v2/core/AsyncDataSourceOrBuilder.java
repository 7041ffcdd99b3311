/*
 * Read-only accessor contract shared by a message and its builder, whose specifier oneof holds
 * either a local data source or a remote data source. getSpecifierCase tells which one is set. By
 * protobuf convention the getter for the unset member returns its default instance, so hasLocal or
 * hasRemote should be checked first. The remaining methods are the reflective MessageOrBuilder
 * ones redeclared.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface AsyncDataSourceOrBuilder extends
    MessageOrBuilder {

  boolean hasLocal();

  DataSource getLocal();

  DataSourceOrBuilder getLocalOrBuilder();

  boolean hasRemote();

  RemoteDataSource getRemote();

  RemoteDataSourceOrBuilder getRemoteOrBuilder();

  /**
   * Setting either member through a builder clears the other, so at most one of hasLocal and
   * hasRemote is true.
   */
  public AsyncDataSource.SpecifierCase getSpecifierCase();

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
