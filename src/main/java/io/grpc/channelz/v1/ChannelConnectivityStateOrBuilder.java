/*
 * Read-only access to a channel connectivity state, shared by the message and its builder so code
 * can inspect either one. Beside the typed state getters it restates the reflective
 * MessageOrBuilder methods, which reach the same data through field descriptors.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ChannelConnectivityStateOrBuilder extends
        MessageOrBuilder {

    /**
     * Raw enum number behind getState, for when the number itself must be passed on unchanged.
     */
    int getStateValue();

    ChannelConnectivityState.State getState();

    java.lang.String getInitializationErrorString();

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    /**
     * True when at least one field of the given oneof is set.
     */
    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
