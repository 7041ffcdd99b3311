package io.grpc.xds.shaded.com.github.xds.data.orca.v3;

import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

/**
 * Read-only view of a load report, shared by the message and its builder. The double fields have
 * no has-method, so an unset field and a real reading of zero both read as 0.0; a caller cannot
 * tell them apart. rps is an unsigned 64-bit field held in a Java long, so values of 2^63 or more
 * come back negative: 2^63 reads as -9223372036854775808. Use Long.toUnsignedString or
 * Long.compareUnsigned when handling it. For request_cost, utilization and named_metrics, each key
 * appears at most once. The OrDefault form returns the given default for a key that is not
 * present. The OrThrow form throws IllegalArgumentException instead, so check with the contains
 * method first when a key may be absent. The deprecated getRequestCost, getUtilization and
 * getNamedMetrics return the same maps as their Map-suffixed forms. Fields are identified by their
 * numbers, not by the order they are declared here; named_metrics is 6 even though it follows 7
 * and 8.
 */
public interface OrcaLoadReportOrBuilder extends
    // @@protoc_insertion_point(interface_extends:xds.data.orca.v3.OrcaLoadReport)
    MessageOrBuilder {

  /**
   * <pre>
   * CPU utilization expressed as a fraction of available CPU resources. This
   * should be derived from the latest sample or measurement. The value may be
   * larger than 1.0 when usage exceeds the reporter dependent notion of
   * soft limits.
   * </pre>
   *
   * <code>double cpu_utilization = 1;</code>
   * @return The cpuUtilization.
   */
  double getCpuUtilization();

  /**
   * <pre>
   * Memory utilization expressed as a fraction of available memory
   * resources. This should be derived from the latest sample or measurement.
   * </pre>
   *
   * <code>double mem_utilization = 2;</code>
   * @return The memUtilization.
   */
  double getMemUtilization();

  /**
   * <pre>
   * Total RPS being served by an endpoint. This should cover all services that an endpoint is
   * responsible for. Deprecated -- use ``rps_fractional`` field instead.
   * </pre>
   *
   * <code>uint64 rps = 3 [deprecated = true];</code>
   * @deprecated xds.data.orca.v3.OrcaLoadReport.rps is deprecated.
   * @return The rps.
   */
  @java.lang.Deprecated long getRps();

  /**
   * <pre>
   * Application specific requests costs. Each value is an absolute cost (e.g.
   * 3487 bytes of storage) associated with the request.
   * </pre>
   *
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */
  int getRequestCostCount();
  /**
   * <pre>
   * Application specific requests costs. Each value is an absolute cost (e.g.
   * 3487 bytes of storage) associated with the request.
   * </pre>
   *
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */
  boolean containsRequestCost(
      String key);
  /**
   * Use {@link #getRequestCostMap()} instead.
   */
  @java.lang.Deprecated
  Map<String, Double>
  getRequestCost();
  /**
   * <pre>
   * Application specific requests costs. Each value is an absolute cost (e.g.
   * 3487 bytes of storage) associated with the request.
   * </pre>
   *
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */
  Map<String, Double>
  getRequestCostMap();
  /**
   * <pre>
   * Application specific requests costs. Each value is an absolute cost (e.g.
   * 3487 bytes of storage) associated with the request.
   * </pre>
   *
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */

  double getRequestCostOrDefault(
      String key,
      double defaultValue);
  /**
   * <pre>
   * Application specific requests costs. Each value is an absolute cost (e.g.
   * 3487 bytes of storage) associated with the request.
   * </pre>
   *
   * <code>map&lt;string, double&gt; request_cost = 4;</code>
   */

  double getRequestCostOrThrow(
      String key);

  /**
   * <pre>
   * Resource utilization values. Each value is expressed as a fraction of total
   * resources available, derived from the latest sample or measurement.
   * </pre>
   *
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */
  int getUtilizationCount();
  /**
   * <pre>
   * Resource utilization values. Each value is expressed as a fraction of total
   * resources available, derived from the latest sample or measurement.
   * </pre>
   *
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */
  boolean containsUtilization(
      String key);
  /**
   * Use {@link #getUtilizationMap()} instead.
   */
  @java.lang.Deprecated
  Map<String, Double>
  getUtilization();
  /**
   * <pre>
   * Resource utilization values. Each value is expressed as a fraction of total
   * resources available, derived from the latest sample or measurement.
   * </pre>
   *
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */
  Map<String, Double>
  getUtilizationMap();
  /**
   * <pre>
   * Resource utilization values. Each value is expressed as a fraction of total
   * resources available, derived from the latest sample or measurement.
   * </pre>
   *
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */

  double getUtilizationOrDefault(
      String key,
      double defaultValue);
  /**
   * <pre>
   * Resource utilization values. Each value is expressed as a fraction of total
   * resources available, derived from the latest sample or measurement.
   * </pre>
   *
   * <code>map&lt;string, double&gt; utilization = 5;</code>
   */

  double getUtilizationOrThrow(
      String key);

  /**
   * <pre>
   * Total RPS being served by an endpoint. This should cover all services that an endpoint is
   * responsible for.
   * Should have precedence over the ``rps`` field.
   * </pre>
   *
   * <code>double rps_fractional = 7;</code>
   * @return The rpsFractional.
   */
  double getRpsFractional();

  /**
   * <pre>
   * Total EPS (errors/second) being served by an endpoint. This should cover
   * all services that an endpoint is responsible for.
   * </pre>
   *
   * <code>double eps = 8;</code>
   * @return The eps.
   */
  double getEps();

  /**
   * <pre>
   * Application specific opaque metrics (i.e. if ORCA is used to communicate type information).
   * </pre>
   *
   * <code>map&lt;string, double&gt; named_metrics = 6;</code>
   */
  int getNamedMetricsCount();
  /**
   * <pre>
   * Application specific opaque metrics (i.e. if ORCA is used to communicate type information).
   * </pre>
   *
   * <code>map&lt;string, double&gt; named_metrics = 6;</code>
   */
  boolean containsNamedMetrics(
      String key);
  /**
   * Use {@link #getNamedMetricsMap()} instead.
   */
  @java.lang.Deprecated
  Map<String, Double>
  getNamedMetrics();
  /**
   * <pre>
   * Application specific opaque metrics (i.e. if ORCA is used to communicate type information).
   * </pre>
   *
   * <code>map&lt;string, double&gt; named_metrics = 6;</code>
   */
  Map<String, Double>
  getNamedMetricsMap();
  /**
   * <pre>
   * Application specific opaque metrics (i.e. if ORCA is used to communicate type information).
   * </pre>
   *
   * <code>map&lt;string, double&gt; named_metrics = 6;</code>
   */

  double getNamedMetricsOrDefault(
      String key,
      double defaultValue);
  /**
   * <pre>
   * Application specific opaque metrics (i.e. if ORCA is used to communicate type information).
   * </pre>
   *
   * <code>map&lt;string, double&gt; named_metrics = 6;</code>
   */

  double getNamedMetricsOrThrow(
      String key);

  /**
   * <pre>
   * Application specific utilization expressed as a fraction of available
   * resources. For example, an application may report the max of CPU and memory
   * utilization for better load balancing if it is the primary constraint. This field should be
   * derived from the latest sample or measurement.
   * </pre>
   *
   * <code>double application_utilization = 9;</code>
   * @return The applicationUtilization.
   */
  double getApplicationUtilization();
}
