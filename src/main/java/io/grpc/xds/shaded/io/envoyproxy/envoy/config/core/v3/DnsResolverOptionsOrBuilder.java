/*
 * Declares a read-only view of a protobuf message holding two boolean options, shared by the
 * message and its builder. Each option has a typed getter. The descriptor-based methods reach the
 * same values by reflection. An option that was never set reads as false.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface DnsResolverOptionsOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The useTcpForDnsLookups.
   */
  boolean getUseTcpForDnsLookups();

  /**
   * @return The noDefaultSearchDomain.
   */
  boolean getNoDefaultSearchDomain();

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

  /**
   * Applies to singular fields only; for a repeated field, use getRepeatedFieldCount instead.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
