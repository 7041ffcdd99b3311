package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListIntentsResponse message and its builder; holds one page of intents
 * and the token for the page after it.
 */
public interface ListIntentsResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListIntentsResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The list of intents.
   * </pre>
   */
  java.util.List<Intent> getIntentsList();
  /**
   *
   *
   * <pre>
   * The list of intents.
   * </pre>
   */
  Intent getIntents(int index);
  /**
   *
   *
   * <pre>
   * The list of intents.
   * </pre>
   */
  int getIntentsCount();
  /**
   *
   *
   * <pre>
   * The list of intents.
   * </pre>
   */
  java.util.List<? extends IntentOrBuilder> getIntentsOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of intents.
   * </pre>
   */
  IntentOrBuilder getIntentsOrBuilder(int index);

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

  /**
   * The intents field comes back as a List of Intent elements.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * The index must lie between 0 and getIntentsCount() minus one for the intents field; otherwise
   * the call throws.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  /**
   * Keeps wire fields unknown to this descriptor so they survive re-serialization.
   */
  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
