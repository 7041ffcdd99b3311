/*
 * Read-only accessor contract for a CIDR range message and its builder: an address prefix string
 * and an optional prefix length wrapped in UInt32Value. The rest are reflective MessageOrBuilder
 * methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface CidrRangeOrBuilder extends
    MessageOrBuilder {

  java.lang.String getAddressPrefix();

  /**
   * Returns the same value as getAddressPrefix encoded as UTF-8 bytes. There is no has method, so
   * an unset prefix reads as the empty string.
   */
  com.google.protobuf.ByteString getAddressPrefixBytes();

  /**
   * The wrapper type lets hasPrefixLen tell an unset length from an explicit 0. When unset,
   * getPrefixLen returns a wrapper holding 0, and its value is an unsigned 32-bit number carried
   * in a Java int.
   */
  boolean hasPrefixLen();

  UInt32Value getPrefixLen();

  UInt32ValueOrBuilder getPrefixLenOrBuilder();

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
