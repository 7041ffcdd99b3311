/*
 * Read access to an ordered, repeated list of Route entries, shared by the message and its
 * builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3;

public interface RouteListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.route.v3.RouteList)
    com.google.protobuf.MessageOrBuilder {

  java.util.List<Route> 
      getRoutesList();
  /**
   * The index must run from zero to getRoutesCount() minus one.
   */
  Route getRoutes(int index);
  int getRoutesCount();
  java.util.List<? extends RouteOrBuilder> 
      getRoutesOrBuilderList();
  RouteOrBuilder getRoutesOrBuilder(
      int index);
}
