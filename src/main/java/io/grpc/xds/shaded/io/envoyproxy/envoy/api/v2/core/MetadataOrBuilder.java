package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

/**
 * Read view of a map from filter name to Struct, with unique keys. getFilterMetadataOrThrow throws
 * IllegalArgumentException for an absent key, while getFilterMetadataOrDefault returns the given
 * default. getFilterMetadata is a deprecated alias of getFilterMetadataMap.
 */
public interface MetadataOrBuilder extends

    MessageOrBuilder{

  /**
   * <pre>
   *             Filter metadata, keyed by filter name.
   *             </pre>
   */
  int getFilterMetadataCount();
  /**
   * <pre>
   *             Filter metadata, keyed by filter name.
   *             </pre>
   */
  boolean containsFilterMetadata(
      String key);
  /**
   * Use {@link #getFilterMetadataMap()} instead.
   */
  @Deprecated
  Map<String, com.google.protobuf.Struct>
      getFilterMetadata();
  /**
   * <pre>
   *             Filter metadata, keyed by filter name.
   *             </pre>
   */
  Map<String, com.google.protobuf.Struct>
      getFilterMetadataMap();
  /**
   * <pre>
   *             Filter metadata, keyed by filter name.
   *             </pre>
   */
  com.google.protobuf.Struct getFilterMetadataOrDefault(
      String key,
      com.google.protobuf.Struct defaultValue);
  /**
   * <pre>
   *             Filter metadata, keyed by filter name.
   *             </pre>
   */
  com.google.protobuf.Struct getFilterMetadataOrThrow(
      String key);
}
