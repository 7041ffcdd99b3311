/*
 * Declares an empty final class that has no fields and no methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

public final class ListenerOptions {
}
