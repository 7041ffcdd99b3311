/*
 * Declares a final class with no members and therefore no behavior.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v2;

public final class LoadStatsSupport {
}
