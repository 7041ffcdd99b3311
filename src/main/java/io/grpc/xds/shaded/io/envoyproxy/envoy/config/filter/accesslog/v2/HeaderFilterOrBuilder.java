/*
 * Read-only view shared by the HeaderFilter message and its builder. Its one field is an optional
 * HeaderMatcher from the route package, read through has, get and OrBuilder accessors, with
 * MessageOrBuilder reflection after them.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcherOrBuilder;

import java.util.List;
import java.util.Map;

public interface HeaderFilterOrBuilder extends MessageOrBuilder {

    /**
     * Tells an absent matcher apart from a default one, because getHeader() returns the default
     * HeaderMatcher when unset.
     */
    boolean hasHeader();

    HeaderMatcher getHeader();

    /**
     * Avoids building a message when the holder is a builder; in that case the nested value may be
     * a live builder.
     */
    HeaderMatcherOrBuilder getHeaderOrBuilder();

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
