/*
 * Read-only view shared by the AndFilter message and its builder. It exposes one repeated field of
 * nested AccessLogFilter entries through list, indexed, count and OrBuilder accessors, followed by
 * the generic MessageOrBuilder reflection methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface AndFilterOrBuilder extends MessageOrBuilder {

    /**
     * An unset field reads as an empty list, so getFiltersCount() gives zero.
     */
    java.util.List<AccessLogFilter>
    getFiltersList();

    AccessLogFilter getFilters(int index);

    int getFiltersCount();

    /**
     * On a builder these views reflect nested builders as edited, so callers can read entries
     * without first building them.
     */
    java.util.List<? extends AccessLogFilterOrBuilder>
    getFiltersOrBuilderList();

    /**
     * The index must lie from zero to getFiltersCount() minus one.
     */
    AccessLogFilterOrBuilder getFiltersOrBuilder(
            int index);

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
