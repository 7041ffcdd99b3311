/*
 * Read access to a response holding one optional Socket, implemented by the message and its
 * builder, with the reflective MessageOrBuilder methods restated.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetSocketResponseOrBuilder extends
        MessageOrBuilder {

    /**
     * Separates an unset socket from an empty one, because getSocket returns the default Socket,
     * not null, when the field is unset.
     */
    boolean hasSocket();

    Socket getSocket();

    /**
     * On a builder this can return the nested builder, letting callers read the socket without
     * building it.
     */
    SocketOrBuilder getSocketOrBuilder();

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
