package io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.aggregate.v2alpha;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view of an ordered list of cluster names. When the list is empty the count is zero, and
 * getClusters throws for every index.
 */
public interface ClusterConfigOrBuilder extends
    MessageOrBuilder {

  /**
   * @return A list containing the clusters.
   */
  java.util.List<java.lang.String>
      getClustersList();
  /**
   * @return The count of clusters.
   */
  int getClustersCount();
  /**
   * @param index The index of the element to return.
   * @return The clusters at the given index.
   */
  java.lang.String getClusters(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the clusters at the given index.
   */
  com.google.protobuf.ByteString
      getClustersBytes(int index);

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

  /**
   * For the clusters field this reaches the same element as getClusters(index). It is valid from
   * zero to getClustersCount minus one.
   */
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
