/*
 * Static helper that answers the virtual host discovery delta call with an UNIMPLEMENTED status
 * through gRPC's ServerCalls.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class VirtualHostDiscoveryCalls {
  // Static utility methods
  public static StreamObserver
      unimplementedDeltaVirtualHosts(
          VirtualHostDiscoveryServiceGrpc.AsyncService service,
          StreamObserver responseObserver) {
    // The error goes to responseObserver at once, and the returned observer drops later client
    // messages.
    return ServerCalls.asyncUnimplementedStreamingCall(
        VirtualHostDiscoveryServiceGrpc.getDeltaVirtualHostsMethod(), responseObserver);
  }
}
