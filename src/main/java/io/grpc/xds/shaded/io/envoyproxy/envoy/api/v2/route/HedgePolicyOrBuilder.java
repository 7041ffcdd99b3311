/*
 * Read accessors for a hedging policy. The policy holds an optional UInt32Value count of initial
 * requests and an optional FractionalPercent chance of sending additional requests. It also holds
 * a flag for hedging on per-try timeout. The message and its builder both implement these
 * accessors, and the reflective accessors of MessageOrBuilder are restated after the typed ones.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercentOrBuilder;

import java.util.List;
import java.util.Map;

public interface HedgePolicyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * The count is wrapped in UInt32Value, so an unset count, where hasInitialRequests is false, is
   * distinct from an explicit zero.
   */
  boolean hasInitialRequests();

  UInt32Value getInitialRequests();

  UInt32ValueOrBuilder getInitialRequestsOrBuilder();

  /**
   * hasAdditionalRequestChance tells whether any chance was configured before
   * getAdditionalRequestChance is read.
   */
  boolean hasAdditionalRequestChance();

  FractionalPercent getAdditionalRequestChance();

  FractionalPercentOrBuilder getAdditionalRequestChanceOrBuilder();

  /**
   * A plain boolean with no presence check, so an unset value cannot be told apart from an
   * explicit false.
   */
  boolean getHedgeOnPerTryTimeout();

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
