package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UInt32ValueOrBuilder;

/**
 * numRetries is a UInt32Value, so hasNumRetries tells an explicit 0 apart from an unset count.
 * Unset message fields come back as default instances, never null, so check the has-methods before
 * relying on them.
 */
public interface RetryPolicyOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *             Specifies parameters that control retry back off.
   *
   * @return Whether the retryBackOff field is set.
   */
  boolean hasRetryBackOff();
  /**
   *
   *             Specifies parameters that control retry back off.
   *
   * @return The retryBackOff.
   */
  BackoffStrategy getRetryBackOff();
  /**
   *
   *             Specifies parameters that control retry back off.
   */
  BackoffStrategyOrBuilder getRetryBackOffOrBuilder();

  /**
   *
   *             Specifies the allowed number of retries.
   *
   * @return Whether the numRetries field is set.
   */
  boolean hasNumRetries();
  /**
   *
   *             Specifies the allowed number of retries.
   *
   * @return The numRetries.
   */
  UInt32Value getNumRetries();
  /**
   *
   *             Specifies the allowed number of retries.
   */
  UInt32ValueOrBuilder getNumRetriesOrBuilder();
}
