package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface HealthCheckOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.api.v2.core.HealthCheck)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * The time to wait for a health check response. If the timeout is reached the
   * health check attempt will be considered a failure.
   * </pre>
   *
   * <code>.google.protobuf.Duration timeout = 1 [(.validate.rules) = { ... }</code>
   * @return Whether the timeout field is set.
   */
  boolean hasTimeout();
  /**
   * <pre>
   * The time to wait for a health check response. If the timeout is reached the
   * health check attempt will be considered a failure.
   * </pre>
   *
   * <code>.google.protobuf.Duration timeout = 1 [(.validate.rules) = { ... }</code>
   * @return The timeout.
   */
  com.google.protobuf.Duration getTimeout();
  /**
   * <pre>
   * The time to wait for a health check response. If the timeout is reached the
   * health check attempt will be considered a failure.
   * </pre>
   *
   * <code>.google.protobuf.Duration timeout = 1 [(.validate.rules) = { ... }</code>
   */
  com.google.protobuf.DurationOrBuilder getTimeoutOrBuilder();

  /**
   * <pre>
   * The interval between health checks.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration interval = 2 [(.validate.rules) = { ... }</code>
   * @return Whether the interval field is set.
   */
  boolean hasInterval();
  /**
   * <pre>
   * The interval between health checks.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration interval = 2 [(.validate.rules) = { ... }</code>
   * @return The interval.
   */
  com.google.protobuf.Duration getInterval();
  /**
   * <pre>
   * The interval between health checks.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration interval = 2 [(.validate.rules) = { ... }</code>
   */
  com.google.protobuf.DurationOrBuilder getIntervalOrBuilder();

  /**
   * <pre>
   * The interval between health checks in unhealthy state. If not specified, the default is to use `interval`.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration unhealthy_interval = 14 [(.validate.rules) = { ... }</code>
   * @return Whether the unhealthyInterval field is set.
   */
  boolean hasUnhealthyInterval();
  /**
   * <pre>
   * The interval between health checks in unhealthy state. If not specified, the default is to use `interval`.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration unhealthy_interval = 14 [(.validate.rules) = { ... }</code>
   * @return The unhealthyInterval.
   */
  com.google.protobuf.Duration getUnhealthyInterval();
  /**
   * <pre>
   * The interval between health checks in unhealthy state. If not specified, the default is to use `interval`.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration unhealthy_interval = 14 [(.validate.rules) = { ... }</code>
   */
  com.google.protobuf.DurationOrBuilder getUnhealthyIntervalOrBuilder();

  /**
   * <pre>
   * The interval between health checks in unhealthy state for endpoints in a healthy panic state
   * (i.e., endpoints in a cluster whose available and unhealthy percentages are above threshold configured in the
   * [panic threshold percent, outlier detection], this shouldn't really happened in a healthy cluster).
   * If not specified, the default is to use `unhealthy_interval`, if `unhealthy_interval` is also not specified,
   * then `interval` is used. This is for getting a unregular faster health checking so that a cluster is back to a
   * livable state as quick as possible.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration unhealthy_edge_interval = 15;</code>
   * @return Whether the unhealthyEdgeInterval field is set.
   */
  boolean hasUnhealthyEdgeInterval();
  /**
   * <pre>
   * The interval between health checks in unhealthy state for endpoints in a healthy panic state
   * (i.e., endpoints in a cluster whose available and unhealthy percentages are above threshold configured in the
   * [panic threshold percent, outlier detection], this shouldn't really happened in a healthy cluster).
   * If not specified, the default is to use `unhealthy_interval`, if `unhealthy_interval` is also not specified,
   * then `interval` is used. This is for getting a unregular faster health checking so that a cluster is back to a
   * livable state as quick as possible.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration unhealthy_edge_interval = 15;</code>
   * @return The unhealthyEdgeInterval.
   */
  com.google.protobuf.Duration getUnhealthyEdgeInterval();
  /**
   * <pre>
   * The interval between health checks in unhealthy state for endpoints in a healthy panic state
   * (i.e., endpoints in a cluster whose available and unhealthy percentages are above threshold configured in the
   * [panic threshold percent, outlier detection], this shouldn't really happened in a healthy cluster).
   * If not specified, the default is to use `unhealthy_interval`, if `unhealthy_interval` is also not specified,
   * then `interval` is used. This is for getting a unregular faster health checking so that a cluster is back to a
   * livable state as quick as possible.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration unhealthy_edge_interval = 15;</code>
   */
  com.google.protobuf.DurationOrBuilder getUnhealthyEdgeIntervalOrBuilder();

  /**
   * <pre>
   * The interval between health checks in healthy state for endpoints in a healthy panic state
   * (i.e., endpoints in a cluster whose available and unhealthy percentages are above threshold configured in the
   * [panic threshold percent, outlier detection], this shouldn't really happened in a healthy cluster).
   * If not specified, the default is to use `healthy_interval`, if `healthy_interval` is also not specified,
   * then `interval` is used. This is for getting a unregular faster health checking so that a cluster is back to a
   * livable state as quick as possible.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration healthy_edge_interval = 16;</code>
   * @return Whether the healthyEdgeInterval field is set.
   */
  boolean hasHealthyEdgeInterval();
  /**
   * <pre>
   * The interval between health checks in healthy state for endpoints in a healthy panic state
   * (i.e., endpoints in a cluster whose available and unhealthy percentages are above threshold configured in the
   * [panic threshold percent, outlier detection], this shouldn't really happened in a healthy cluster).
   * If not specified, the default is to use `healthy_interval`, if `healthy_interval` is also not specified,
   * then `interval` is used. This is for getting a unregular faster health checking so that a cluster is back to a
   * livable state as quick as possible.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration healthy_edge_interval = 16;</code>
   * @return The healthyEdgeInterval.
   */
  com.google.protobuf.Duration getHealthyEdgeInterval();
  /**
   * <pre>
   * The interval between health checks in healthy state for endpoints in a healthy panic state
   * (i.e., endpoints in a cluster whose available and unhealthy percentages are above threshold configured in the
   * [panic threshold percent, outlier detection], this shouldn't really happened in a healthy cluster).
   * If not specified, the default is to use `healthy_interval`, if `healthy_interval` is also not specified,
   * then `interval` is used. This is for getting a unregular faster health checking so that a cluster is back to a
   * livable state as quick as possible.
   * Note that the actual health check interval used will be jitter added into the given value (via `interval_jitter` or `interval_jitter_percent`), even for the first interval.
   * </pre>
   *
   * <code>.google.protobuf.Duration healthy_edge_interval = 16;</code>
   */
  com.google.protobuf.DurationOrBuilder getHealthyEdgeIntervalOrBuilder();

  /**
   * <pre>
   * The number of unhealthy health checks required before a host is marked
   * unhealthy. Note that for *http* health checking if a host responds with a code not in
   * :ref:`expected_statuses &lt;envoy_v3_api_field_config.core.v3.HealthCheck.HttpHealthCheck.expected_statuses&gt;`
   * or :ref:`retriable_statuses &lt;envoy_v3_api_field_config.core.v3.HealthCheck.HttpHealthCheck.retriable_statuses&gt;`,
   * this threshold is ignored and the host is considered immediately unhealthy.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value unhealthy_threshold = 3 [(.validate.rules) = { ... }</code>
   * @return Whether the unhealthyThreshold field is set.
   */
  boolean hasUnhealthyThreshold();
  /**
   * <pre>
   * The number of unhealthy health checks required before a host is marked
   * unhealthy. Note that for *http* health checking if a host responds with a code not in
   * :ref:`expected_statuses &lt;envoy_v3_api_field_config.core.v3.HealthCheck.HttpHealthCheck.expected_statuses&gt;`
   * or :ref:`retriable_statuses &lt;envoy_v3_api_field_config.core.v3.HealthCheck.HttpHealthCheck.retriable_statuses&gt;`,
   * this threshold is ignored and the host is considered immediately unhealthy.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value unhealthy_threshold = 3 [(.validate.rules) = { ... }</code>
   * @return The unhealthyThreshold.
   */
  com.google.protobuf.UInt32Value getUnhealthyThreshold();
  /**
   * <pre>
   * The number of unhealthy health checks required before a host is marked
   * unhealthy. Note that for *http* health checking if a host responds with a code not in
   * :ref:`expected_statuses &lt;envoy_v3_api_field_config.core.v3.HealthCheck.HttpHealthCheck.expected_statuses&gt;`
   * or :ref:`retriable_statuses &lt;envoy_v3_api_field_config.core.v3.HealthCheck.HttpHealthCheck.retriable_statuses&gt;`,
   * this threshold is ignored and the host is considered immediately unhealthy.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value unhealthy_threshold = 3 [(.validate.rules) = { ... }</code>
   */
  com.google.protobuf.UInt32ValueOrBuilder getUnhealthyThresholdOrBuilder();

  /**
   * <pre>
   * The number of healthy health checks required before a host is marked
   * healthy. Note that during startup, only a single successful health check is
   * required to mark a host healthy.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value healthy_threshold = 4 [(.validate.rules) = { ... }</code>
   * @return Whether the healthyThreshold field is set.
   */
  boolean hasHealthyThreshold();
  /**
   * <pre>
   * The number of healthy health checks required before a host is marked
   * healthy. Note that during startup, only a single successful health check is
   * required to mark a host healthy.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value healthy_threshold = 4 [(.validate.rules) = { ... }</code>
   * @return The healthyThreshold.
   */
  com.google.protobuf.UInt32Value getHealthyThreshold();
  /**
   * <pre>
   * The number of healthy health checks required before a host is marked
   * healthy. Note that during startup, only a single successful health check is
   * required to mark a host healthy.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value healthy_threshold = 4 [(.validate.rules) = { ... }</code>
   */
  com.google.protobuf.UInt32ValueOrBuilder getHealthyThresholdOrBuilder();

  /**
   * <pre>
   * [#not-implemented-hide:] Non-serving port for health checking.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value alt_port = 5;</code>
   * @return Whether the altPort field is set.
   */
  boolean hasAltPort();
  /**
   * <pre>
   * [#not-implemented-hide:] Non-serving port for health checking.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value alt_port = 5;</code>
   * @return The altPort.
   */
  com.google.protobuf.UInt32Value getAltPort();
  /**
   * <pre>
   * [#not-implemented-hide:] Non-serving port for health checking.
   * </pre>
   *
   * <code>.google.protobuf.UInt32Value alt_port = 5;</code>
   */
  com.google.protobuf.UInt32ValueOrBuilder getAltPortOrBuilder();

  /**
   * <pre>
   * Specifies the extent to which an additional amount of time (defined by
   * interval) between the start of any two consecutive health check attempts for a given host is added.
   * for the first execution. This can be used to prevent a drumbeat of health checks for any given host
   * (and reduce the impact of the L4 network path on synchronized health checking) and should be set such
   * that the jitter is significant enough to spread out health checks and thus minimize their impact.
   * If not specified, there will be no added delay.
   * Note that for the first time, only `interval_jitter` * `interval` will be used. Subsequent runs will use
   * `interval_` +/- `interval_jitter_` * `interval` depending on the result.
   * To avoid confusion, it is recommended that interval should be bigger than 2 * `interval_jitter`
   * </pre>
   *
   * <code>.google.protobuf.Duration interval_jitter = 6 [(.validate.rules) = { ... }</code>
   * @return Whether the intervalJitter field is set.
   */
  boolean hasIntervalJitter();
  /**
   * <pre>
   * Specifies the extent to which an additional amount of time (defined by
   * interval) between the start of any two consecutive health check attempts for a given host is added.
   * for the first execution. This can be used to prevent a drumbeat of health checks for any given host
   * (and reduce the impact of the L4 network path on synchronized health checking) and should be set such
   * that the jitter is significant enough to spread out health checks and thus minimize their impact.
   * If not specified, there will be no added delay.
   * Note that for the first time, only `interval_jitter` * `interval` will be used. Subsequent runs will use
   * `interval_` +/- `interval_jitter_` * `interval` depending on the result.
   * To avoid confusion, it is recommended that interval should be bigger than 2 * `interval_jitter`
   * </pre>
   *
   * <code>.google.protobuf.Duration interval_jitter = 6 [(.validate.rules) = { ... }</code>
   * @return The intervalJitter.
   */
  com.google.protobuf.Duration getIntervalJitter();
  /**
   * <pre>
   * Specifies the extent to which an additional amount of time (defined by
   * interval) between the start of any two consecutive health check attempts for a given host is added.
   * for the first execution. This can be used to prevent a drumbeat of health checks for any given host
   * (and reduce the impact of the L4 network path on synchronized health checking) and should be set such
   * that the jitter is significant enough to spread out health checks and thus minimize their impact.
   * If not specified, there will be no added delay.
   * Note that for the first time, only `interval_jitter` * `interval` will be used. Subsequent runs will use
   * `interval_` +/- `interval_jitter_` * `interval` depending on the result.
   * To avoid confusion, it is recommended that interval should be bigger than 2 * `interval_jitter`
   * </pre>
   *
   * <code>.google.protobuf.Duration interval_jitter = 6 [(.validate.rules) = { ... }</code>
   */
  com.google.protobuf.DurationOrBuilder getIntervalJitterOrBuilder();

  /**
   * <pre>
   * Specifies the extent to which an additional amount of time (defined by
   * interval) between the start of any two consecutive health check attempts for a given host is added.
   * for the first execution. This can be used to prevent a drumbeat of health checks for any given host
   * (and reduce the impact of the L4 network path on synchronized health checking) and should be set such
   * that the jitter is significant enough to spread out health checks and thus minimize their impact.
   * If not specified, there will be no added delay.
   * Note that for the first time, only `interval_jitter` * `interval` will be used. Subsequent runs will use
   * `interval_` +/- `interval_jitter_` * `interval` depending on the result.
   * To avoid confusion, it is recommended that interval should be bigger than 2 * `interval_jitter`
   * </pre>
   *
   * @return The intervalJitterPercent.
   */
  int getIntervalJitterPercent();

  /**
   * <pre>
   * An optional jitter amount in milliseconds. If specified, Envoy will start health
   * checking after for a random time in ms between 0 and initial_jitter. This only
   * applies to the first health check.
   * </pre>
   *
   * <code>.google.protobuf.Duration initial_jitter = 20;</code>
   * @return Whether the initialJitter field is set.
   */
  boolean hasInitialJitter();
  /**
   * <pre>
   * An optional jitter amount in milliseconds. If specified, Envoy will start health
   * checking after for a random time in ms between 0 and initial_jitter. This only
   * applies to the first health check.
   * </pre>
   *
   * <code>.google.protobuf.Duration initial_jitter = 20;</code>
   * @return The initialJitter.
   */
  com.google.protobuf.Duration getInitialJitter();
  /**
   * <pre>
   * An optional jitter amount in milliseconds. If specified, Envoy will start health
   * checking after for a random time in ms between 0 and initial_jitter. This only
   * applies to the first health check.
   * </pre>
   *
   * <code>.google.protobuf.Duration initial_jitter = 20;</code>
   */
  com.google.protobuf.DurationOrBuilder getInitialJitterOrBuilder();

  /**
   * <pre>
   * If specified, health check failure events will always be logged. If the file
   * is the string "/dev/stdout" the events will be logged to the process stdout.
   * </pre>
   *
   * <code>string event_log_path = 8;</code>
   * @return The eventLogPath.
   */
  java.lang.String getEventLogPath();
  /**
   * <pre>
   * If specified, health check failure events will always be logged. If the file
   * is the string "/dev/stdout" the events will be logged to the process stdout.
   * </pre>
   *
   * <code>string event_log_path = 8;</code>
   * @return The bytes for eventLogPath.
   */
  com.google.protobuf.ByteString
      getEventLogPathBytes();

  /**
   * <pre>
   * [#not-implemented-hide:]
   * The gRPC service for the health check event service.
   * If empty, health check events won't be sent to a remote endpoint.
   * </pre>
   *
   * <code>.envoy.api.v2.core.EventServiceConfig event_service = 22;</code>
   * @return Whether the eventService field is set.
   */
  boolean hasEventService();
  /**
   * <pre>
   * [#not-implemented-hide:]
   * The gRPC service for the health check event service.
   * If empty, health check events won't be sent to a remote endpoint.
   * </pre>
   *
   * <code>.envoy.api.v2.core.EventServiceConfig event_service = 22;</code>
   * @return The eventService.
   */
  EventServiceConfig getEventService();
  /**
   * <pre>
   * [#not-implemented-hide:]
   * The gRPC service for the health check event service.
   * If empty, health check events won't be sent to a remote endpoint.
   * </pre>
   *
   * <code>.envoy.api.v2.core.EventServiceConfig event_service = 22;</code>
   */
  EventServiceConfigOrBuilder getEventServiceOrBuilder();

  /**
   * <pre>
   * If set to true, health check failure events will always be logged. This
   * setting overrides the default behavior of logging only the first failure event
   * for a host (just like if the always_log_health_check_failures field was unset)
   * and the :ref:`verbosity &lt;envoy_v3_api_field_data.core.v3.HealthCheckEvent.FailureEvent.verbosity&gt;`
   * configuration setting.
   * </pre>
   *
   * <code>bool always_log_health_check_failures = 19;</code>
   * @return The alwaysLogHealthCheckFailures.
   */
  boolean getAlwaysLogHealthCheckFailures();

  /**
   * <pre>
   * This allows overriding the cluster TLS settings, just for health check connections.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HealthCheck.TlsOptions tls_options = 21;</code>
   * @return Whether the tlsOptions field is set.
   */
  boolean hasTlsOptions();
  /**
   * <pre>
   * This allows overriding the cluster TLS settings, just for health check connections.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HealthCheck.TlsOptions tls_options = 21;</code>
   * @return The tlsOptions.
   */
  HealthCheck.TlsOptions getTlsOptions();
  /**
   * <pre>
   * This allows overriding the cluster TLS settings, just for health check connections.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HealthCheck.TlsOptions tls_options = 21;</code>
   */
  HealthCheck.TlsOptionsOrBuilder getTlsOptionsOrBuilder();

  /**
   * <code>.envoy.api.v2.core.HealthCheck.HttpHealthCheck http_health_check = 9;</code>
   * @return Whether the httpHealthCheck field is set.
   */
  boolean hasHttpHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.HttpHealthCheck http_health_check = 9;</code>
   * @return The httpHealthCheck.
   */
  HealthCheck.HttpHealthCheck getHttpHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.HttpHealthCheck http_health_check = 9;</code>
   */
  HealthCheck.HttpHealthCheckOrBuilder getHttpHealthCheckOrBuilder();

  /**
   * <code>.envoy.api.v2.core.HealthCheck.TcpHealthCheck tcp_health_check = 10;</code>
   * @return Whether the tcpHealthCheck field is set.
   */
  boolean hasTcpHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.TcpHealthCheck tcp_health_check = 10;</code>
   * @return The tcpHealthCheck.
   */
  HealthCheck.TcpHealthCheck getTcpHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.TcpHealthCheck tcp_health_check = 10;</code>
   */
  HealthCheck.TcpHealthCheckOrBuilder getTcpHealthCheckOrBuilder();

  /**
   * <code>.envoy.api.v2.core.HealthCheck.GrpcHealthCheck grpc_health_check = 11;</code>
   * @return Whether the grpcHealthCheck field is set.
   */
  boolean hasGrpcHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.GrpcHealthCheck grpc_health_check = 11;</code>
   * @return The grpcHealthCheck.
   */
  HealthCheck.GrpcHealthCheck getGrpcHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.GrpcHealthCheck grpc_health_check = 11;</code>
   */
  HealthCheck.GrpcHealthCheckOrBuilder getGrpcHealthCheckOrBuilder();

  /**
   * <code>.envoy.api.v2.core.HealthCheck.CustomHealthCheck custom_health_check = 13;</code>
   * @return Whether the customHealthCheck field is set.
   */
  boolean hasCustomHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.CustomHealthCheck custom_health_check = 13;</code>
   * @return The customHealthCheck.
   */
  HealthCheck.CustomHealthCheck getCustomHealthCheck();
  /**
   * <code>.envoy.api.v2.core.HealthCheck.CustomHealthCheck custom_health_check = 13;</code>
   */
  HealthCheck.CustomHealthCheckOrBuilder getCustomHealthCheckOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue reuse_connection = 7;</code>
   * @return Whether the reuseConnection field is set.
   */
  boolean hasReuseConnection();
  /**
   * <code>.google.protobuf.BoolValue reuse_connection = 7;</code>
   * @return The reuseConnection.
   */
  com.google.protobuf.BoolValue getReuseConnection();
  /**
   * <code>.google.protobuf.BoolValue reuse_connection = 7;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getReuseConnectionOrBuilder();

  /**
   * <pre>
   * The "no traffic interval" is a special health check interval that is used when a cluster has
   * never had traffic routed to it. This lower interval allows cluster information to be kept up to
   * date, without sending a potentially large amount of active health checking traffic for no
   * reason. Once a cluster has been used for traffic routing, Envoy will shift back to using the
   * standard health check interval that is defined.  Note that this interval takes precedence over
   * any other.
   * The default value for "no traffic interval" is 60 seconds.
   * </pre>
   *
   * <code>.google.protobuf.Duration no_traffic_interval = 12 [(.validate.rules) = { ... }</code>
   * @return Whether the noTrafficInterval field is set.
   */
  boolean hasNoTrafficInterval();
  /**
   * <pre>
   * The "no traffic interval" is a special health check interval that is used when a cluster has
   * never had traffic routed to it. This lower interval allows cluster information to be kept up to
   * date, without sending a potentially large amount of active health checking traffic for no
   * reason. Once a cluster has been used for traffic routing, Envoy will shift back to using the
   * standard health check interval that is defined.  Note that this interval takes precedence over
   * any other.
   * The default value for "no traffic interval" is 60 seconds.
   * </pre>
   *
   * <code>.google.protobuf.Duration no_traffic_interval = 12 [(.validate.rules) = { ... }</code>
   * @return The noTrafficInterval.
   */
  com.google.protobuf.Duration getNoTrafficInterval();
  /**
   * <pre>
   * The "no traffic interval" is a special health check interval that is used when a cluster has
   * never had traffic routed to it. This lower interval allows cluster information to be kept up to
   * date, without sending a potentially large amount of active health checking traffic for no
   * reason. Once a cluster has been used for traffic routing, Envoy will shift back to using the
   * standard health check interval that is defined.  Note that this interval takes precedence over
   * any other.
   * The default value for "no traffic interval" is 60 seconds.
   * </pre>
   *
   * <code>.google.protobuf.Duration no_traffic_interval = 12 [(.validate.rules) = { ... }</code>
   */
  com.google.protobuf.DurationOrBuilder getNoTrafficIntervalOrBuilder();

  /**
   * Returns which member of the health_checker oneof is set, or the not-set constant when none is.
   * Setting one member on a builder clears any other, so at most one is ever set. A switch over
   * this value must also handle the not-set case, which a message with no checker configured
   * returns.
   */
  public HealthCheck.HealthCheckerCase getHealthCheckerCase();

  /**
   * Lists missing required fields by path. The (.validate.rules) ranges on timeout, interval and
   * the thresholds are not among them, so an empty list does not mean the settings are in range.
   */
  List<String> findInitializationErrors();

  /**
   * A wrapper field appears only when its has* method is true, and at most the one set member of
   * health_checker appears. Scalars such as always_log_health_check_failures appear only when they
   * are not at their default. Message fields map to the message objects, for example a Duration
   * for timeout.
   */
  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  /**
   * Returns the instance with every field unset: every has* method is false and
   * getHealthCheckerCase is at the not-set constant.
   */
  @Override
  Message getDefaultInstanceForType();

  /**
   * The reflective methods below accept only field and oneof descriptors taken from this
   * descriptor.
   */
  @Override
  Descriptors.Descriptor getDescriptorForType();

  /**
   * For an unset message field such as interval, this returns the default Duration rather than
   * null, matching getInterval.
   */
  @Override
  Object getField(Descriptors.FieldDescriptor field);

  /**
   * Joins the entries of findInitializationErrors into one string for use in exception messages.
   */
  String getInitializationErrorString();

  /**
   * Returns the descriptor of the set member of health_checker, or null when none is set. This is
   * the reflective form of getHealthCheckerCase.
   */
  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * field must be repeated, and index must lie between 0 and getRepeatedFieldCount(field) - 1;
   * otherwise this throws.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  /**
   * Accepts only repeated fields. A singular field such as timeout throws instead of counting as 0
   * or 1.
   */
  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  /**
   * Holds field numbers this type does not define, so they survive a parse and are written back
   * when the message is serialized again.
   */
  @Override
  UnknownFieldSet getUnknownFields();

  /**
   * Accepts only singular fields. For wrapper fields it matches the has* method, and within
   * health_checker it is true only for the member that is set.
   */
  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  /**
   * For the health_checker descriptor, this is true exactly when getHealthCheckerCase is not the
   * not-set constant.
   */
  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  /**
   * Checks only protobuf required fields. It does not require timeout or interval to be set, and
   * it does not enforce any (.validate.rules) limit.
   */
  @Override
  boolean isInitialized();
}
