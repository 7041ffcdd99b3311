/*
 * Read-only view shared by the ExtensionFilter message and its builder. It holds a name plus
 * configuration kept either as a deprecated Struct or as an Any. getConfigTypeCase() reports which
 * configuration form is present, and generic MessageOrBuilder reflection follows.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ExtensionFilterOrBuilder extends MessageOrBuilder {

    String getName();

    /**
     * Returns the same name as getName(), as UTF-8 bytes.
     */
    com.google.protobuf.ByteString
    getNameBytes();

    @Deprecated
    boolean hasConfig();

    @Deprecated
    com.google.protobuf.Struct getConfig();

    @Deprecated
    com.google.protobuf.StructOrBuilder getConfigOrBuilder();

    /**
     * Check this before unpacking: getTypedConfig() gives an empty default Any when this is false.
     */
    boolean hasTypedConfig();

    com.google.protobuf.Any getTypedConfig();

    com.google.protobuf.AnyOrBuilder getTypedConfigOrBuilder();

    /**
     * Lets callers choose between the Struct and Any readers in one switch instead of probing each
     * has method.
     */
    ExtensionFilter.ConfigTypeCase getConfigTypeCase();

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
