/*
 * Read accessors for a query parameter matching rule: a parameter name, presence and string-match
 * specifiers, and a deprecated value string and BoolValue regex flag.
 * getQueryParameterMatchSpecifierCase reports which specifier alternative is populated. The
 * message and its builder both implement the interface, and it restates MessageOrBuilder's
 * reflective accessors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcherOrBuilder;

import java.util.List;
import java.util.Map;

public interface QueryParameterMatcherOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * The parameter name; getNameBytes returns the same field as raw bytes.
   */
  String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * Deprecated, so every use draws a compiler warning; it has no has method to report presence.
   */
  @java.lang.Deprecated String getValue();

  @java.lang.Deprecated com.google.protobuf.ByteString
      getValueBytes();

  boolean hasPresentMatch();

  boolean getPresentMatch();

  /**
   * A deprecated BoolValue wrapper; hasRegex separates an unset flag from an explicit false.
   */
  @java.lang.Deprecated boolean hasRegex();

  @java.lang.Deprecated com.google.protobuf.BoolValue getRegex();

  @java.lang.Deprecated com.google.protobuf.BoolValueOrBuilder getRegexOrBuilder();

  /**
   * hasStringMatch tells whether a StringMatcher was supplied before getStringMatch or its
   * OrBuilder view is read.
   */
  boolean hasStringMatch();

  StringMatcher getStringMatch();

  StringMatcherOrBuilder getStringMatchOrBuilder();

  /**
   * Reports which specifier alternative is set, so callers can switch on it instead of probing
   * hasPresentMatch and hasStringMatch.
   */
  public QueryParameterMatcher.QueryParameterMatchSpecifierCase getQueryParameterMatchSpecifierCase();

  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
