package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3;

/**
 * The action getter maps the wire number to the enum; numbers it does not know come back as
 * UNRECOGNIZED.
 */
public interface ActionOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.rbac.v3.Action)
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The enum numeric value on the wire for action.
   */
  int getActionValue();
  /**
   * @return The action.
   */
  io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.RBAC.Action getAction();

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();
}
