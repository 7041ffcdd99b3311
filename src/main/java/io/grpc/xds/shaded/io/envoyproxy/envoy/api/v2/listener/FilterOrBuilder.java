/*
 * Read-only view of a single listener filter: a name plus its configuration, which comes either as
 * a deprecated untyped Struct or as a typed Any. getConfigTypeCase reports which of the two forms
 * is present, so callers check it first and then call the matching getter. The reflective
 * MessageOrBuilder methods follow, restated for this type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

public interface FilterOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.lang.String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * Deprecated untyped form of the filter configuration, held as a Struct.
   */
  @java.lang.Deprecated boolean hasConfig();

  @java.lang.Deprecated com.google.protobuf.Struct getConfig();

  @java.lang.Deprecated com.google.protobuf.StructOrBuilder getConfigOrBuilder();

  /**
   * Typed form of the configuration packed in an Any, whose type URL names the message it holds.
   */
  boolean hasTypedConfig();

  com.google.protobuf.Any getTypedConfig();

  com.google.protobuf.AnyOrBuilder getTypedConfigOrBuilder();

  /**
   * Reports which configuration form is set, or none, so callers can branch before reading either
   * getter.
   */
  public io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.Filter.ConfigTypeCase getConfigTypeCase();

  java.util.List<java.lang.String> findInitializationErrors();

  @Override
  java.util.Map<com.google.protobuf.Descriptors.FieldDescriptor, java.lang.Object> getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  @Override
  java.lang.Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  java.lang.String getInitializationErrorString();

  @Override
  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(
      com.google.protobuf.Descriptors.OneofDescriptor oneof);

  java.lang.Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  com.google.protobuf.UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

  boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
