/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2;

public final class a_2 {}
