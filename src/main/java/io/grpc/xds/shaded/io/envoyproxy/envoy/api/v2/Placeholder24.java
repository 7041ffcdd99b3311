/*
 * Declares a final class with an empty body and no declared members.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

public final class Placeholder24 {
}
