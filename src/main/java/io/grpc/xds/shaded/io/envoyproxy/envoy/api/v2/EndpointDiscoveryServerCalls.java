/*
 * Each handler passes the descriptor of one endpoint discovery method from
 * EndpointDiscoveryServiceGrpc to the matching gRPC ServerCalls helper, which ends the call by
 * sending an UNIMPLEMENTED status to responseObserver.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

/**
 * Default handlers of the endpoint discovery service that answer every call as unimplemented.
 */
public final class EndpointDiscoveryServerCalls {
  /**
   * For this streaming method, the helper also returns an observer that drops any request messages
   * the client sends.
   */
  public static io.grpc.stub.StreamObserver unimplementedDeltaEndpoints(
      EndpointDiscoveryServiceGrpc.AsyncService service,
      io.grpc.stub.StreamObserver responseObserver) {
    return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(
        EndpointDiscoveryServiceGrpc.getDeltaEndpointsMethod(), responseObserver);
  }

  /**
   * Returns nothing because the unary reply, an UNIMPLEMENTED error, goes through
   * responseObserver.
   */
  public static void unimplementedFetchEndpoints(
      EndpointDiscoveryServiceGrpc.AsyncService service,
      io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryRequest request,
      io.grpc.stub.StreamObserver responseObserver) {
    io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(
        EndpointDiscoveryServiceGrpc.getFetchEndpointsMethod(), responseObserver);
  }

  public static io.grpc.stub.StreamObserver unimplementedStreamEndpoints(
      EndpointDiscoveryServiceGrpc.AsyncService service,
      io.grpc.stub.StreamObserver responseObserver) {
    return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(
        EndpointDiscoveryServiceGrpc.getStreamEndpointsMethod(), responseObserver);
  }
}
