/*
 * Accessor view for a fieldless message; only inherited MessageOrBuilder methods apply.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

public interface RdsDummyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
