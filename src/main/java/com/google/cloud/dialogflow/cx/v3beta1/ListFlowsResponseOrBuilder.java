package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListFlowsResponse message and its builder; holds one page of flows and
 * the nextPageToken for the next request.
 */
public interface ListFlowsResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListFlowsResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The list of flows.
   * </pre>
   */
  java.util.List<Flow> getFlowsList();
  /**
   *
   *
   * <pre>
   * The list of flows.
   * </pre>
   */
  Flow getFlows(int index);
  /**
   *
   *
   * <pre>
   * The list of flows.
   * </pre>
   */
  int getFlowsCount();
  /**
   *
   *
   * <pre>
   * The list of flows.
   * </pre>
   */
  java.util.List<? extends FlowOrBuilder> getFlowsOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of flows.
   * </pre>
   */
  FlowOrBuilder getFlowsOrBuilder(int index);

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
   * Returns null when none of the oneof's fields is set.
   */
  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * For the flows field the index must be below getFlowsCount(); out-of-range indexes throw.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Throws for repeated fields such as flows; use getRepeatedFieldCount for those.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
