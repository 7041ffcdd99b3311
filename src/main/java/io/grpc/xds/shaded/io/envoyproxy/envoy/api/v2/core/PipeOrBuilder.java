package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Mode is a plain int with no has-method, so an unset mode reads as 0.
 */
public interface PipeOrBuilder extends

    MessageOrBuilder{

  /**
   *
   *             Unix Domain Socket path.
   *
   * @return The path.
   */
  String getPath();
  /**
   *
   *             Unix Domain Socket path.
   *
   * @return The bytes for path.
   */
  ByteString
      getPathBytes();

  /**
   *
   *             The mode for the Pipe.
   *
   * @return The mode.
   */
  int getMode();
}
