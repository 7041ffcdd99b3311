/*
 * Static helpers that answer each of the three listener discovery calls with an UNIMPLEMENTED
 * status through gRPC's ServerCalls, so a service can reject a call it does not handle.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class ListenerDiscoveryCalls {
  // Static utility methods
  public static StreamObserver
      unimplementedDeltaListeners(
          ListenerDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // The error is sent to responseObserver at once, and the returned observer drops any messages
    // the client still sends.
    return ServerCalls.asyncUnimplementedStreamingCall(
        ListenerDiscoveryServiceGrpc.getDeltaListenersMethod(), responseObserver);
  }

  public static void unimplementedFetchListeners(
          ListenerDiscoveryServiceGrpc.AsyncService service,
          DiscoveryRequest request,
          StreamObserver responseObserver) {
    // A unary call gets only the error, whose description names the method.
    ServerCalls.asyncUnimplementedUnaryCall(
        ListenerDiscoveryServiceGrpc.getFetchListenersMethod(), responseObserver);
  }

  public static StreamObserver
      unimplementedStreamListeners(
          ListenerDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // Same handling as the delta call, but for the streaming method's descriptor.
    return ServerCalls.asyncUnimplementedStreamingCall(
        ListenerDiscoveryServiceGrpc.getStreamListenersMethod(), responseObserver);
  }
}
