/*
 * Declares the read accessors a protobuf message and its builder share for slow-start settings: a
 * Duration window, a RuntimeDouble aggression and a Percent minimum weight, each an optional
 * sub-message with a has method, plus MessageOrBuilder's reflective queries. Since unset fields
 * read as default instances, readers check each has method before trusting a value.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDouble;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDoubleOrBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.PercentOrBuilder;

import java.util.List;
import java.util.Map;

public interface SlowStartConfigOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    /**
     * An unset aggression reads as the default RuntimeDouble; hasAggression separates that from a
     * configured value.
     */
    RuntimeDouble getAggression();

    RuntimeDoubleOrBuilder getAggressionOrBuilder();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    /**
     * When hasMinWeightPercent is false this getter yields the default Percent, not null.
     */
    Percent getMinWeightPercent();

    PercentOrBuilder getMinWeightPercentOrBuilder();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * An unset window reads as a zero-length Duration; hasSlowStartWindow tells whether one was
     * given.
     */
    Duration getSlowStartWindow();

    DurationOrBuilder getSlowStartWindowOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasAggression();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasMinWeightPercent();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasSlowStartWindow();

    @Override
    boolean isInitialized();
}
