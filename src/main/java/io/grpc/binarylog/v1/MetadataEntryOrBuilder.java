/*
 * Read accessors shared by a metadata entry message and its builder: a string key and a
 * byte-string value, plus the reflective protobuf methods. Fully qualified protobuf names avoid a
 * clash with the MessageOrBuilder interface in this package.
 */
package io.grpc.binarylog.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface MetadataEntryOrBuilder extends com.google.protobuf.MessageOrBuilder {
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

    String getKey();

    /**
     * Same key as getKey, as UTF-8 encoded bytes.
     */
    ByteString getKeyBytes();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * The value is raw bytes rather than text, so it can hold binary metadata.
     */
    ByteString getValue();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
