package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Holds an enum matchType and a repeated list of integer TLV types. The list keeps insertion order
 * and may hold duplicates.
 */
public interface ProxyProtocolPassThroughTLVsOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The enum numeric value on the wire for matchType.
   */
  int getMatchTypeValue();
  /**
   * @return The matchType.
   */
  ProxyProtocolPassThroughTLVs.PassTLVsMatchType getMatchType();

  /**
   * @return A list containing the tlvType.
   */
  java.util.List<java.lang.Integer> getTlvTypeList();
  /**
   * @return The count of tlvType.
   */
  int getTlvTypeCount();
  /**
   * @param index The index of the element to return.
   * @return The tlvType at the given index.
   */
  int getTlvType(int index);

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

  /**
   * For tlvType this yields Integer elements indexed as in getTlvType, from zero to
   * getTlvTypeCount minus one.
   */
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
