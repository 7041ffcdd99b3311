/*
 * Declares the read accessors a protobuf message and its builder share for weighted round robin
 * settings: four Duration periods, a BoolValue switch and a FloatValue penalty, each a wrapper
 * sub-message with its own has method, plus MessageOrBuilder's reflective queries. Because every
 * field is a message type, presence is tracked apart from value.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.client_side_weighted_round_robin.v3;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.FloatValue;
import com.google.protobuf.FloatValueOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ClientSideWeightedRoundRobinOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * An unset period reads as the default Duration of zero seconds and zero nanos, so check
     * hasBlackoutPeriod before treating zero as configured.
     */
    Duration getBlackoutPeriod();

    DurationOrBuilder getBlackoutPeriodOrBuilder();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    /**
     * Wrapped in BoolValue so an unset switch, seen through hasEnableOobLoadReport, differs from
     * an explicit false.
     */
    BoolValue getEnableOobLoadReport();

    BoolValueOrBuilder getEnableOobLoadReportOrBuilder();

    /**
     * Wrapped in FloatValue so an unset penalty differs from an explicit 0.0;
     * hasErrorUtilizationPenalty tells them apart.
     */
    FloatValue getErrorUtilizationPenalty();

    FloatValueOrBuilder getErrorUtilizationPenaltyOrBuilder();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Duration getOobReportingPeriod();

    DurationOrBuilder getOobReportingPeriodOrBuilder();

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    Duration getWeightExpirationPeriod();

    DurationOrBuilder getWeightExpirationPeriodOrBuilder();

    Duration getWeightUpdatePeriod();

    DurationOrBuilder getWeightUpdatePeriodOrBuilder();

    boolean hasBlackoutPeriod();

    boolean hasEnableOobLoadReport();

    boolean hasErrorUtilizationPenalty();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasOobReportingPeriod();

    boolean hasWeightExpirationPeriod();

    boolean hasWeightUpdatePeriod();

    @Override
    boolean isInitialized();
}
