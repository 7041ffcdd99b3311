package io.grpc.xds.shaded.com.github.xds.type.matcher.v3;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of a list of string patterns, kept in their given order. Valid indexes run from 0
 * to getPatternsCount() minus one. The OrBuilder accessors return the same entries typed as
 * StringMatcherOrBuilder.
 */
public interface ListStringMatcherOrBuilder extends
    // @@protoc_insertion_point(interface_extends:xds.type.matcher.v3.ListStringMatcher)
    MessageOrBuilder {

  /**
   * <pre>
   * The list of string patterns to match against.
   * </pre>
   *
   * <code>repeated .xds.type.matcher.v3.StringMatcher patterns = 1 [(.validate.rules) = { ... }</code>
   */
  List<StringMatcher> 
      getPatternsList();
  /**
   * <pre>
   * The list of string patterns to match against.
   * </pre>
   *
   * <code>repeated .xds.type.matcher.v3.StringMatcher patterns = 1 [(.validate.rules) = { ... }</code>
   */
  StringMatcher getPatterns(int index);
  /**
   * <pre>
   * The list of string patterns to match against.
   * </pre>
   *
   * <code>repeated .xds.type.matcher.v3.StringMatcher patterns = 1 [(.validate.rules) = { ... }</code>
   */
  int getPatternsCount();
  /**
   * <pre>
   * The list of string patterns to match against.
   * </pre>
   *
   * <code>repeated .xds.type.matcher.v3.StringMatcher patterns = 1 [(.validate.rules) = { ... }</code>
   */
  List<? extends StringMatcherOrBuilder> 
      getPatternsOrBuilderList();
  /**
   * <pre>
   * The list of string patterns to match against.
   * </pre>
   *
   * <code>repeated .xds.type.matcher.v3.StringMatcher patterns = 1 [(.validate.rules) = { ... }</code>
   */
  StringMatcherOrBuilder getPatternsOrBuilder(
      int index);
}
