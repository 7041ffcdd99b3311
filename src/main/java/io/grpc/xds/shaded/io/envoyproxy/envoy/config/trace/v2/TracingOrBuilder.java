package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

public interface TracingOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.trace.v2.Tracing)
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the http field is set.
   */
  boolean hasHttp();
  /**
   * @return The http.
   */
  Tracing.Http getHttp();
  /**
   * Gives a read view of http; hasHttp tells an unset field from a default one.
   */
  Tracing.HttpOrBuilder getHttpOrBuilder();
}
