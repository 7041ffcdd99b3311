/*
 * Declares a read-only view of a protobuf message holding a path string and a nested
 * watched-directory message, shared by the message and its builder. The path can be read as a
 * String or as its UTF-8 ByteString. hasWatchedDirectory tells an unset directory apart from the
 * default instance that getWatchedDirectory returns.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface PathConfigSourceOrBuilder extends
    MessageOrBuilder {

  /**
   * @return The path.
   */
  java.lang.String getPath();
  /**
   * @return The bytes for path.
   */
  com.google.protobuf.ByteString
      getPathBytes();

  /**
   * @return Whether the watchedDirectory field is set.
   */
  boolean hasWatchedDirectory();
  /**
   * @return The watchedDirectory.
   */
  WatchedDirectory getWatchedDirectory();

  /**
   * Returns a read-only view of the watched directory; when read from a builder it may be the
   * nested builder.
   */
  WatchedDirectoryOrBuilder getWatchedDirectoryOrBuilder();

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
