package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

/**
 * Use hasConfig to tell an unset config from an empty one, since getConfig returns a default
 * Struct when unset.
 */
public interface DynamicOtConfigOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.trace.v2.DynamicOtConfig)
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The library.
   */
  java.lang.String getLibrary();
  /**
   * @return The bytes for library.
   */
  com.google.protobuf.ByteString
      getLibraryBytes();

  /**
   * @return Whether the config field is set.
   */
  boolean hasConfig();
  /**
   * @return The config.
   */
  com.google.protobuf.Struct getConfig();
  com.google.protobuf.StructOrBuilder getConfigOrBuilder();
}
