/*
 * Read access to a subchannel reference, which pairs a 64-bit subchannel id with a name, offered
 * by the message and its builder. The rest are the reflective MessageOrBuilder accessors keyed by
 * field descriptor.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface SubchannelRefOrBuilder extends
        MessageOrBuilder {

    long getSubchannelId();

    java.lang.String getName();

    /**
     * Reads the same name field as getName, but as UTF-8 bytes rather than a decoded String.
     */
    com.google.protobuf.ByteString getNameBytes();

    List<String> findInitializationErrors();

    /**
     * Lists only the fields that are set, so a field at its default may be missing and should be
     * read through its typed getter.
     */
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
