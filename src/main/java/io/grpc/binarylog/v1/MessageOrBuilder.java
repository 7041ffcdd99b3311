/*
 * Read accessors shared by a binary-log message entry and its builder: a length and a data
 * payload, plus the reflective protobuf methods. The name shadows
 * com.google.protobuf.MessageOrBuilder, which is why the extends clause and Message return type
 * are written fully qualified.
 */
package io.grpc.binarylog.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface MessageOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    ByteString getData();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    /**
     * Length is a separate field from data; nothing in this interface ties it to the size of
     * getData().
     */
    int getLength();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
