/*
 * Holds an empty final class with no fields or methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.common.v3;

public final class d_2 {
}
