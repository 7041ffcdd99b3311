package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;

/**
 * Both fields use wrapper messages, so presence is kept. A false hasMaxTokens or hasFillRate means
 * unset, which differs from an explicit zero. When a field is unset, its getter returns the
 * wrapper's default instance, not null.
 */
public interface RateLimitSettingsOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *             Maximum number of tokens to be used for rate limiting.
   *
   * @return Whether the maxTokens field is set.
   */
  boolean hasMaxTokens();
  /**
   *
   *             Maximum number of tokens to be used for rate limiting.
   *
   * @return The maxTokens.
   */
  UInt32Value getMaxTokens();
  /**
   *
   *             Maximum number of tokens to be used for rate limiting.
   */
  UInt32ValueOrBuilder getMaxTokensOrBuilder();

  /**
   *
   *             Rate at which tokens will be filled.
   *
   * @return Whether the fillRate field is set.
   */
  boolean hasFillRate();
  /**
   *
   *             Rate at which tokens will be filled.
   *
   * @return The fillRate.
   */
  DoubleValue getFillRate();
  /**
   *
   *             Rate at which tokens will be filled.
   */
  DoubleValueOrBuilder getFillRateOrBuilder();
}
