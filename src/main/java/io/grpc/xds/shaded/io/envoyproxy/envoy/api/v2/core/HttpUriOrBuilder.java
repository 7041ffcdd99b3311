package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by HttpUri and its builder. Only cluster and timeout have has-methods: cluster
 * sits in a oneof, and timeout is a message. Every getter returns a value, never null.
 */
public interface HttpUriOrBuilder extends

    MessageOrBuilder{

  /**
   *
   *             The HTTP server URI.
   *
   * @return The uri.
   */
  String getUri();
  /**
   *
   *             The HTTP server URI.
   *
   * @return The bytes for uri.
   */
  ByteString
      getUriBytes();

  /**
   *
   *             The name of the upstream cluster.
   *
   * @return Whether the cluster field is set.
   */
  boolean hasCluster();
  /**
   *
   *             The name of the upstream cluster.
   *
   * @return The cluster.
   */
  String getCluster();
  /**
   *
   *             The name of the upstream cluster.
   *
   * @return The bytes for cluster.
   */
  ByteString
      getClusterBytes();

  /**
   *
   *             The timeout for a response to arrive upon request.
   *
   * @return Whether the timeout field is set.
   */
  boolean hasTimeout();
  /**
   *
   *             The timeout for a response to arrive upon request.
   *
   * @return The timeout.
   */
  Duration getTimeout();
  /**
   *
   *             The timeout for a response to arrive upon request.
   */
  DurationOrBuilder getTimeoutOrBuilder();

  /**
   * Tells which oneof member is set. getCluster returns the default string unless this reports the
   * cluster case.
   */
  public HttpUri.HttpUpstreamTypeCase getHttpUpstreamTypeCase();
}
