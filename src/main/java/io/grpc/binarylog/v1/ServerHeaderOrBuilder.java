/*
 * Read accessors shared by a server header message and its builder, exposing one nested Metadata
 * field plus the reflective protobuf methods.
 */
package io.grpc.binarylog.v1;

import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ServerHeaderOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    /**
     * Protobuf getters for message fields return the default instance when unset, so check
     * hasMetadata to tell absence from an empty value.
     */
    Metadata getMetadata();

    /**
     * On a builder this can return the nested builder itself, letting callers read metadata
     * without building it.
     */
    MetadataOrBuilder getMetadataOrBuilder();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasMetadata();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
