/*
 * Read access to a response holding one optional Channel, implemented by the message and its
 * builder, with the reflective MessageOrBuilder methods restated.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetChannelResponseOrBuilder extends
        MessageOrBuilder {

    /**
     * Separates an unset channel from an empty one, because getChannel returns the default
     * Channel, not null, when the field is unset.
     */
    boolean hasChannel();

    Channel getChannel();

    /**
     * On a builder this can return the nested builder, so the channel can be read without being
     * built.
     */
    ChannelOrBuilder getChannelOrBuilder();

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
