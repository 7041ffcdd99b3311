/*
 * Declares an empty final class: no fields or methods, only Java's implicit public constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

public final class CorePlaceholderZeta {}
