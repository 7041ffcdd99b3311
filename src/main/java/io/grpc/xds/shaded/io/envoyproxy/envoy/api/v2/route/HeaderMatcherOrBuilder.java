/*
 * Read accessors for a header matching rule. The rule has a header name, one match specifier and
 * an invert flag. The specifier is one of exact, prefix, suffix, safe regex, Int64Range, presence
 * and a deprecated regex string. Each specifier has its own has method, and
 * getHeaderMatchSpecifierCase reports which one is populated, so callers can switch on a single
 * value. The message and its builder both implement the interface, and MessageOrBuilder's
 * reflective accessors are restated at the end.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Int64Range;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Int64RangeOrBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatcherOrBuilder;

import java.util.List;
import java.util.Map;

public interface HeaderMatcherOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * The name of the header to test; getNameBytes returns the same field as raw bytes.
   */
  String getName();

  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * Each string specifier pairs a has method with text and ByteString getters; has separates "this
   * alternative chosen" from an unset one.
   */
  boolean hasExactMatch();

  String getExactMatch();

  com.google.protobuf.ByteString
      getExactMatchBytes();

  boolean hasPrefixMatch();

  String getPrefixMatch();

  com.google.protobuf.ByteString
      getPrefixMatchBytes();

  boolean hasSuffixMatch();

  String getSuffixMatch();

  com.google.protobuf.ByteString
      getSuffixMatchBytes();

  boolean hasSafeRegexMatch();

  RegexMatcher getSafeRegexMatch();

  RegexMatcherOrBuilder getSafeRegexMatchOrBuilder();

  boolean hasRangeMatch();

  Int64Range getRangeMatch();

  Int64RangeOrBuilder getRangeMatchOrBuilder();

  boolean hasPresentMatch();

  boolean getPresentMatch();

  /**
   * Marked deprecated, so every use draws a compiler warning; it is still exposed beside the other
   * alternatives.
   */
  @java.lang.Deprecated boolean hasRegexMatch();

  @java.lang.Deprecated String getRegexMatch();

  @java.lang.Deprecated com.google.protobuf.ByteString
      getRegexMatchBytes();

  /**
   * A plain boolean with no has method, read alongside whichever specifier is set; unset cannot be
   * told apart from false.
   */
  boolean getInvertMatch();

  /**
   * Reports which specifier alternative is set, so a switch on this value replaces probing each
   * has method in turn.
   */
  public HeaderMatcher.HeaderMatchSpecifierCase getHeaderMatchSpecifierCase();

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
