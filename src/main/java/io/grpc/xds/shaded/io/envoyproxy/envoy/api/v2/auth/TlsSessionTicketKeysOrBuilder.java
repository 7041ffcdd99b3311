/*
 * Gives read access to a repeated field of DataSource keys, either as a whole list or one element
 * at a time, and redeclares the reflective accessors of the protobuf MessageOrBuilder interface.
 * Callers can read each element as a message or through an OrBuilder view. The reflective methods
 * reach fields through a field descriptor rather than through a typed getter.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface TlsSessionTicketKeysOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource> 
      getKeysList();

  /**
   * Positions match getKeysList(), so a valid index runs from zero to getKeysCount() minus one.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource getKeys(int index);

  int getKeysCount();

  List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSourceOrBuilder> 
      getKeysOrBuilderList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSourceOrBuilder getKeysOrBuilder(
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
