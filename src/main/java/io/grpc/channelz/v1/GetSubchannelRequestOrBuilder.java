/*
 * Read access to a request that selects one subchannel by its 64-bit id, shared by the message and
 * its builder, plus the reflective MessageOrBuilder accessors.
 */
package io.grpc.channelz.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GetSubchannelRequestOrBuilder extends
        MessageOrBuilder {

    long getSubchannelId();

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    /**
     * Gives the type's descriptor, the source of every FieldDescriptor and OneofDescriptor that
     * the reflective methods here accept.
     */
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

    /**
     * True when every required field is set; findInitializationErrors and
     * getInitializationErrorString name the ones that are not.
     */
    @Override
    boolean isInitialized();
}
