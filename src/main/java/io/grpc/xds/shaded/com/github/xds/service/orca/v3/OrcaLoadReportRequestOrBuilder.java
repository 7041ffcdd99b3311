package io.grpc.xds.shaded.com.github.xds.service.orca.v3;

import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view of a load report request. report_interval is a message field, so
 * getReportInterval never signals absence. When the field is unset it returns a zero Duration, the
 * same value as an interval explicitly set to 0. Use hasReportInterval to tell these apart. Either
 * way, a zero interval means, per the field's doc, that no asynchronous reports are sent.
 * request_cost_names keeps its order and any duplicates: ["a", "a"] gives a count of 2. An empty
 * list asks for every metric, not for none, so do not treat zero entries as a filter that excludes
 * everything. Indexes run from 0 to getRequestCostNamesCount() minus one; other values throw
 * IndexOutOfBoundsException. getRequestCostNamesBytes returns the UTF-8 bytes of the same entry.
 */
public interface OrcaLoadReportRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:xds.service.orca.v3.OrcaLoadReportRequest)
    MessageOrBuilder {

  /**
   * <pre>
   * Interval for generating ORCA load reports for the server to send to the client.
   * If set to 0, the server should only send the ORCA data for a request
   * when the server would normally send its response, but it should not
   * send ORCA load reports asynchronously.
   * </pre>
   *
   * <code>.google.protobuf.Duration report_interval = 1 [(.validate.rules) = { ... }</code>
   * @return Whether the reportInterval field is set.
   */
  boolean hasReportInterval();
  /**
   * <pre>
   * Interval for generating ORCA load reports for the server to send to the client.
   * If set to 0, the server should only send the ORCA data for a request
   * when the server would normally send its response, but it should not
   * send ORCA load reports asynchronously.
   * </pre>
   *
   * <code>.google.protobuf.Duration report_interval = 1 [(.validate.rules) = { ... }</code>
   * @return The reportInterval.
   */
  Duration getReportInterval();
  /**
   * <pre>
   * Interval for generating ORCA load reports for the server to send to the client.
   * If set to 0, the server should only send the ORCA data for a request
   * when the server would normally send its response, but it should not
   * send ORCA load reports asynchronously.
   * </pre>
   *
   * <code>.google.protobuf.Duration report_interval = 1 [(.validate.rules) = { ... }</code>
   */
  DurationOrBuilder getReportIntervalOrBuilder();

  /**
   * <pre>
   * Request costs to include in ORCA load reports.
   * For each entry in this repeated field, the server must send a named
   * metric for that entry in the ``request_cost`` field of
   * :ref:`OrcaLoadReport <xds.data.orca.v3.OrcaLoadReport>`.
   * If this is empty, the server must send all named metrics it collects.
   * For the case where the client uses ORCA load reports for per-request
   * load reporting and the server includes the ORCA data in its
   * ``response_trailers``, the server should try to only send those metrics
   * that it expects the client to actually use, to minimize response size
   * overhead.
   * </pre>
   *
   * <code>repeated string request_cost_names = 2;</code>
   * @return A list containing the requestCostNames.
   */
  List<String>
      getRequestCostNamesList();
  /**
   * <pre>
   * Request costs to include in ORCA load reports.
   * For each entry in this repeated field, the server must send a named
   * metric for that entry in the ``request_cost`` field of
   * :ref:`OrcaLoadReport <xds.data.orca.v3.OrcaLoadReport>`.
   * If this is empty, the server must send all named metrics it collects.
   * For the case where the client uses ORCA load reports for per-request
   * load reporting and the server includes the ORCA data in its
   * ``response_trailers``, the server should try to only send those metrics
   * that it expects the client to actually use, to minimize response size
   * overhead.
   * </pre>
   *
   * <code>repeated string request_cost_names = 2;</code>
   * @return The count of requestCostNames.
   */
  int getRequestCostNamesCount();
  /**
   * <pre>
   * Request costs to include in ORCA load reports.
   * For each entry in this repeated field, the server must send a named
   * metric for that entry in the ``request_cost`` field of
   * :ref:`OrcaLoadReport <xds.data.orca.v3.OrcaLoadReport>`.
   * If this is empty, the server must send all named metrics it collects.
   * For the case where the client uses ORCA load reports for per-request
   * load reporting and the server includes the ORCA data in its
   * ``response_trailers``, the server should try to only send those metrics
   * that it expects the client to actually use, to minimize response size
   * overhead.
   * </pre>
   *
   * <code>repeated string request_cost_names = 2;</code>
   * @param index The index of the element to return.
   * @return The requestCostNames at the given index.
   */
  String getRequestCostNames(int index);
  /**
   * <pre>
   * Request costs to include in ORCA load reports.
   * For each entry in this repeated field, the server must send a named
   * metric for that entry in the ``request_cost`` field of
   * :ref:`OrcaLoadReport <xds.data.orca.v3.OrcaLoadReport>`.
   * If this is empty, the server must send all named metrics it collects.
   * For the case where the client uses ORCA load reports for per-request
   * load reporting and the server includes the ORCA data in its
   * ``response_trailers``, the server should try to only send those metrics
   * that it expects the client to actually use, to minimize response size
   * overhead.
   * </pre>
   *
   * <code>repeated string request_cost_names = 2;</code>
   * @param index The index of the value to return.
   * @return The bytes of the requestCostNames at the given index.
   */
  com.google.protobuf.ByteString
      getRequestCostNamesBytes(int index);
}
