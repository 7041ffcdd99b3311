/*
 * Declares the read accessors a protobuf message and its builder share for consistent-hashing
 * settings: a plain boolean flag and an optional UInt32Value hash balance factor, plus
 * MessageOrBuilder's reflective queries.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ConsistentHashingLbConfigOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * Wrapped in UInt32Value so an unset factor, found through hasHashBalanceFactor, differs from
     * an explicit zero; an unset read returns the default instance, whose value is 0.
     */
    UInt32Value getHashBalanceFactor();

    UInt32ValueOrBuilder getHashBalanceFactorOrBuilder();

    String getInitializationErrorString();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * A plain boolean with no has method, so an unset flag reads as false.
     */
    boolean getUseHostnameForHashing();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasHashBalanceFactor();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
