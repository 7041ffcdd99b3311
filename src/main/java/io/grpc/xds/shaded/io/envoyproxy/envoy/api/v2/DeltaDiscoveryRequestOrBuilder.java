/*
 * Read-only accessor contract for a protobuf request message, so that callers can read fields the
 * same way from a built message or from a builder that is still being filled. It covers a nested
 * Node, a type URL, two repeated lists of resource names, a string-to-string map of initial
 * resource versions, a response nonce and a nested rpc Status. It then redeclares the generic
 * reflective MessageOrBuilder queries. State lives in the implementations, and the interface
 * imposes no call order.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.rpc.Status;
import com.google.rpc.StatusOrBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Node;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.NodeOrBuilder;

import java.util.List;
import java.util.Map;

public abstract interface DeltaDiscoveryRequestOrBuilder
  extends MessageOrBuilder
{
  /**
   * Tells an unset node apart from a set one, since getNode follows the protobuf convention of
   * returning the default instance when the field is unset.
   */
  public abstract boolean hasNode();
  
  public abstract Node getNode();
  
  public abstract NodeOrBuilder getNodeOrBuilder();
  
  public abstract String getTypeUrl();
  
  /**
   * Each Bytes accessor returns the UTF-8 encoded form of the matching String field.
   */
  public abstract ByteString getTypeUrlBytes();
  
  public abstract List<String> getResourceNamesSubscribeList();
  
  public abstract int getResourceNamesSubscribeCount();
  
  /**
   * The index is expected to lie between zero and getResourceNamesSubscribeCount() minus one.
   */
  public abstract String getResourceNamesSubscribe(int index);
  
  public abstract ByteString getResourceNamesSubscribeBytes(int index);
  
  public abstract List<String> getResourceNamesUnsubscribeList();
  
  public abstract int getResourceNamesUnsubscribeCount();
  
  /**
   * The index is expected to lie between zero and getResourceNamesUnsubscribeCount() minus one.
   */
  public abstract String getResourceNamesUnsubscribe(int index);
  
  public abstract ByteString getResourceNamesUnsubscribeBytes(int index);
  
  public abstract int getInitialResourceVersionsCount();
  
  public abstract boolean containsInitialResourceVersions(String key);
  
  /**
   * This is the deprecated form of getInitialResourceVersionsMap, which callers should use
   * instead.
   */
  @Deprecated
  public abstract Map<String, String> getInitialResourceVersions();
  
  public abstract Map<String, String> getInitialResourceVersionsMap();
  
  /**
   * Returns defaultValue when the key is absent, while getInitialResourceVersionsOrThrow throws in
   * that case.
   */
  public abstract String getInitialResourceVersionsOrDefault(String key, String defaultValue);
  
  public abstract String getInitialResourceVersionsOrThrow(String key);
  
  public abstract String getResponseNonce();
  
  public abstract ByteString getResponseNonceBytes();
  
  /**
   * Works like hasNode, separating an unset Status from the default instance.
   */
  public abstract boolean hasErrorDetail();
  
  public abstract Status getErrorDetail();
  
  public abstract StatusOrBuilder getErrorDetailOrBuilder();
  
  /**
   * The remaining members are the descriptor-driven MessageOrBuilder queries, which reach the same
   * fields by FieldDescriptor instead of by name.
   */
  public abstract List<String> findInitializationErrors();
  
  @Override
  public abstract Map<Descriptors.FieldDescriptor, Object> getAllFields();
  
  @Override
  public abstract Message getDefaultInstanceForType();
  
  @Override
  public abstract Descriptors.Descriptor getDescriptorForType();
  
  @Override
  public abstract Object getField(Descriptors.FieldDescriptor field);
  
  public abstract String getInitializationErrorString();
  
  @Override
  public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
  
  public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
  
  @Override
  public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
  
  @Override
  public abstract UnknownFieldSet getUnknownFields();
  
  @Override
  public abstract boolean hasField(Descriptors.FieldDescriptor field);
  
  public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
  
  @Override
  public abstract boolean isInitialized();
}
