/*
 * Static helpers that answer each of the three route discovery calls with an UNIMPLEMENTED status
 * through gRPC's ServerCalls, so a service can reject a call it does not handle.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class RouteDiscoveryCalls {
  // Static utility methods
  public static StreamObserver
      unimplementedDeltaRoutes(
          RouteDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // The error goes to responseObserver at once, and the returned observer drops later client
    // messages.
    return ServerCalls.asyncUnimplementedStreamingCall(
        RouteDiscoveryServiceGrpc.getDeltaRoutesMethod(), responseObserver);
  }

  public static void unimplementedFetchRoutes(
          RouteDiscoveryServiceGrpc.AsyncService service,
          DiscoveryRequest request,
          StreamObserver responseObserver) {
    // A unary call gets only the error, whose description names the method.
    ServerCalls.asyncUnimplementedUnaryCall(
        RouteDiscoveryServiceGrpc.getFetchRoutesMethod(), responseObserver);
  }

  public static StreamObserver
      unimplementedStreamRoutes(
          RouteDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // Same handling as the delta call, with the streaming method's descriptor.
    return ServerCalls.asyncUnimplementedStreamingCall(
        RouteDiscoveryServiceGrpc.getStreamRoutesMethod(), responseObserver);
  }
}
