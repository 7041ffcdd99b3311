/*
 * Declares the read accessors a protobuf message and its builder share for a oneof holding at most
 * one of two sub-messages, ZoneAwareLbConfig or LocalityWeightedLbConfig, together with
 * MessageOrBuilder's reflective queries. The case getter tells which branch is set, and the has
 * methods confirm it per branch.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface LocalityLbConfigOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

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
     * Returns the enum case naming the set branch, or the not-set case when neither is present;
     * setting one branch of a oneof clears the other.
     */
    LocalityLbConfig.LocalityConfigSpecifierCase getLocalityConfigSpecifierCase();

    /**
     * When the oneof holds the zone-aware branch or nothing, this returns the default instance
     * rather than null.
     */
    LocalityLbConfig.LocalityWeightedLbConfig getLocalityWeightedLbConfig();

    LocalityLbConfig.LocalityWeightedLbConfigOrBuilder getLocalityWeightedLbConfigOrBuilder();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * Likewise returns the default instance when the other branch or nothing is set.
     */
    LocalityLbConfig.ZoneAwareLbConfig getZoneAwareLbConfig();

    LocalityLbConfig.ZoneAwareLbConfigOrBuilder getZoneAwareLbConfigOrBuilder();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasLocalityWeightedLbConfig();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasZoneAwareLbConfig();

    @Override
    boolean isInitialized();
}
