/*
 * Read access to a server reference, which pairs a 64-bit server id with a name, common to the
 * message and its builder. The rest are the reflective MessageOrBuilder accessors keyed by field
 * descriptor.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ServerRefOrBuilder extends
        MessageOrBuilder {

    long getServerId();

    java.lang.String getName();

    /**
     * Reads the same name field as getName, but as UTF-8 bytes rather than a decoded String.
     */
    com.google.protobuf.ByteString getNameBytes();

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

    /**
     * Keeps fields read from input whose numbers the descriptor does not know, so they survive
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
