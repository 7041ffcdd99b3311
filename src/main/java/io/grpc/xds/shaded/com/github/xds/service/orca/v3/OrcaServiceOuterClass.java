/*
 * Declares a final class with no members in the orca service package.
 */
package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

public final class OrcaServiceOuterClass {}
