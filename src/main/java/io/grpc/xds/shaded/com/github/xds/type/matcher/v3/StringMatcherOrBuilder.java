package io.grpc.xds.shaded.com.github.xds.type.matcher.v3;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of a string matcher. exact, prefix, suffix, safe_regex and contains share one
 * oneof, which is why these string fields have has-methods. Setting one clears the rest. For
 * example, setting prefix "abc" and then suffix "xyz" leaves hasPrefix false and getPrefix
 * returning the empty string. An empty string from a getter therefore does not show which pattern
 * is active. ignore_case is outside the oneof and keeps its value when the pattern kind changes.
 * It affects the exact, prefix, suffix and contains kinds only, never safe_regex. Unlike the
 * pattern fields, ignore_case has no has-method, so an unset value reads as false.
 */
public interface StringMatcherOrBuilder extends
    // @@protoc_insertion_point(interface_extends:xds.type.matcher.v3.StringMatcher)
    MessageOrBuilder {

  /**
   * <pre>
   * The input string must match exactly the string specified here.
   * Examples:
   * * *abc* only matches the value *abc*.
   * </pre>
   *
   * <code>string exact = 1;</code>
   * @return Whether the exact field is set.
   */
  boolean hasExact();
  /**
   * <pre>
   * The input string must match exactly the string specified here.
   * Examples:
   * * *abc* only matches the value *abc*.
   * </pre>
   *
   * <code>string exact = 1;</code>
   * @return The exact.
   */
  String getExact();
  /**
   * <pre>
   * The input string must match exactly the string specified here.
   * Examples:
   * * *abc* only matches the value *abc*.
   * </pre>
   *
   * <code>string exact = 1;</code>
   * @return The bytes for exact.
   */
  com.google.protobuf.ByteString
      getExactBytes();

  /**
   * <pre>
   * The input string must have the prefix specified here.
   * Note: empty prefix is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *abc.xyz*
   * </pre>
   *
   * <code>string prefix = 2 [(.validate.rules) = { ... }</code>
   * @return Whether the prefix field is set.
   */
  boolean hasPrefix();
  /**
   * <pre>
   * The input string must have the prefix specified here.
   * Note: empty prefix is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *abc.xyz*
   * </pre>
   *
   * <code>string prefix = 2 [(.validate.rules) = { ... }</code>
   * @return The prefix.
   */
  String getPrefix();
  /**
   * <pre>
   * The input string must have the prefix specified here.
   * Note: empty prefix is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *abc.xyz*
   * </pre>
   *
   * <code>string prefix = 2 [(.validate.rules) = { ... }</code>
   * @return The bytes for prefix.
   */
  com.google.protobuf.ByteString
      getPrefixBytes();

  /**
   * <pre>
   * The input string must have the suffix specified here.
   * Note: empty suffix is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *xyz.abc*
   * </pre>
   *
   * <code>string suffix = 3 [(.validate.rules) = { ... }</code>
   * @return Whether the suffix field is set.
   */
  boolean hasSuffix();
  /**
   * <pre>
   * The input string must have the suffix specified here.
   * Note: empty suffix is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *xyz.abc*
   * </pre>
   *
   * <code>string suffix = 3 [(.validate.rules) = { ... }</code>
   * @return The suffix.
   */
  String getSuffix();
  /**
   * <pre>
   * The input string must have the suffix specified here.
   * Note: empty suffix is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *xyz.abc*
   * </pre>
   *
   * <code>string suffix = 3 [(.validate.rules) = { ... }</code>
   * @return The bytes for suffix.
   */
  com.google.protobuf.ByteString
      getSuffixBytes();

  /**
   * <pre>
   * The input string must match the regular expression specified here.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.RegexMatcher safe_regex = 5 [(.xds.annotations.v3.field_migrate) = { ... }</code>
   * @return Whether the safeRegex field is set.
   */
  boolean hasSafeRegex();
  /**
   * <pre>
   * The input string must match the regular expression specified here.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.RegexMatcher safe_regex = 5 [(.xds.annotations.v3.field_migrate) = { ... }</code>
   * @return The safeRegex.
   */
  RegexMatcher getSafeRegex();
  /**
   * <pre>
   * The input string must match the regular expression specified here.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.RegexMatcher safe_regex = 5 [(.xds.annotations.v3.field_migrate) = { ... }</code>
   */
  RegexMatcherOrBuilder getSafeRegexOrBuilder();

  /**
   * <pre>
   * The input string must have the substring specified here.
   * Note: empty contains match is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *xyz.abc.def*
   * </pre>
   *
   * <code>string contains = 7 [(.validate.rules) = { ... }</code>
   * @return Whether the contains field is set.
   */
  boolean hasContains();
  /**
   * <pre>
   * The input string must have the substring specified here.
   * Note: empty contains match is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *xyz.abc.def*
   * </pre>
   *
   * <code>string contains = 7 [(.validate.rules) = { ... }</code>
   * @return The contains.
   */
  String getContains();
  /**
   * <pre>
   * The input string must have the substring specified here.
   * Note: empty contains match is not allowed, please use regex instead.
   * Examples:
   * * *abc* matches the value *xyz.abc.def*
   * </pre>
   *
   * <code>string contains = 7 [(.validate.rules) = { ... }</code>
   * @return The bytes for contains.
   */
  com.google.protobuf.ByteString
      getContainsBytes();

  /**
   * <pre>
   * If true, indicates the exact/prefix/suffix/contains matching should be case insensitive. This
   * has no effect for the safe_regex match.
   * For example, the matcher *data* will match both input string *Data* and *data* if set to true.
   * </pre>
   *
   * <code>bool ignore_case = 6;</code>
   * @return The ignoreCase.
   */
  boolean getIgnoreCase();

  /**
   * Reports which pattern kind is set, or that none is. Switch on this rather than chaining
   * has-checks; only one of those checks can ever be true.
   */
  public StringMatcher.MatchPatternCase getMatchPatternCase();
}
