/*
 * Read-only view shared by the DurationFilter message and its builder. Its only field is one
 * nested ComparisonFilter, reached through has, get and OrBuilder accessors; the remaining methods
 * restate MessageOrBuilder reflection.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface DurationFilterOrBuilder extends MessageOrBuilder {

    /**
     * Needed because getComparison() does not return null: when unset it yields the default
     * ComparisonFilter.
     */
    boolean hasComparison();

    ComparisonFilter getComparison();

    /**
     * On a builder this may return the nested builder, so reads see edits not yet built.
     */
    ComparisonFilterOrBuilder getComparisonOrBuilder();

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
