package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListDeploymentsResponse message and its builder, so callers can inspect
 * a page of deployments without building first.
 */
public interface ListDeploymentsResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListDeploymentsResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The list of deployments.
   * </pre>
   */
  java.util.List<Deployment> getDeploymentsList();
  /**
   *
   *
   * <pre>
   * The list of deployments.
   * </pre>
   */
  Deployment getDeployments(int index);
  /**
   *
   *
   * <pre>
   * The list of deployments.
   * </pre>
   */
  int getDeploymentsCount();
  /**
   *
   *
   * <pre>
   * The list of deployments.
   * </pre>
   */
  java.util.List<? extends DeploymentOrBuilder> getDeploymentsOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of deployments.
   * </pre>
   */
  DeploymentOrBuilder getDeploymentsOrBuilder(int index);

  /**
   *
   *
   * <pre>
   * Token to retrieve the next page of results.
   * </pre>
   *
   * @return The nextPageToken.
   */
  String getNextPageToken();
  /**
   *
   *
   * <pre>
   * Token to retrieve the next page of results.
   * </pre>
   *
   * @return The bytes for nextPageToken.
   */
  com.google.protobuf.ByteString getNextPageTokenBytes();

  public List<String> findInitializationErrors();

  String getInitializationErrorString();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  /**
   * The field must come from getDescriptorForType(); a descriptor from another message type
   * throws.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * The index must lie between 0 and getRepeatedFieldCount(field) minus one; for the deployments
   * field that count matches getDeploymentsCount().
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Throws for a repeated field such as deployments; check emptiness with getRepeatedFieldCount
   * instead.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
