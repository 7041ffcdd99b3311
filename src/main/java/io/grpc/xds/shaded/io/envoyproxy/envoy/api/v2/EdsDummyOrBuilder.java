/*
 * Accessor contract for a protobuf message that declares no field accessors of its own. Each
 * member is a redeclared MessageOrBuilder method, so the content can be read only through
 * descriptors, reflective field lookups and the unknown-field set.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public abstract interface EdsDummyOrBuilder extends MessageOrBuilder
{
  public abstract List<String> findInitializationErrors();
  
  @Override
  public abstract Map<Descriptors.FieldDescriptor, Object> getAllFields();
  
  @Override
  public abstract Message getDefaultInstanceForType();
  
  @Override
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  @Override
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getInitializationErrorString();
  
  @Override
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  /**
   * The index is expected to lie between zero and getRepeatedFieldCount(field) minus one for that
   * same field.
   */
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  @Override
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  /**
   * Holds any fields that were parsed but are not described by this message's descriptor.
   */
  @Override
  public abstract UnknownFieldSet getUnknownFields();
  
  @Override
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  @Override
  public abstract boolean isInitialized();
}
