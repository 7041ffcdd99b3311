/*
 * Read access to a request that selects one server by its 64-bit id, common to the message and its
 * builder, plus the reflective MessageOrBuilder accessors.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetServerRequestOrBuilder extends
        MessageOrBuilder {

    long getServerId();

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    /**
     * For the server id field this yields the getServerId value, boxed as a Long.
     */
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

    /**
     * Meant for singular fields; for a repeated field, use getRepeatedFieldCount instead.
     */
    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
