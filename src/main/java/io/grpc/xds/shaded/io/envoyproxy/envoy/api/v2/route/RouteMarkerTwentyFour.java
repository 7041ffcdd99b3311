/*
 * Declares an empty final class with no fields or methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

public final class RouteMarkerTwentyFour {
}
