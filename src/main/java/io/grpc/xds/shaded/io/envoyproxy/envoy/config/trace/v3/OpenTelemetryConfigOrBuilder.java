/*
 * Declares the read accessors that a protobuf message and its builder share: an optional gRPC
 * service sub-message with a presence check, a service name as text or as raw bytes, and the
 * reflective field, oneof and unknown-field queries of MessageOrBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcServiceOrBuilder;

import java.util.List;
import java.util.Map;

public interface OpenTelemetryConfigOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * By protobuf convention an unset sub-message reads as the default instance, not null, so call
     * hasGrpcService first to tell absence apart.
     */
    GrpcService getGrpcService();

    /**
     * Gives a read-only view of the same sub-message, which a builder can back with its nested
     * builder.
     */
    GrpcServiceOrBuilder getGrpcServiceOrBuilder();

    String getInitializationErrorString();

    @Override
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    @Override
    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * The same value as getServiceNameBytes, decoded from UTF-8 into a Java string.
     */
    String getServiceName();

    ByteString getServiceNameBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasGrpcService();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
