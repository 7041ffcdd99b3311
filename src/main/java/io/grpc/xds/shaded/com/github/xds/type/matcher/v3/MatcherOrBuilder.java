package io.grpc.xds.shaded.com.github.xds.type.matcher.v3;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view of a matcher. matcher_list and matcher_tree belong to one oneof, so at most one
 * of them is set, and setting one clears the other. Reading the unset one returns its default
 * instance, not null. on_no_match sits outside the oneof and can be set alongside either.
 */
public interface MatcherOrBuilder extends
    // @@protoc_insertion_point(interface_extends:xds.type.matcher.v3.Matcher)
    MessageOrBuilder {

  /**
   * <pre>
   * A linear list of field matchers.
   * The field matcher is selected if the query type of its value
   * matches specified type, and all of the clauses specified under `matchers`
   * are satisfied. Applies first matched value, or
   * no match if none are matched.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.Matcher.MatcherList matcher_list = 1;</code>
   * @return Whether the matcherList field is set.
   */
  boolean hasMatcherList();
  /**
   * <pre>
   * A linear list of field matchers.
   * The field matcher is selected if the query type of its value
   * matches specified type, and all of the clauses specified under `matchers`
   * are satisfied. Applies first matched value, or
   * no match if none are matched.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.Matcher.MatcherList matcher_list = 1;</code>
   * @return The matcherList.
   */
  Matcher.MatcherList getMatcherList();
  /**
   * <pre>
   * A linear list of field matchers.
   * The field matcher is selected if the query type of its value
   * matches specified type, and all of the clauses specified under `matchers`
   * are satisfied. Applies first matched value, or
   * no match if none are matched.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.Matcher.MatcherList matcher_list = 1;</code>
   */
  Matcher.MatcherListOrBuilder getMatcherListOrBuilder();

  /**
   * <code>.xds.type.matcher.v3.Matcher.MatcherTree matcher_tree = 2;</code>
   * @return Whether the matcherTree field is set.
   */
  boolean hasMatcherTree();
  /**
   * <code>.xds.type.matcher.v3.Matcher.MatcherTree matcher_tree = 2;</code>
   * @return The matcherTree.
   */
  Matcher.MatcherTree getMatcherTree();
  /**
   * <code>.xds.type.matcher.v3.Matcher.MatcherTree matcher_tree = 2;</code>
   */
  Matcher.MatcherTreeOrBuilder getMatcherTreeOrBuilder();

  /**
   * <pre>
   * If no match is found in the list of field matchers (linear or tree)
   * then apply `on_no_match`, if configured.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.Matcher.OnMatch on_no_match = 3;</code>
   * @return Whether the onNoMatch field is set.
   */
  boolean hasOnNoMatch();
  /**
   * <pre>
   * If no match is found in the list of field matchers (linear or tree)
   * then apply `on_no_match`, if configured.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.Matcher.OnMatch on_no_match = 3;</code>
   * @return The onNoMatch.
   */
  Matcher.OnMatch getOnNoMatch();
  /**
   * <pre>
   * If no match is found in the list of field matchers (linear or tree)
   * then apply `on_no_match`, if configured.
   * </pre>
   *
   * <code>.xds.type.matcher.v3.Matcher.OnMatch on_no_match = 3;</code>
   */
  Matcher.OnMatchOrBuilder getOnNoMatchOrBuilder();

  /**
   * Tells which of matcher_list or matcher_tree is set, or that neither is. Branch on this rather
   * than on the getters, which never return null.
   */
  public Matcher.MatcherTypeCase getMatcherTypeCase();
}
