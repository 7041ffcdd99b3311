/*
 * Empty final class that cannot be subclassed and declares no members.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

public final class TraceMarkerSix {
}
