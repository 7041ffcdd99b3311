/*
 * Read accessors for a rate limit entry: an optional UInt32Value stage, a disable key string and
 * an ordered repeated list of actions. The list can be read whole, by index together with a count,
 * or as OrBuilder views. The message and its builder both implement the interface, and it restates
 * MessageOrBuilder's reflective accessors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RateLimitOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * The stage is wrapped in UInt32Value, so an absent stage, where hasStage is false, is distinct
   * from stage zero.
   */
  boolean hasStage();

  UInt32Value getStage();

  UInt32ValueOrBuilder getStageOrBuilder();

  /**
   * A plain string with no has method; getDisableKeyBytes exposes the same field as raw bytes.
   */
  String getDisableKey();

  com.google.protobuf.ByteString
      getDisableKeyBytes();

  java.util.List<RateLimit.Action>
      getActionsList();

  /**
   * The index must lie between 0 and getActionsCount() minus one; for example, with three actions
   * the valid indexes are 0, 1 and 2.
   */
  RateLimit.Action getActions(int index);

  int getActionsCount();

  /**
   * Gives read views of the same entries in the same order, which can be nested builders when
   * called on a builder.
   */
  java.util.List<? extends RateLimit.ActionOrBuilder>
      getActionsOrBuilderList();

  RateLimit.ActionOrBuilder getActionsOrBuilder(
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
