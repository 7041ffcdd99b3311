/*
 * Read-only view of a load-balancing policy, shared by the message and its builder, holding an
 * ordered repeated list of Policy entries.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

public interface LoadBalancingPolicyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  java.util.List<io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.LoadBalancingPolicy.Policy> 
      getPoliciesList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.LoadBalancingPolicy.Policy getPolicies(int index);

  int getPoliciesCount();

  /**
   * Same entries as getPoliciesList, typed so a builder can return nested builders.
   */
  java.util.List<? extends io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.LoadBalancingPolicy.PolicyOrBuilder> 
      getPoliciesOrBuilderList();

  io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.LoadBalancingPolicy.PolicyOrBuilder getPoliciesOrBuilder(
      int index);
}
