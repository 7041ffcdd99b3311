/*
 * Read-only view shared by the SocketOptionsOverride message and its builder, so callers can
 * inspect the socket options without knowing which of the two they hold. The five list accessors
 * all read one repeated field. The remaining methods restate the generic reflection methods of
 * MessageOrBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface SocketOptionsOverrideOrBuilder extends MessageOrBuilder {

    /**
     * Returns the elements in index order; an unset field gives an empty list, not null.
     */
    java.util.List<SocketOption>
    getSocketOptionsList();

    /**
     * Valid indexes run from zero to getSocketOptionsCount() minus one; any other index throws
     * from the backing list.
     */
    SocketOption getSocketOptions(int index);

    int getSocketOptionsCount();

    java.util.List<? extends SocketOptionOrBuilder>
    getSocketOptionsOrBuilderList();

    SocketOptionOrBuilder getSocketOptionsOrBuilder(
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
