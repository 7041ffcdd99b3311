package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

public interface TraceServiceConfigOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.trace.v2.TraceServiceConfig)
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return Whether the grpcService field is set.
   */
  boolean hasGrpcService();
  /**
   * @return The grpcService.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.GrpcService getGrpcService();
  /**
   * Gives a read view without building a message; check hasGrpcService first to tell unset from
   * default.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.GrpcServiceOrBuilder getGrpcServiceOrBuilder();
}
