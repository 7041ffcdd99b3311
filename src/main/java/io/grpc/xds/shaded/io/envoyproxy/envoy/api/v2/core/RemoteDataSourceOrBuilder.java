package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by RemoteDataSource and its builder. httpUri and retryPolicy are messages with
 * presence, and their getters return default instances when unset. On a builder, the OrBuilder
 * getters show the nested builder's current state. sha256 has no has-method.
 */
public interface RemoteDataSourceOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *             The remote data source.
   *
   * @return Whether the httpUri field is set.
   */
  boolean hasHttpUri();
  /**
   *
   *             The remote data source.
   *
   * @return The httpUri.
   */
  HttpUri getHttpUri();
  /**
   *
   *             The remote data source.
   */
  HttpUriOrBuilder getHttpUriOrBuilder();

  /**
   *
   *             SHA256 string for verifying data.
   *
   * @return The sha256.
   */
  String getSha256();
  /**
   *
   *             SHA256 string for verifying data.
   *
   * @return The bytes for sha256.
   */
  ByteString
      getSha256Bytes();

  /**
   *
   *             Retry policy for fetching remote data.
   *
   * @return Whether the retryPolicy field is set.
   */
  boolean hasRetryPolicy();
  /**
   *
   *             Retry policy for fetching remote data.
   *
   * @return The retryPolicy.
   */
  RetryPolicy getRetryPolicy();
  /**
   *
   *             Retry policy for fetching remote data.
   */
  RetryPolicyOrBuilder getRetryPolicyOrBuilder();
}
