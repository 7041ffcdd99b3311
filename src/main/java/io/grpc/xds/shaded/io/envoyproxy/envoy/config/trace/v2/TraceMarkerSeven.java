/*
 * Final class declaring nothing, so instances carry no state at all.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

public final class TraceMarkerSeven {
}
