package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by Extension and its builder, so code that takes this type accepts either.
 * name, category and typeDescriptor each come as a String and as a ByteString view of the same
 * field; the ByteString holds the UTF-8 bytes. getVersion never returns null: when unset it
 * returns an empty BuildVersion, so test hasVersion first. disabled has no presence, so an unset
 * flag cannot be told from false.
 */
public interface ExtensionOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.core.Extension)
    MessageOrBuilder {

  /**
   * <pre>
   * Name of the extension.
   * </pre>
   *
   * @return The name.
   */
  java.lang.String getName();
  /**
   * <pre>
   * Name of the extension.
   * </pre>
   *
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * Category of the extension.
   * Extension category names use reverse DNS notation. For instance "envoy.filters.listener"
   * for Envoy's built-in listener filters or "com.acme.filters.http" for HTTP filters from
   * acme.com vendor.
   * </pre>
   *
   * <code>string category = 2;</code>
   * @return The category.
   */
  java.lang.String getCategory();
  /**
   * <pre>
   * Category of the extension.
   * Extension category names use reverse DNS notation. For instance "envoy.filters.listener"
   * for Envoy's built-in listener filters or "com.acme.filters.http" for HTTP filters from
   * acme.com vendor.
   * </pre>
   *
   * <code>string category = 2;</code>
   * @return The bytes for category.
   */
  com.google.protobuf.ByteString
      getCategoryBytes();

  /**
   * <pre>
   * [#not-implemented-hide:]
   * Type descriptor of extension configuration proto.
   * </pre>
   *
   * <code>string type_descriptor = 3;</code>
   * @return The typeDescriptor.
   */
  java.lang.String getTypeDescriptor();
  /**
   * <pre>
   * [#not-implemented-hide:]
   * Type descriptor of extension configuration proto.
   * </pre>
   *
   * <code>string type_descriptor = 3;</code>
   * @return The bytes for typeDescriptor.
   */
  com.google.protobuf.ByteString
      getTypeDescriptorBytes();

  /**
   * <pre>
   * The version of the extension. This version can have any relation to the version
   * of Envoy and will be helpful for defining dependencies of this extension during
   * its activation (e.g. this extension requires another extension with version x.y.z to be
   * also activated). This also helps the user to identify the actual version of coarsely
   * versioned extensions (e.g. HTTP filters). This field is not set by default.
   * </pre>
   *
   * <code>.envoy.api.v2.core.BuildVersion version = 4;</code>
   * @return Whether the version field is set.
   */
  boolean hasVersion();
  /**
   * <pre>
   * The version of the extension. This version can have any relation to the version
   * of Envoy and will be helpful for defining dependencies of this extension during
   * its activation (e.g. this extension requires another extension with version x.y.z to be
   * also activated). This also helps the user to identify the actual version of coarsely
   * versioned extensions (e.g. HTTP filters). This field is not set by default.
   * </pre>
   *
   * <code>.envoy.api.v2.core.BuildVersion version = 4;</code>
   * @return The version.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BuildVersion getVersion();
  /**
   * <pre>
   * The version of the extension. This version can have any relation to the version
   * of Envoy and will be helpful for defining dependencies of this extension during
   * its activation (e.g. this extension requires another extension with version x.y.z to be
   * also activated). This also helps the user to identify the actual version of coarsely
   * versioned extensions (e.g. HTTP filters). This field is not set by default.
   * </pre>
   *
   * <code>.envoy.api.v2.core.BuildVersion version = 4;</code>
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BuildVersionOrBuilder getVersionOrBuilder();

  /**
   * <pre>
   * Disabled flag for the extension. This field is not set by default.
   * </pre>
   *
   * <code>bool disabled = 5;</code>
   * @return The disabled.
   */
  boolean getDisabled();

  List<String> findInitializationErrors();

  /**
   * Only fields that differ from their default appear here. disabled is absent while false, and
   * version appears only when hasVersion is true.
   */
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
   * For the proto3 string and bool fields of this message, true means the value differs from its
   * default, not that it was ever assigned.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  /**
   * Checks only protobuf required fields and does not look at field contents.
   */
  @Override
  boolean isInitialized();
}
