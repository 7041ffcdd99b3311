package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListEntityTypesRequest message and its builder; pageToken carries the
 * nextPageToken of an earlier ListEntityTypesResponse.
 */
public interface ListEntityTypesRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListEntityTypesRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The parent to list all entity types from.
   * </pre>
   *
   * @return The parent.
   */
  String getParent();
  /**
   *
   *
   * <pre>
   * The parent to list all entity types from.
   * </pre>
   *
   * @return The bytes for parent.
   */
  com.google.protobuf.ByteString getParentBytes();

  /**
   *
   *
   * <pre>
   * The language to list entity types for.
   * </pre>
   *
   * @return The languageCode.
   */
  String getLanguageCode();
  /**
   *
   *
   * <pre>
   * The language to list entity types for.
   * </pre>
   *
   * @return The bytes for languageCode.
   */
  com.google.protobuf.ByteString getLanguageCodeBytes();

  /**
   *
   *
   * <pre>
   * The maximum number of items to return in a single page.
   * </pre>
   *
   * @return The pageSize.
   */
  int getPageSize();

  /**
   *
   *
   * <pre>
   * The next_page_token value returned from a previous list request.
   * </pre>
   *
   * @return The pageToken.
   */
  String getPageToken();
  /**
   *
   *
   * <pre>
   * The next_page_token value returned from a previous list request.
   * </pre>
   *
   * @return The bytes for pageToken.
   */
  com.google.protobuf.ByteString getPageTokenBytes();

  /**
   * Lists paths of missing required fields; an empty list means isInitialized() returns true.
   */
  List<String> findInitializationErrors();

  /**
   * Holds only fields that are set, so a parent, languageCode, pageSize or pageToken left at its
   * default is absent from the map.
   */
  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  /**
   * For a field that is not set, returns its default value rather than null.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  /**
   * Joins the findInitializationErrors() entries into one string.
   */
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
