package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * defaultValue is a BoolValue, so presence is kept: hasDefaultValue tells an unset default apart
 * from an explicit false. When unset, getDefaultValue returns the default BoolValue instance,
 * which holds false.
 */
public interface RuntimeFeatureFlagOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *             Default value if runtime value is not available.
   *
   * @return Whether the defaultValue field is set.
   */
  boolean hasDefaultValue();
  /**
   *
   *             Default value if runtime value is not available.
   *
   * @return The defaultValue.
   */
  BoolValue getDefaultValue();
  /**
   *
   *             Default value if runtime value is not available.
   */
  BoolValueOrBuilder getDefaultValueOrBuilder();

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
