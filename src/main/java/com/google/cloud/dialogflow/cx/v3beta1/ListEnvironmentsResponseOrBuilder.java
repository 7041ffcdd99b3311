package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListEnvironmentsResponse message and its builder; the OrBuilder list
 * getters let builder-held elements be read without building them.
 */
public interface ListEnvironmentsResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListEnvironmentsResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The list of environments.
   * </pre>
   */
  java.util.List<Environment> getEnvironmentsList();
  /**
   *
   *
   * <pre>
   * The list of environments.
   * </pre>
   */
  Environment getEnvironments(int index);
  /**
   *
   *
   * <pre>
   * The list of environments.
   * </pre>
   */
  int getEnvironmentsCount();
  /**
   *
   *
   * <pre>
   * The list of environments.
   * </pre>
   */
  java.util.List<? extends EnvironmentOrBuilder> getEnvironmentsOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of environments.
   * </pre>
   */
  EnvironmentOrBuilder getEnvironmentsOrBuilder(int index);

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

  List<String> findInitializationErrors();

  /**
   * Repeated fields appear here only when non-empty, each mapped to a List of its elements.
   */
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
   * For the environments field, the index must stay below getEnvironmentsCount(); larger or
   * negative indexes throw.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Throws for a repeated field such as environments.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
