/*
 * Static helpers that answer each of the three cluster discovery calls with an UNIMPLEMENTED
 * status through gRPC's ServerCalls, so a service can reject a call it does not handle.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class ClusterDiscoveryCalls {
  // Static utility methods
  public static StreamObserver
      unimplementedDeltaClusters(
          ClusterDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // The error is sent to responseObserver at once, and the returned observer drops any messages
    // the client still sends.
    return ServerCalls.asyncUnimplementedStreamingCall(
        ClusterDiscoveryServiceGrpc.getDeltaClustersMethod(), responseObserver);
  }

  public static void unimplementedFetchClusters(
          ClusterDiscoveryServiceGrpc.AsyncService service,
          DiscoveryRequest request,
          StreamObserver responseObserver) {
    // A unary call gets only the error, whose description names the method.
    ServerCalls.asyncUnimplementedUnaryCall(
        ClusterDiscoveryServiceGrpc.getFetchClustersMethod(), responseObserver);
  }

  public static StreamObserver
      unimplementedStreamClusters(
          ClusterDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // Same handling as the delta call, but for the streaming method's descriptor.
    return ServerCalls.asyncUnimplementedStreamingCall(
        ClusterDiscoveryServiceGrpc.getStreamClustersMethod(), responseObserver);
  }
}
