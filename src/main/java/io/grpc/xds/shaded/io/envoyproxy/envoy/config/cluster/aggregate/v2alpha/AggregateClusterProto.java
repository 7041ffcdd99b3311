/*
 * An empty final class with no fields, methods or constructors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.aggregate.v2alpha;

public final class AggregateClusterProto {}
