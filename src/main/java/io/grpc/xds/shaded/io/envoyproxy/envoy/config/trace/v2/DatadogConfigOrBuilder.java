package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

/**
 * Each string field has two views of the same value: a Java String and its UTF-8 ByteString.
 */
public interface DatadogConfigOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.trace.v2.DatadogConfig)
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The collectorCluster.
   */
  java.lang.String getCollectorCluster();
  /**
   * @return The bytes for collectorCluster.
   */
  com.google.protobuf.ByteString
      getCollectorClusterBytes();

  /**
   * @return The serviceName.
   */
  java.lang.String getServiceName();
  /**
   * @return The bytes for serviceName.
   */
  com.google.protobuf.ByteString
      getServiceNameBytes();
}
