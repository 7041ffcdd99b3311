package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOptionOrBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.MetadataOrBuilder;

import java.util.List;
import java.util.Map;

/**
 * Read accessors for every field of envoy.api.v2.route.Route, shared through MessageOrBuilder by a
 * built message and a builder. Getters never return null: unset message fields read as default
 * instances, and unset lists and maps read as empty. The two per-filter-config maps hold at most
 * one value per filter name; when parsed or merged input repeats a key, the last value seen wins.
 * For those maps, the OrDefault getters return the caller's fallback when the key is absent, and
 * the OrThrow getters throw IllegalArgumentException. Call the contains method first, or use
 * OrDefault when absence is normal. Values in typed_per_filter_config are Any messages that the
 * caller has to unpack against the expected type.
 */
public interface RouteOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.route.Route)
    MessageOrBuilder {

  /**
   * <pre>
   * Name for the route.
   * </pre>
   *
   * <code>string name = 14;</code>
   */
  java.lang.String getName();
  /**
   * <pre>
   * Name for the route.
   * </pre>
   *
   * <code>string name = 14;</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <pre>
   * Route matching parameters.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch match = 1;</code>
   */
  boolean hasMatch();
  /**
   * <pre>
   * Route matching parameters.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch match = 1;</code>
   */
  RouteMatch getMatch();
  /**
   * <pre>
   * Route matching parameters.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteMatch match = 1;</code>
   */
  RouteMatchOrBuilder getMatchOrBuilder();

  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Struct&gt; per_filter_config = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated int getPerFilterConfigCount();
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Struct&gt; per_filter_config = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated boolean containsPerFilterConfig(
      java.lang.String key);
  /**
   * Use {@link #getPerFilterConfigMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, com.google.protobuf.Struct>
  getPerFilterConfig();
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Struct&gt; per_filter_config = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, com.google.protobuf.Struct>
  getPerFilterConfigMap();
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Struct&gt; per_filter_config = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated

  com.google.protobuf.Struct getPerFilterConfigOrDefault(
      java.lang.String key,
      com.google.protobuf.Struct defaultValue);
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Struct&gt; per_filter_config = 8 [deprecated = true];</code>
   */
  @java.lang.Deprecated

  com.google.protobuf.Struct getPerFilterConfigOrThrow(
      java.lang.String key);

  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Any&gt; typed_per_filter_config = 15;</code>
   */
  int getTypedPerFilterConfigCount();
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Any&gt; typed_per_filter_config = 15;</code>
   */
  boolean containsTypedPerFilterConfig(
      java.lang.String key);
  /**
   * Use {@link #getTypedPerFilterConfigMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, com.google.protobuf.Any>
  getTypedPerFilterConfig();
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Any&gt; typed_per_filter_config = 15;</code>
   */
  java.util.Map<java.lang.String, com.google.protobuf.Any>
  getTypedPerFilterConfigMap();
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Any&gt; typed_per_filter_config = 15;</code>
   */

  com.google.protobuf.Any getTypedPerFilterConfigOrDefault(
      java.lang.String key,
      com.google.protobuf.Any defaultValue);
  /**
   * <pre>
   * Filter specific configuration information to use when executing this route.
   * The configuration is responsible for including all settings necessary for a
   * particular filter to execute successfully. Typed configuration is keyed by
   * the name of the filter implementation.
   * </pre>
   *
   * <code>map&lt;string, .google.protobuf.Any&gt; typed_per_filter_config = 15;</code>
   */

  com.google.protobuf.Any getTypedPerFilterConfigOrThrow(
      java.lang.String key);

  /**
   * <pre>
   * Decorator for the matched route.
   * </pre>
   *
   * <code>.envoy.api.v2.route.Decorator decorator = 5;</code>
   */
  boolean hasDecorator();
  /**
   * <pre>
   * Decorator for the matched route.
   * </pre>
   *
   * <code>.envoy.api.v2.route.Decorator decorator = 5;</code>
   */
  Decorator getDecorator();
  /**
   * <pre>
   * Decorator for the matched route.
   * </pre>
   *
   * <code>.envoy.api.v2.route.Decorator decorator = 5;</code>
   */
  DecoratorOrBuilder getDecoratorOrBuilder();

  /**
   * <pre>
   * The Metadata field can be used to provide additional information
   * about the route. It can be used for configuration, stats, and logging.
   * The metadata should go under the filter namespace that will need it.
   * For instance, if the metadata is intended for the Router filter,
   * the filter name should be specified as *envoy.filters.http.router*.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Metadata metadata = 4;</code>
   */
  boolean hasMetadata();
  /**
   * <pre>
   * The Metadata field can be used to provide additional information
   * about the route. It can be used for configuration, stats, and logging.
   * The metadata should go under the filter namespace that will need it.
   * For instance, if the metadata is intended for the Router filter,
   * the filter name should be specified as *envoy.filters.http.router*.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Metadata metadata = 4;</code>
   */
  Metadata getMetadata();
  /**
   * <pre>
   * The Metadata field can be used to provide additional information
   * about the route. It can be used for configuration, stats, and logging.
   * The metadata should go under the filter namespace that will need it.
   * For instance, if the metadata is intended for the Router filter,
   * the filter name should be specified as *envoy.filters.http.router*.
   * </pre>
   *
   * <code>.envoy.api.v2.core.Metadata metadata = 4;</code>
   */
  MetadataOrBuilder getMetadataOrBuilder();

  /**
   * <pre>
   * Direct response action for the matched route.
   * </pre>
   *
   * <code>.envoy.api.v2.route.DirectResponseAction direct_response = 7;</code>
   */
  boolean hasDirectResponse();
  /**
   * <pre>
   * Direct response action for the matched route.
   * </pre>
   *
   * <code>.envoy.api.v2.route.DirectResponseAction direct_response = 7;</code>
   */
  DirectResponseAction getDirectResponse();
  /**
   * <pre>
   * Direct response action for the matched route.
   * </pre>
   *
   * <code>.envoy.api.v2.route.DirectResponseAction direct_response = 7;</code>
   */
  DirectResponseActionOrBuilder getDirectResponseOrBuilder();

  /**
   * <pre>
   * Presence of the object defines whether the connection manager&#39;s tracing configuration
   * is overridden by this route specific instance.
   * </pre>
   *
   * <code>.envoy.api.v2.route.Tracing tracing = 13;</code>
   */
  boolean hasTracing();
  /**
   * <pre>
   * Presence of the object defines whether the connection manager&#39;s tracing configuration
   * is overridden by this route specific instance.
   * </pre>
   *
   * <code>.envoy.api.v2.route.Tracing tracing = 13;</code>
   */
  Tracing getTracing();
  /**
   * <pre>
   * Presence of the object defines whether the connection manager&#39;s tracing configuration
   * is overridden by this route specific instance.
   * </pre>
   *
   * <code>.envoy.api.v2.route.Tracing tracing = 13;</code>
   */
  TracingOrBuilder getTracingOrBuilder();

  /**
   * <pre>
   * The maximum bytes which will be buffered for retries and shadowing.
   * If set and a route-specific limit is not set, the bytes actually buffered will be the minimum
   * value of this and the listener per_connection_buffer_limit_bytes.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value per_request_buffer_limit_bytes = 16;</code>
   */
  boolean hasPerRequestBufferLimitBytes();
  /**
   * <pre>
   * The maximum bytes which will be buffered for retries and shadowing.
   * If set and a route-specific limit is not set, the bytes actually buffered will be the minimum
   * value of this and the listener per_connection_buffer_limit_bytes.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value per_request_buffer_limit_bytes = 16;</code>
   */
  com.google.protobuf.UInt32Value getPerRequestBufferLimitBytes();
  /**
   * <pre>
   * The maximum bytes which will be buffered for retries and shadowing.
   * If set and a route-specific limit is not set, the bytes actually buffered will be the minimum
   * value of this and the listener per_connection_buffer_limit_bytes.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value per_request_buffer_limit_bytes = 16;</code>
   */
  com.google.protobuf.UInt32ValueOrBuilder getPerRequestBufferLimitBytesOrBuilder();

  /**
   * <pre>
   * Specifies a set of headers that will be added to requests matching this
   * route. Headers specified at this level are applied before headers from the
   * enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including
   * details on header value syntax, see the documentation on &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption request_headers_to_add = 9;</code>
   */
  java.util.List<HeaderValueOption> 
      getRequestHeadersToAddList();
  /**
   * <pre>
   * Specifies a set of headers that will be added to requests matching this
   * route. Headers specified at this level are applied before headers from the
   * enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including
   * details on header value syntax, see the documentation on &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption request_headers_to_add = 9;</code>
   */
  HeaderValueOption getRequestHeadersToAdd(int index);
  /**
   * <pre>
   * Specifies a set of headers that will be added to requests matching this
   * route. Headers specified at this level are applied before headers from the
   * enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including
   * details on header value syntax, see the documentation on &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption request_headers_to_add = 9;</code>
   */
  int getRequestHeadersToAddCount();
  /**
   * <pre>
   * Specifies a set of headers that will be added to requests matching this
   * route. Headers specified at this level are applied before headers from the
   * enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including
   * details on header value syntax, see the documentation on &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption request_headers_to_add = 9;</code>
   */
  java.util.List<? extends HeaderValueOptionOrBuilder> 
      getRequestHeadersToAddOrBuilderList();
  /**
   * <pre>
   * Specifies a set of headers that will be added to requests matching this
   * route. Headers specified at this level are applied before headers from the
   * enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including
   * details on header value syntax, see the documentation on &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption request_headers_to_add = 9;</code>
   */
  HeaderValueOptionOrBuilder getRequestHeadersToAddOrBuilder(
      int index);

  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each request
   * matching this route.
   * </pre>
   *
   * <code>repeated string request_headers_to_remove = 12;</code>
   */
  java.util.List<java.lang.String>
      getRequestHeadersToRemoveList();
  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each request
   * matching this route.
   * </pre>
   *
   * <code>repeated string request_headers_to_remove = 12;</code>
   */
  int getRequestHeadersToRemoveCount();
  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each request
   * matching this route.
   * </pre>
   *
   * <code>repeated string request_headers_to_remove = 12;</code>
   */
  java.lang.String getRequestHeadersToRemove(int index);
  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each request
   * matching this route.
   * </pre>
   *
   * <code>repeated string request_headers_to_remove = 12;</code>
   */
  com.google.protobuf.ByteString
      getRequestHeadersToRemoveBytes(int index);

  /**
   * <pre>
   * Specifies a set of headers that will be added to responses to requests
   * matching this route. Headers specified at this level are applied before
   * headers from the enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and
   * &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including details on
   * header value syntax, see the documentation on
   * &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption response_headers_to_add = 10;</code>
   */
  java.util.List<HeaderValueOption> 
      getResponseHeadersToAddList();
  /**
   * <pre>
   * Specifies a set of headers that will be added to responses to requests
   * matching this route. Headers specified at this level are applied before
   * headers from the enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and
   * &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including details on
   * header value syntax, see the documentation on
   * &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption response_headers_to_add = 10;</code>
   */
  HeaderValueOption getResponseHeadersToAdd(int index);
  /**
   * <pre>
   * Specifies a set of headers that will be added to responses to requests
   * matching this route. Headers specified at this level are applied before
   * headers from the enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and
   * &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including details on
   * header value syntax, see the documentation on
   * &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption response_headers_to_add = 10;</code>
   */
  int getResponseHeadersToAddCount();
  /**
   * <pre>
   * Specifies a set of headers that will be added to responses to requests
   * matching this route. Headers specified at this level are applied before
   * headers from the enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and
   * &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including details on
   * header value syntax, see the documentation on
   * &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption response_headers_to_add = 10;</code>
   */
  java.util.List<? extends HeaderValueOptionOrBuilder> 
      getResponseHeadersToAddOrBuilderList();
  /**
   * <pre>
   * Specifies a set of headers that will be added to responses to requests
   * matching this route. Headers specified at this level are applied before
   * headers from the enclosing &lt;envoy_api_msg_route.VirtualHost&gt; and
   * &lt;envoy_api_msg_RouteConfiguration&gt;. For more information, including details on
   * header value syntax, see the documentation on
   * &lt;config_http_conn_man_headers_custom_request_headers&gt;.
   * </pre>
   *
   * <code>repeated .envoy.api.v2.core.HeaderValueOption response_headers_to_add = 10;</code>
   */
  HeaderValueOptionOrBuilder getResponseHeadersToAddOrBuilder(
      int index);

  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each response
   * to requests matching this route.
   * </pre>
   *
   * <code>repeated string response_headers_to_remove = 11;</code>
   */
  java.util.List<java.lang.String>
      getResponseHeadersToRemoveList();
  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each response
   * to requests matching this route.
   * </pre>
   *
   * <code>repeated string response_headers_to_remove = 11;</code>
   */
  int getResponseHeadersToRemoveCount();
  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each response
   * to requests matching this route.
   * </pre>
   *
   * <code>repeated string response_headers_to_remove = 11;</code>
   */
  java.lang.String getResponseHeadersToRemove(int index);
  /**
   * <pre>
   * Specifies a list of HTTP headers that should be removed from each response
   * to requests matching this route.
   * </pre>
   *
   * <code>repeated string response_headers_to_remove = 11;</code>
   */
  com.google.protobuf.ByteString
      getResponseHeadersToRemoveBytes(int index);

  /**
   * <pre>
   * Indicates that the route has a redirect action.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RedirectAction redirect = 18;</code>
   */
  boolean hasRedirect();
  /**
   * <pre>
   * Indicates that the route has a redirect action.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RedirectAction redirect = 18;</code>
   */
  RedirectAction getRedirect();
  /**
   * <pre>
   * Indicates that the route has a redirect action.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RedirectAction redirect = 18;</code>
   */
  RedirectActionOrBuilder getRedirectOrBuilder();

  /**
   * <pre>
   * Base class for Route actions.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteAction route = 2;</code>
   */
  boolean hasRoute();
  /**
   * <pre>
   * Base class for Route actions.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteAction route = 2;</code>
   */
  RouteAction getRoute();
  /**
   * <pre>
   * Base class for Route actions.
   * </pre>
   *
   * <code>.envoy.api.v2.route.RouteAction route = 2;</code>
   */
  RouteActionOrBuilder getRouteOrBuilder();

  /**
   * <pre>
   * Base class for Filter actions.
   * </pre>
   *
   * <code>.envoy.api.v2.route.FilterAction filter_action = 21;</code>
   */
  boolean hasFilterAction();
  /**
   * <pre>
   * Base class for Filter actions.
   * </pre>
   *
   * <code>.envoy.api.v2.route.FilterAction filter_action = 21;</code>
   */
  FilterAction getFilterAction();
  /**
   * <pre>
   * Base class for Filter actions.
   * </pre>
   *
   * <code>.envoy.api.v2.route.FilterAction filter_action = 21;</code>
   */
  FilterActionOrBuilder getFilterActionOrBuilder();

  /**
   * Reports which member of the action oneof is set, or returns the not-set case when none is.
   * Setting one member through a builder clears whichever was set before, so this gives at most
   * one answer; dispatch on it rather than testing several has-methods. If input carries an action
   * number this descriptor does not define, that data lands in getUnknownFields(). Unless a known
   * member is also set, this then reports not-set.
   */
  public Route.ActionCase getActionCase();

  /**
   * Paths of required fields left unset, including inside match, route and the other nested
   * messages. The list is empty exactly when isInitialized() is true.
   */
  List<String> findInitializationErrors();

  /**
   * Only set fields appear, ordered by field number. So match (1) comes before name (14), even
   * though name's getters are declared first. Map fields appear as lists of entry messages with
   * key and value fields, and only when they hold at least one entry. The returned map cannot be
   * modified.
   */
  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  /**
   * Shared instance with every field unset, the same for message and builder. Its getActionCase()
   * is the not-set case, and all its lists and maps are empty.
   */
  @Override
  Message getDefaultInstanceForType();

  /**
   * Describes envoy.api.v2.route.Route. Field and oneof descriptors passed to the reflective
   * methods below must come from this descriptor, not from RouteMatch or another nested type, or
   * the call throws.
   */
  @Override
  Descriptors.Descriptor getDescriptorForType();

  /**
   * Reflective read of one field. Unset singular fields give their default, and unset message
   * fields give their default instance. Repeated fields, including both per-filter-config maps,
   * come back as unmodifiable lists. A map shows up as a list of entry messages, not as a
   * java.util.Map.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  /**
   * The findInitializationErrors paths joined with commas, for building error messages.
   */
  String getInitializationErrorString();

  /**
   * Descriptor of the set member of the given oneof, or null when none is set. For the action
   * oneof it matches getActionCase().
   */
  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * One element of a repeated or map field, with index in [0, getRepeatedFieldCount(field)). With
   * two entries in request_headers_to_remove, indexes 0 and 1 are valid and 2 throws. For a map
   * field the element is an entry message, so use the typed map getters to find a filter by name.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  /**
   * Element count of a repeated field. For a map it equals the number of distinct keys, matching
   * the typed count getter. Zero means the field is left out of getAllFields.
   */
  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  /**
   * Fields read from the wire that this descriptor does not define. They are kept so that
   * serializing again carries them through, but no typed getter above exposes them.
   */
  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Whether a singular field is set. Repeated and map fields throw IllegalArgumentException here,
   * so count them instead. For a wrapper field like per_request_buffer_limit_bytes it separates an
   * explicit zero from an unset value, as hasPerRequestBufferLimitBytes() also does.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  /**
   * True when any member of the given oneof is set. For action it is the same as getActionCase()
   * not being the not-set case.
   */
  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  /**
   * True when every required field, recursively through nested messages, is set. Building from a
   * builder throws when this is false.
   */
  @Override
  boolean isInitialized();
}
