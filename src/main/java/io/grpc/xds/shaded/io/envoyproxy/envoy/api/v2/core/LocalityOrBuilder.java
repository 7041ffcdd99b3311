package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Locality and its builder. The three strings have no has-methods, so an unset
 * region, zone or sub-zone cannot be told apart from one set to its default.
 */
public interface LocalityOrBuilder extends

    MessageOrBuilder {

  /**
   *
   *             Region the zone belongs to.
   *
   * @return The region.
   */
  String getRegion();

  /**
   *
   *             Region the zone belongs to.
   *
   * @return The bytes for region.
   */
  ByteString
      getRegionBytes();

  /**
   *
   *             The service zone.
   *
   * @return The zone.
   */
  String getZone();

  /**
   *
   *             The service zone.
   *
   * @return The bytes for zone.
   */
  ByteString
      getZoneBytes();

  /**
   *
   *             Sub-zone within the zone.
   *
   * @return The subZone.
   */
  String getSubZone();

  /**
   *
   *             Sub-zone within the zone.
   *
   * @return The bytes for subZone.
   */
  ByteString
      getSubZoneBytes();
}
