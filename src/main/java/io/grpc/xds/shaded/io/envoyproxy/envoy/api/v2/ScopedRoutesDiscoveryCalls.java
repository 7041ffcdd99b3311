/*
 * Static helpers that answer each of the three scoped routes discovery calls with an UNIMPLEMENTED
 * status through gRPC's ServerCalls, so a service can reject a call it does not handle.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class ScopedRoutesDiscoveryCalls {
  // Static utility methods
  public static StreamObserver
      unimplementedDeltaScopedRoutes(
          ScopedRoutesDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // The error is sent to responseObserver at once, and the returned observer drops any messages
    // the client still sends.
    return ServerCalls.asyncUnimplementedStreamingCall(
        ScopedRoutesDiscoveryServiceGrpc.getDeltaScopedRoutesMethod(), responseObserver);
  }

  public static void unimplementedFetchScopedRoutes(
          ScopedRoutesDiscoveryServiceGrpc.AsyncService service,
          DiscoveryRequest request,
          StreamObserver responseObserver) {
    // A unary call gets only the error, whose description names the method.
    ServerCalls.asyncUnimplementedUnaryCall(
        ScopedRoutesDiscoveryServiceGrpc.getFetchScopedRoutesMethod(), responseObserver);
  }

  public static StreamObserver
      unimplementedStreamScopedRoutes(
          ScopedRoutesDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // Same handling as the delta call, with the streaming method's descriptor.
    return ServerCalls.asyncUnimplementedStreamingCall(
        ScopedRoutesDiscoveryServiceGrpc.getStreamScopedRoutesMethod(), responseObserver);
  }
}
