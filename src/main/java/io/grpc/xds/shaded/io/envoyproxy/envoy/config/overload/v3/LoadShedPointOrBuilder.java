/*
 * Reads an envoy.config.overload.v3.LoadShedPoint, which holds a string name, available decoded or
 * as its UTF-8 ByteString, and a repeated list of Trigger messages. The repeated field offers the
 * whole list, indexed access with a count, and OrBuilder forms that let a builder expose nested
 * builders without building them.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface LoadShedPointOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.overload.v3.LoadShedPoint)
    MessageOrBuilder {

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  List<Trigger> 
      getTriggersList();
  /**
   * Valid indexes run from 0 to getTriggersCount() minus one; with two triggers, index 2 is out of
   * range and throws.
   */
  Trigger getTriggers(int index);
  int getTriggersCount();
  List<? extends TriggerOrBuilder> 
      getTriggersOrBuilderList();
  TriggerOrBuilder getTriggersOrBuilder(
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
