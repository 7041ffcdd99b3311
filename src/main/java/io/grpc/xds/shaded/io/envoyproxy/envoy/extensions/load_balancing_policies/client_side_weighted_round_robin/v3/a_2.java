/*
 * Holds an empty final class with no fields or methods.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.client_side_weighted_round_robin.v3;

public final class a_2 {
}
