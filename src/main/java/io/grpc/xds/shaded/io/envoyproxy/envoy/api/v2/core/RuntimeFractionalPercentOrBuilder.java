package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercentOrBuilder;

/**
 * defaultValue is a FractionalPercent message. When hasDefaultValue is false, getDefaultValue
 * returns its default instance instead of null. The runtime key is a plain string with no
 * has-method.
 */
public interface RuntimeFractionalPercentOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *             Default value if the runtime value is not available.
   *
   * @return Whether the defaultValue field is set.
   */
  boolean hasDefaultValue();
  /**
   *
   *             Default value if the runtime value is not available.
   *
   * @return The defaultValue.
   */
  FractionalPercent getDefaultValue();
  /**
   *
   *             Default value if the runtime value is not available.
   */
  FractionalPercentOrBuilder getDefaultValueOrBuilder();

  /**
   *
   *             Runtime key to get the value from.
   *
   * @return The runtimeKey.
   */
  String getRuntimeKey();
  /**
   *
   *             Runtime key to get the value from.
   *
   * @return The bytes for runtimeKey.
   */
  ByteString
      getRuntimeKeyBytes();
}
