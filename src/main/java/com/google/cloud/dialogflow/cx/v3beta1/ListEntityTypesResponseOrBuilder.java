package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListEntityTypesResponse message and its builder, used to read one page
 * of entity types plus the token for the next.
 */
public interface ListEntityTypesResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListEntityTypesResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The list of entity types.
   * </pre>
   */
  java.util.List<EntityType> getEntityTypesList();
  /**
   *
   *
   * <pre>
   * The list of entity types.
   * </pre>
   */
  EntityType getEntityTypes(int index);
  /**
   *
   *
   * <pre>
   * The list of entity types.
   * </pre>
   */
  int getEntityTypesCount();
  /**
   *
   *
   * <pre>
   * The list of entity types.
   * </pre>
   */
  java.util.List<? extends EntityTypeOrBuilder> getEntityTypesOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of entity types.
   * </pre>
   */
  EntityTypeOrBuilder getEntityTypesOrBuilder(int index);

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

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  /**
   * Returns null when no field of that oneof is set.
   */
  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * Valid indexes run from 0 to getRepeatedFieldCount(field) minus one; outside that range the
   * call throws.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  /**
   * Keeps wire fields this descriptor does not know, so they survive re-serialization.
   */
  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
