/*
 * Declares a final class with no members, so it holds no state.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v2;

public final class LoadStatsConstants {
}
