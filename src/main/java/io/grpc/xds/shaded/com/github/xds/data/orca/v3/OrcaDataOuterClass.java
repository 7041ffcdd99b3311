/*
 * Declares a final class with no members in the orca data package.
 */
package io.grpc.xds.shaded.com.github.xds.data.orca.v3;

public final class OrcaDataOuterClass {}
