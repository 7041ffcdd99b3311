/*
 * Read-only accessor contract for a data source message and its builder, whose specifier oneof
 * holds at most one of a filename, inline bytes or an inline string. getSpecifierCase names the
 * set member, and the matching has method confirms it. Reading an unset member yields an empty
 * string or an empty ByteString.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface DataSourceOrBuilder extends
    MessageOrBuilder {

  /**
   * Because oneof members carry has methods, an empty filename can be told apart from no filename
   * at all.
   */
  boolean hasFilename();

  java.lang.String getFilename();

  com.google.protobuf.ByteString getFilenameBytes();

  boolean hasInlineBytes();

  /**
   * Returned as raw bytes with no charset. By contrast, getInlineStringBytes is the UTF-8 encoding
   * of getInlineString.
   */
  com.google.protobuf.ByteString getInlineBytes();

  boolean hasInlineString();

  java.lang.String getInlineString();

  com.google.protobuf.ByteString getInlineStringBytes();

  public DataSource.SpecifierCase getSpecifierCase();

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
