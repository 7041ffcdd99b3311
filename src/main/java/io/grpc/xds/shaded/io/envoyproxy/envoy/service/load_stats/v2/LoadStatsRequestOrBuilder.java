/*
 * Declares read access to a load-stats protobuf message made of an optional Node and a repeated
 * list of ClusterStats entries. Check the node with hasNode. The cluster statistics can be read as
 * a whole list, by position, or through OrBuilder views, alongside the generic reflective
 * accessors restated below.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface LoadStatsRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * When false, getNode returns the Node default instance rather than null.
   */
  boolean hasNode();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Node getNode();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.NodeOrBuilder getNodeOrBuilder();

  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.ClusterStats>
      getClusterStatsList();

  /**
   * The index must lie between zero and getClusterStatsCount minus one; for a count of three,
   * indexes 0 to 2 are valid.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.ClusterStats getClusterStats(int index);

  int getClusterStatsCount();

  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.ClusterStatsOrBuilder>
      getClusterStatsOrBuilderList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.ClusterStatsOrBuilder getClusterStatsOrBuilder(
      int index);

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
