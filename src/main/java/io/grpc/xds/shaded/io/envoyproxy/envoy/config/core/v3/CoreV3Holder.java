/*
 * Empty final class with no members, fields or behavior.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

public final class CoreV3Holder {
}
