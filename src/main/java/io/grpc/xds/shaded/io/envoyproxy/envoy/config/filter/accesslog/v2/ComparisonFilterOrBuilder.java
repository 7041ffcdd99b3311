/*
 * Read-only view shared by the ComparisonFilter message and its builder. It holds an operator enum
 * and an optional RuntimeUInt32 value, followed by the MessageOrBuilder reflection methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeUInt32;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeUInt32OrBuilder;

import java.util.List;
import java.util.Map;

public interface ComparisonFilterOrBuilder extends MessageOrBuilder {

    /**
     * Returns the raw enum number as stored; unlike getOp(), it keeps numbers the enum does not
     * define.
     */
    int getOpValue();

    /**
     * Maps the stored number to a constant, giving UNRECOGNIZED when the number has no matching
     * constant.
     */
    ComparisonFilter.Op getOp();

    /**
     * getValue() returns a default instance when unset, so this check is the way to tell absence
     * apart.
     */
    boolean hasValue();

    RuntimeUInt32 getValue();

    RuntimeUInt32OrBuilder getValueOrBuilder();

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
