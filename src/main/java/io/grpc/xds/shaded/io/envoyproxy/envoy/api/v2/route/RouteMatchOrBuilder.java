package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFractionalPercentOrBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatcherOrBuilder;

import java.util.List;
import java.util.Map;

/**
 * Read accessors for every field of envoy.api.v2.route.RouteMatch. Because it extends
 * MessageOrBuilder, code that only reads can take either a built message or a builder through this
 * type. Getters never return null. An unset message field reads as that type's default instance,
 * an unset string as its default, and an unset list as empty. Use the has-methods or the case
 * getter below to tell unset apart from default.
 */
public interface RouteMatchOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.route.RouteMatch)
    MessageOrBuilder {

  /**
   * <pre>
   * If specified, the route is a prefix rule meaning that the prefix must
   * match the beginning of the *:path* header.
   * </pre>
   *
   * <code>string prefix = 1;</code>
   */
  java.lang.String getPrefix();
  /**
   * <pre>
   * If specified, the route is a prefix rule meaning that the prefix must
   * match the beginning of the *:path* header.
   * </pre>
   *
   * <code>string prefix = 1;</code>
   */
  com.google.protobuf.ByteString
      getPrefixBytes();

  /**
   * <pre>
   * If specified, the route is an exact path rule meaning that the path must
   * exactly match the *:path* header once the query string is removed.
   * </pre>
   *
   * <code>string path = 2;</code>
   */
  java.lang.String getPath();
  /**
   * <pre>
   * If specified, the route is an exact path rule meaning that the path must
   * exactly match the *:path* header once the query string is removed.
   * </pre>
   *
   * <code>string path = 2;</code>
   */
  com.google.protobuf.ByteString
      getPathBytes();

  /**
   * <pre>
   * If specified, the route is a regular expression rule meaning that the
   * regex must match the *:path* header once the query string is removed. The entire path
   * (without the query string) must match the regex. The rule will not match if only a
   * subsequence of the *:path* header matches the regex.
   * </pre>
   *
   * <code>string regex = 3 [deprecated = true];</code>
   * @deprecated envoy.api.v2.route.RouteMatch.regex is deprecated.
   */
  @java.lang.Deprecated java.lang.String getRegex();
  /**
   * <pre>
   * If specified, the route is a regular expression rule meaning that the
   * regex must match the *:path* header once the query string is removed. The entire path
   * (without the query string) must match the regex. The rule will not match if only a
   * subsequence of the *:path* header matches the regex.
   * </pre>
   *
   * <code>string regex = 3 [deprecated = true];</code>
   * @deprecated envoy.api.v2.route.RouteMatch.regex is deprecated.
   */
  @java.lang.Deprecated com.google.protobuf.ByteString
      getRegexBytes();

  /**
   * <pre>
   * If specified, the route is a regular expression rule meaning that the
   * regex must match the *:path* header once the query string is removed. The entire path
   * (without the query string) must match the regex. The rule will not match if only a
   * subsequence of the *:path* header matches the regex.
   * </pre>
   *
   * <code>.envoy.type.matcher.RegexMatcher safe_regex = 10;</code>
   */
  boolean hasSafeRegex();
  /**
   * <pre>
   * If specified, the route is a regular expression rule meaning that the
   * regex must match the *:path* header once the query string is removed. The entire path
   * (without the query string) must match the regex. The rule will not match if only a
   * subsequence of the *:path* header matches the regex.
   * </pre>
   *
   * <code>.envoy.type.matcher.RegexMatcher safe_regex = 10;</code>
   */
  RegexMatcher getSafeRegex();
  /**
   * <pre>
   * If specified, the route is a regular expression rule meaning that the
   * regex must match the *:path* header once the query string is removed. The entire path
   * (without the query string) must match the regex. The rule will not match if only a
   * subsequence of the *:path* header matches the regex.
   * </pre>
   *
   * <code>.envoy.type.matcher.RegexMatcher safe_regex = 10;</code>
   */
  RegexMatcherOrBuilder getSafeRegexOrBuilder();

  /**
   * Tells which member of the path_specifier oneof holds a value, or returns the not-set case when
   * none does. Members share one slot, so setting one clears the rest and at most one is ever
   * reported. Switch on this before reading a member. Reading an unset member returns its default
   * rather than failing, so a route with no path rule would otherwise be read as a rule holding
   * default values.
   */
  RouteMatch.PathSpecifierCase getPathSpecifierCase();

  /**
   * <pre>
   * Indicates that prefix/path matching should be case sensitive. The default
   * is true. Ignored for safe_regex matching.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue case_sensitive = 4;</code>
   */
  boolean hasCaseSensitive();
  /**
   * <pre>
   * Indicates that prefix/path matching should be case sensitive. The default
   * is true. Ignored for safe_regex matching.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue case_sensitive = 4;</code>
   */
  com.google.protobuf.BoolValue getCaseSensitive();
  /**
   * <pre>
   * Indicates that prefix/path matching should be case sensitive. The default
   * is true. Ignored for safe_regex matching.
   * </pre>
   *
   * <code>.google.protobuf.BoolValue case_sensitive = 4;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getCaseSensitiveOrBuilder();

  /**
   * <pre>
   * Indicates that the route should additionally match on a runtime key. Every time the route
   * is considered for a match, it must also fall under the percentage of matches indicated by
   * this field. For some fraction N/D, a random number in the range [0,D) is selected. If the
   * number is &lt;= the value of the numerator N, or if the key is not present, the default
   * value, the router continues to evaluate the remaining match criteria. A runtime_fraction
   * route configuration can be used to roll out route changes in a gradual manner without full
   * code/config deploys. Refer to the &lt;config_runtime_route_matching&gt; for additional documentation.
   * .. note::
   * Parsing this field is implemented such that the runtime key's data may be represented
   * as a FractionalPercent proto represented as JSON/YAML and may also be represented as an
   * integer with the assumption that the value is an integral percentage out of 100. For
   * instance, a runtime key lookup returning the value "42" would parse as a FractionalPercent
   * whose numerator is 42 and denominator is HUNDRED. This preserves legacy semantics.
   * </pre>
   *
   * <code>.envoy.api.v2.core.RuntimeFractionalPercent runtime_fraction = 9 [(.udpa.annotations.field_migrate) = { ... }</code>
   */
  boolean hasRuntimeFraction();
  /**
   * <pre>
   * Indicates that the route should additionally match on a runtime key. Every time the route
   * is considered for a match, it must also fall under the percentage of matches indicated by
   * this field. For some fraction N/D, a random number in the range [0,D) is selected. If the
   * number is &lt;= the value of the numerator N, or if the key is not present, the default
   * value, the router continues to evaluate the remaining match criteria. A runtime_fraction
   * route configuration can be used to roll out route changes in a gradual manner without full
   * code/config deploys. Refer to the &lt;config_runtime_route_matching&gt; for additional documentation.
   * .. note::
   * Parsing this field is implemented such that the runtime key's data may be represented
   * as a FractionalPercent proto represented as JSON/YAML and may also be represented as an
   * integer with the assumption that the value is an integral percentage out of 100. For
   * instance, a runtime key lookup returning the value "42" would parse as a FractionalPercent
   * whose numerator is 42 and denominator is HUNDRED. This preserves legacy semantics.
   * </pre>
   *
   * <code>.envoy.api.v2.core.RuntimeFractionalPercent runtime_fraction = 9 [(.udpa.annotations.field_migrate) = { ... }</code>
   */
  RuntimeFractionalPercent getRuntimeFraction();
  /**
   * <pre>
   * Indicates that the route should additionally match on a runtime key. Every time the route
   * is considered for a match, it must also fall under the percentage of matches indicated by
   * this field. For some fraction N/D, a random number in the range [0,D) is selected. If the
   * number is &lt;= the value of the numerator N, or if the key is not present, the default
   * value, the router continues to evaluate the remaining match criteria. A runtime_fraction
   * route configuration can be used to roll out route changes in a gradual manner without full
   * code/config deploys. Refer to the &lt;config_runtime_route_matching&gt; for additional documentation.
   * .. note::
   * Parsing this field is implemented such that the runtime key's data may be represented
   * as a FractionalPercent proto represented as JSON/YAML and may also be represented as an
   * integer with the assumption that the value is an integral percentage out of 100. For
   * instance, a runtime key lookup returning the value "42" would parse as a FractionalPercent
   * whose numerator is 42 and denominator is HUNDRED. This preserves legacy semantics.
   * </pre>
   *
   * <code>.envoy.api.v2.core.RuntimeFractionalPercent runtime_fraction = 9 [(.udpa.annotations.field_migrate) = { ... }</code>
   */
  RuntimeFractionalPercentOrBuilder getRuntimeFractionOrBuilder();

  /**
   * <pre>
   * Specifies a set of headers that the route should match on. The router will
   * check the request&#39;s headers against all the specified headers in the route
   * config. A match will happen if all the headers in the route are present in
   * the request with the same values (or based on presence if the value field
   * is not in the config).
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.HeaderMatcher headers = 6;</code>
   */
  java.util.List<HeaderMatcher> 
      getHeadersList();
  /**
   * <pre>
   * Specifies a set of headers that the route should match on. The router will
   * check the request&#39;s headers against all the specified headers in the route
   * config. A match will happen if all the headers in the route are present in
   * the request with the same values (or based on presence if the value field
   * is not in the config).
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.HeaderMatcher headers = 6;</code>
   */
  HeaderMatcher getHeaders(int index);
  /**
   * <pre>
   * Specifies a set of headers that the route should match on. The router will
   * check the request&#39;s headers against all the specified headers in the route
   * config. A match will happen if all the headers in the route are present in
   * the request with the same values (or based on presence if the value field
   * is not in the config).
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.HeaderMatcher headers = 6;</code>
   */
  int getHeadersCount();
  /**
   * <pre>
   * Specifies a set of headers that the route should match on. The router will
   * check the request&#39;s headers against all the specified headers in the route
   * config. A match will happen if all the headers in the route are present in
   * the request with the same values (or based on presence if the value field
   * is not in the config).
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.HeaderMatcher headers = 6;</code>
   */
  java.util.List<? extends HeaderMatcherOrBuilder> 
      getHeadersOrBuilderList();
  /**
   * <pre>
   * Specifies a set of headers that the route should match on. The router will
   * check the request&#39;s headers against all the specified headers in the route
   * config. A match will happen if all the headers in the route are present in
   * the request with the same values (or based on presence if the value field
   * is not in the config).
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.HeaderMatcher headers = 6;</code>
   */
  HeaderMatcherOrBuilder getHeadersOrBuilder(
      int index);

  /**
   * <pre>
   * Specifies a set of URL query parameters on which the route should
   * match. The router will check the query string from the *path* header
   * against all the specified query parameters. If the number of specified
   * query parameters is nonzero, they all must match the *path* header&#39;s
   * query string for a match to occur.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.QueryParameterMatcher query_parameters = 7;</code>
   */
  java.util.List<QueryParameterMatcher> 
      getQueryParametersList();
  /**
   * <pre>
   * Specifies a set of URL query parameters on which the route should
   * match. The router will check the query string from the *path* header
   * against all the specified query parameters. If the number of specified
   * query parameters is nonzero, they all must match the *path* header&#39;s
   * query string for a match to occur.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.QueryParameterMatcher query_parameters = 7;</code>
   */
  QueryParameterMatcher getQueryParameters(int index);
  /**
   * <pre>
   * Specifies a set of URL query parameters on which the route should
   * match. The router will check the query string from the *path* header
   * against all the specified query parameters. If the number of specified
   * query parameters is nonzero, they all must match the *path* header&#39;s
   * query string for a match to occur.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.QueryParameterMatcher query_parameters = 7;</code>
   */
  int getQueryParametersCount();
  /**
   * <pre>
   * Specifies a set of URL query parameters on which the route should
   * match. The router will check the query string from the *path* header
   * against all the specified query parameters. If the number of specified
   * query parameters is nonzero, they all must match the *path* header&#39;s
   * query string for a match to occur.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.QueryParameterMatcher query_parameters = 7;</code>
   */
  java.util.List<? extends QueryParameterMatcherOrBuilder> 
      getQueryParametersOrBuilderList();
  /**
   * <pre>
   * Specifies a set of URL query parameters on which the route should
   * match. The router will check the query string from the *path* header
   * against all the specified query parameters. If the number of specified
   * query parameters is nonzero, they all must match the *path* header&#39;s
   * query string for a match to occur.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.route.QueryParameterMatcher query_parameters = 7;</code>
   */
  QueryParameterMatcherOrBuilder getQueryParametersOrBuilder(
      int index);

  /**
   * <pre>
   * If specified, only gRPC requests will be matched. The router will check
   * that the content-type header has a application/grpc or one of the various
   * application/grpc+ values.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch.GrpcRouteMatchOptions grpc = 8;</code>
   */
  boolean hasGrpc();
  /**
   * <pre>
   * If specified, only gRPC requests will be matched. The router will check
   * that the content-type header has a application/grpc or one of the various
   * application/grpc+ values.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch.GrpcRouteMatchOptions grpc = 8;</code>
   */
  RouteMatch.GrpcRouteMatchOptions getGrpc();
  /**
   * <pre>
   * If specified, only gRPC requests will be matched. The router will check
   * that the content-type header has a application/grpc or one of the various
   * application/grpc+ values.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch.GrpcRouteMatchOptions grpc = 8;</code>
   */
  RouteMatch.GrpcRouteMatchOptionsOrBuilder getGrpcOrBuilder();

  /**
   * <pre>
   * If specified, only TLS requests will be matched. The router will check
   * that it matches &lt;envoy_api_field_route.RouteMatch.TlsContextMatchOptions.presented&gt; and
   * &lt;envoy_api_field_route.RouteMatch.TlsContextMatchOptions.validated&gt; if specified.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch.TlsContextMatchOptions tls_context = 11;</code>
   */
  boolean hasTlsContext();
  /**
   * <pre>
   * If specified, only TLS requests will be matched. The router will check
   * that it matches &lt;envoy_api_field_route.RouteMatch.TlsContextMatchOptions.presented&gt; and
   * &lt;envoy_api_field_route.RouteMatch.TlsContextMatchOptions.validated&gt; if specified.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch.TlsContextMatchOptions tls_context = 11;</code>
   */
  RouteMatch.TlsContextMatchOptions getTlsContext();
  /**
   * <pre>
   * If specified, only TLS requests will be matched. The router will check
   * that it matches &lt;envoy_api_field_route.RouteMatch.TlsContextMatchOptions.presented&gt; and
   * &lt;envoy_api_field_route.RouteMatch.TlsContextMatchOptions.validated&gt; if specified.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch.TlsContextMatchOptions tls_context = 11;</code>
   */
  RouteMatch.TlsContextMatchOptionsOrBuilder getTlsContextOrBuilder();

  /**
   * Lists the path of each required field left unset, searching nested messages too. An empty list
   * goes with isInitialized() returning true. A non-empty list is what makes building from a
   * builder fail.
   */
  List<String> findInitializationErrors();

  /**
   * Holds only the fields that count as set: a singular field when hasField would return true for
   * it, and a repeated field when it has at least one element. Iteration follows field number
   * order, so headers (6) comes before query_parameters (7). The map cannot be modified; change
   * values through a builder.
   */
  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  /**
   * The shared instance with no field set; message and builder report the same one. Comparing
   * against it with equals is a way to spot an all-default RouteMatch.
   */
  @Override
  Message getDefaultInstanceForType();

  /**
   * Describes envoy.api.v2.route.RouteMatch. Every FieldDescriptor or OneofDescriptor passed to
   * the reflective methods below must come from this descriptor. One taken from another message
   * type is rejected with an exception.
   */
  @Override
  Descriptors.Descriptor getDescriptorForType();

  /**
   * Reflective read of one field. An unset singular field returns its default, and an unset
   * message field returns its default instance. A repeated field returns an unmodifiable List,
   * empty when there are no elements. An enum field returns its EnumValueDescriptor rather than
   * the Java enum.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  /**
   * The same paths as findInitializationErrors joined into one comma-separated string, meant for
   * error messages rather than for parsing.
   */
  String getInitializationErrorString();

  /**
   * Returns the descriptor of whichever member of the given oneof is set, or null when none is, so
   * check for null before use. For path_specifier this agrees with getPathSpecifierCase().
   */
  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * Reads one element of a repeated field and is only valid on repeated fields. The index must lie
   * in [0, getRepeatedFieldCount(field)): with three headers, indexes 0 to 2 are valid and 3
   * throws.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  /**
   * Number of elements in a repeated field. Zero means the field is left out of getAllFields and
   * counts as not set.
   */
  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  /**
   * Fields read from the wire whose numbers this descriptor does not define. They are kept so that
   * writing the message out again carries them through unchanged, but no typed getter above can
   * reach them.
   */
  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Whether a singular field is set. Calling it on a repeated field throws
   * IllegalArgumentException, so use getRepeatedFieldCount for headers or query_parameters. For a
   * message field such as case_sensitive it tells an explicit false BoolValue apart from an unset
   * one. This matters because the unset case takes the documented default of true.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  /**
   * True when any member of the given oneof is set. For path_specifier this equals
   * getPathSpecifierCase() not being the not-set case.
   */
  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  /**
   * True when every required field, including those in nested messages, is set. Building a message
   * from a builder throws when this is false.
   */
  @Override
  boolean isInitialized();
}
