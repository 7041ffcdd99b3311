package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * defaultValue is a bare double with no has-method, so an unset default reads as 0.0 and cannot be
 * told from one set to zero.
 */
public interface RuntimeDoubleOrBuilder extends

    MessageOrBuilder{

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

  /**
   *
   *             Default value if the runtime value is not available.
   *
   * @return The defaultValue.
   */
  double getDefaultValue();
}
