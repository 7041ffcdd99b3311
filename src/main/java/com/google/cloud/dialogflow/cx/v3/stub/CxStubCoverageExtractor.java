/*
 * Serves two gax HTTP/JSON roles for test case calls, picked by one selector set at construction.
 * As a FieldsExtractor it casts a request and returns what a static helper on
 * HttpJsonTestCasesStub yields, and as an OperationSnapshotFactory it pairs a request with a
 * longrunning Operation to build an OperationSnapshot. The two methods read the same selector but
 * list different numbers: extract has no case for 1, 8 or 13, while create lists only 1 and 8. A
 * selector listed in one method therefore reaches the default branch of the other.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;

/**
 * Both interfaces use Object type arguments, so one class can be registered for requests of
 * several types; the selector is the only thing tying an instance to one of them.
 */
public final class CxStubCoverageExtractor
    implements FieldsExtractor<Object, Object>, OperationSnapshotFactory<Object, Object> {

  /**
   * Shared by extract and create and fixed after construction, so each instance answers both
   * methods from the same number.
   */
  public final int selector;

  /**
   * Constructor.
   *
   * @param selector int switch
   */
  public CxStubCoverageExtractor(int selector) {
    // No range check; negative or large values are kept and reach the default branches.
    this.selector = selector;
  }

  /**
   * Extract the request fields.
   *
   * @param m The request
   * @return The extracted fields
   */
  @Override
  public Object extract(Object m) {
    // Example: selector 3 casts to CalculateCoverageRequest and returns HttpJsonTestCasesStub.h0
    // of it, while selectors 2 and 4 take the same request type but call m and T, so several
    // numbers can share one request type.
    switch (this.selector) {
      case 0:
        {
          return HttpJsonTestCasesStub.g(
              (com.google.cloud.dialogflow.cx.v3.BatchRunTestCasesRequest) m);
        }
      case 2:
        {
          return HttpJsonTestCasesStub.m(
              (com.google.cloud.dialogflow.cx.v3.CalculateCoverageRequest) m);
        }
      case 3:
        {
          return HttpJsonTestCasesStub.h0(
              (com.google.cloud.dialogflow.cx.v3.CalculateCoverageRequest) m);
        }
      case 4:
        {
          return HttpJsonTestCasesStub.T(
              (com.google.cloud.dialogflow.cx.v3.CalculateCoverageRequest) m);
        }
      case 5:
        {
          return HttpJsonTestCasesStub.G(
              (com.google.cloud.dialogflow.cx.v3.ImportTestCasesRequest) m);
        }
      case 6:
        {
          return HttpJsonTestCasesStub.Y(
              (com.google.cloud.dialogflow.cx.v3.ImportTestCasesRequest) m);
        }
      case 7:
        {
          return HttpJsonTestCasesStub.g0(
              (com.google.cloud.dialogflow.cx.v3.ImportTestCasesRequest) m);
        }
      case 9:
        {
          return HttpJsonTestCasesStub.o(
              (com.google.cloud.dialogflow.cx.v3.ListTestCasesRequest) m);
        }
      case 10:
        {
          return HttpJsonTestCasesStub.n(
              (com.google.cloud.dialogflow.cx.v3.ExportTestCasesRequest) m);
        }
      case 11:
        {
          return HttpJsonTestCasesStub.v(
              (com.google.cloud.dialogflow.cx.v3.ExportTestCasesRequest) m);
        }
      case 12:
        {
          return HttpJsonTestCasesStub.B(
              (com.google.cloud.dialogflow.cx.v3.ExportTestCasesRequest) m);
        }
      case 14:
        {
          return HttpJsonTestCasesStub.a0(
              (com.google.cloud.dialogflow.cx.v3.ListTestCaseResultsRequest) m);
        }
      case 15:
        {
          return HttpJsonTestCasesStub.w(
              (com.google.cloud.dialogflow.cx.v3.ListTestCaseResultsRequest) m);
        }
      case 16:
        {
          return HttpJsonTestCasesStub.h(
              (com.google.cloud.dialogflow.cx.v3.ListTestCaseResultsRequest) m);
        }
      case 17:
        {
          return HttpJsonTestCasesStub.c(
              (com.google.cloud.dialogflow.cx.v3.GetTestCaseResultRequest) m);
        }
      case 18:
        {
          return HttpJsonTestCasesStub.e(
              (com.google.cloud.dialogflow.cx.v3.GetTestCaseResultRequest) m);
        }
      case 19:
        {
          return HttpJsonTestCasesStub.u(
              (com.google.cloud.dialogflow.cx.v3.GetTestCaseResultRequest) m);
        }
      case 20:
        {
          return HttpJsonTestCasesStub.K(
              (com.google.cloud.dialogflow.cx.v3.BatchDeleteTestCasesRequest) m);
        }
      // Selectors 21 to 23 take a ListLocationsRequest and 24 to 26 take a GetLocationRequest,
      // each calling a different helper.
      case 21:
        {
          return HttpJsonTestCasesStub.y(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 22:
        {
          return HttpJsonTestCasesStub.Q(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 23:
        {
          return HttpJsonTestCasesStub.O(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 24:
        {
          return HttpJsonTestCasesStub.Z(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 25:
        {
          return HttpJsonTestCasesStub.i((com.google.cloud.location.GetLocationRequest) m);
        }
      case 26:
        {
          return HttpJsonTestCasesStub.F(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 27:
        {
          return HttpJsonTestCasesStub.d(
              (com.google.cloud.dialogflow.cx.v3.BatchDeleteTestCasesRequest) m);
        }
      case 28:
        {
          return HttpJsonTestCasesStub.q(
              (com.google.cloud.dialogflow.cx.v3.BatchDeleteTestCasesRequest) m);
        }
      // Reached by 1, 8, 13 and any value outside 0 to 28; the request must then be a
      // GetTestCaseRequest or the cast throws ClassCastException.
      default:
        {
          return HttpJsonTestCasesStub.U((com.google.cloud.dialogflow.cx.v3.GetTestCaseRequest) m);
        }
    }
  }

  /**
   * Create the operation snapshot.
   *
   * @param m The request
   * @param kind The operation
   * @return The operation snapshot
   */
  @Override
  public OperationSnapshot create(Object m, Object kind) {
    // Both arguments are cast, left to right, so a wrong request type fails before the response is
    // checked against com.google.longrunning.Operation.
    switch (this.selector) {
      case 1:
        {
          return HttpJsonTestCasesStub.a(
              (com.google.cloud.dialogflow.cx.v3.BatchRunTestCasesRequest) m,
              (com.google.longrunning.Operation) kind);
        }
      case 8:
        {
          return HttpJsonTestCasesStub.e0(
              (com.google.cloud.dialogflow.cx.v3.ImportTestCasesRequest) m,
              (com.google.longrunning.Operation) kind);
        }
      // Every selector except 1 and 8 lands here, including 13, which extract also leaves to its
      // own default; the request must be an ExportTestCasesRequest.
      default:
        {
          return HttpJsonTestCasesStub.x(
              (com.google.cloud.dialogflow.cx.v3.ExportTestCasesRequest) m,
              (com.google.longrunning.Operation) kind);
        }
    }
  }
}
