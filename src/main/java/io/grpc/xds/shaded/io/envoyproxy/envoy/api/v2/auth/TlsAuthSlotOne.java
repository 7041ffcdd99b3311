/*
 * Declares an empty final class with no members of its own.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

public final class TlsAuthSlotOne  {
}
