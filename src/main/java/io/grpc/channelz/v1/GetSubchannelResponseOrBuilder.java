/*
 * Read access to a response holding one optional Subchannel, offered by the message and its
 * builder, with the reflective MessageOrBuilder methods restated.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetSubchannelResponseOrBuilder extends
        MessageOrBuilder {

    /**
     * Separates an unset subchannel from an empty one, because getSubchannel returns the default
     * Subchannel, not null, when the field is unset.
     */
    boolean hasSubchannel();

    Subchannel getSubchannel();

    /**
     * On a builder this can return the nested builder, so the subchannel can be read without being
     * built.
     */
    SubchannelOrBuilder getSubchannelOrBuilder();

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
