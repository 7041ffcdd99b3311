/*
 * Read access to a request that selects one channel by its 64-bit id, offered by the message and
 * its builder alike, plus the reflective MessageOrBuilder accessors.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetChannelRequestOrBuilder extends
        MessageOrBuilder {

    long getChannelId();

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    /**
     * For the id field this returns the same value as getChannelId, boxed as a Long.
     */
    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * Holds fields read from input whose numbers the descriptor does not know, so they are kept
     * when the message is written out again.
     */
    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
