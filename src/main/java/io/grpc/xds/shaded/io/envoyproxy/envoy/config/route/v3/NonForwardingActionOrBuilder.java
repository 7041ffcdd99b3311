/*
 * Common read interface for the message and its builder, declaring no accessors beyond
 * MessageOrBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3;

public interface NonForwardingActionOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.route.v3.NonForwardingAction)
    com.google.protobuf.MessageOrBuilder {
}
