package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListPagesResponse message and its builder; each element is a Page
 * message, distinct from the result page this response represents.
 */
public interface ListPagesResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListPagesResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The list of pages.
   * </pre>
   */
  java.util.List<Page> getPagesList();
  /**
   *
   *
   * <pre>
   * The list of pages.
   * </pre>
   */
  Page getPages(int index);
  /**
   *
   *
   * <pre>
   * The list of pages.
   * </pre>
   */
  int getPagesCount();
  /**
   *
   *
   * <pre>
   * The list of pages.
   * </pre>
   */
  java.util.List<? extends PageOrBuilder> getPagesOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of pages.
   * </pre>
   */
  PageOrBuilder getPagesOrBuilder(int index);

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
   * Returns null when no field of the oneof is set.
   */
  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * For the pages field, the index must be below getPagesCount(); out-of-range values throw.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Throws for a repeated field such as pages.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
