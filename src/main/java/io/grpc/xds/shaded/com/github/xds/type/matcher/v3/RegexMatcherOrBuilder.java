package io.grpc.xds.shaded.com.github.xds.type.matcher.v3;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of a regex matcher. google_re2 is the only engine choice declared here. regex is
 * a separate field and is read the same way whichever engine is chosen.
 */
public interface RegexMatcherOrBuilder extends
    // @@protoc_insertion_point(interface_extends:xds.type.matcher.v3.RegexMatcher)
    MessageOrBuilder {

  /**
   * <pre>
   * Google's RE2 regex engine.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.RegexMatcher.GoogleRE2 google_re2 = 1;</code>
   * @return Whether the googleRe2 field is set.
   */
  boolean hasGoogleRe2();
  /**
   * <pre>
   * Google's RE2 regex engine.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.RegexMatcher.GoogleRE2 google_re2 = 1;</code>
   * @return The googleRe2.
   */
  RegexMatcher.GoogleRE2 getGoogleRe2();
  /**
   * <pre>
   * Google's RE2 regex engine.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.RegexMatcher.GoogleRE2 google_re2 = 1;</code>
   */
  RegexMatcher.GoogleRE2OrBuilder getGoogleRe2OrBuilder();

  /**
   * <pre>
   * The regex match string. The string must be supported by the configured engine.
   * </pre>
   *
   * <code>string regex = 2 [(.validate.rules) = { ... }</code>
   * @return The regex.
   */
  String getRegex();
  /**
   * <pre>
   * The regex match string. The string must be supported by the configured engine.
   * </pre>
   *
   * <code>string regex = 2 [(.validate.rules) = { ... }</code>
   * @return The bytes for regex.
   */
  com.google.protobuf.ByteString
      getRegexBytes();

  /**
   * Reports whether google_re2 is set as the engine, or that no engine is set.
   */
  public RegexMatcher.EngineTypeCase getEngineTypeCase();
}
