package com.google.cloud.dialogflow.cx.v3beta1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view shared by the ListExperimentsResponse message and its builder, covering one page of
 * experiments and the token for the following page.
 */
public interface ListExperimentsResponseOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3beta1.ListExperimentsResponse)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * The list of experiments.
   * </pre>
   */
  java.util.List<Experiment> getExperimentsList();
  /**
   *
   *
   * <pre>
   * The list of experiments.
   * </pre>
   */
  Experiment getExperiments(int index);
  /**
   *
   *
   * <pre>
   * The list of experiments.
   * </pre>
   */
  int getExperimentsCount();
  /**
   *
   *
   * <pre>
   * The list of experiments.
   * </pre>
   */
  java.util.List<? extends ExperimentOrBuilder> getExperimentsOrBuilderList();
  /**
   *
   *
   * <pre>
   * The list of experiments.
   * </pre>
   */
  ExperimentOrBuilder getExperimentsOrBuilder(int index);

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
   * A repeated field such as experiments comes back as a List of its elements.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * The index runs from 0 to getExperimentsCount() minus one for the experiments field; anything
   * else throws.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  /**
   * Fields read from the wire but unknown to this descriptor stay here.
   */
  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
