/*
 * Declares a read-only view of a protobuf message holding a version enum and a nested pass-through
 * TLV message, shared by the message and its builder. getVersionValue returns the raw wire number,
 * so it keeps values the enum has no constant for. Check hasPassThroughTlvs before reading the
 * nested message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ProxyProtocolConfigOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The enum numeric value on the wire for version.
   */
  int getVersionValue();
  /**
   * @return The version.
   */
  ProxyProtocolConfig.Version getVersion();

  /**
   * @return Whether the passThroughTlvs field is set.
   */
  boolean hasPassThroughTlvs();
  /**
   * @return The passThroughTlvs.
   */
  ProxyProtocolPassThroughTLVs getPassThroughTlvs();

  /**
   * Returns the TLV settings as a read-only view without building them when read from a builder.
   */
  ProxyProtocolPassThroughTLVsOrBuilder getPassThroughTlvsOrBuilder();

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
