/*
 * Read-only view shared by the GrpcStatusFilter message and its builder. It holds a repeated enum
 * of statuses, readable either as enum constants or as raw numbers, plus a boolean exclude flag.
 * MessageOrBuilder reflection follows.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GrpcStatusFilterOrBuilder extends MessageOrBuilder {

    java.util.List<GrpcStatusFilter.Status> getStatusesList();

    /**
     * The same count applies to both the enum view and the raw-number view.
     */
    int getStatusesCount();

    GrpcStatusFilter.Status getStatuses(int index);

    /**
     * Raw numbers keep values outside the Status enum, which getStatuses(index) would turn into
     * UNRECOGNIZED.
     */
    java.util.List<Integer>
    getStatusesValueList();

    int getStatusesValue(
            int index);

    /**
     * Returns false when the flag is unset.
     */
    boolean getExclude();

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
