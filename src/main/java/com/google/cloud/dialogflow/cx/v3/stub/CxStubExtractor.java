/*
 * Selects, by a number fixed at construction, which static helper on
 * HttpJsonSessionEntityTypesStub, HttpJsonSessionsStub or HttpJsonTestCasesStub turns a request
 * into the extracted-fields object the gax HTTP/JSON layer asks for. extract switches on the
 * selector, casts the request to the type its branch names and returns the helper's result
 * untouched. create ignores the selector entirely: every instance builds its OperationSnapshot
 * from a RunTestCaseRequest and a longrunning Operation through one helper.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;

/**
 * Object type arguments let one class stand in for many request types, so the casts are the only
 * type check.
 */
public final class CxStubExtractor
    implements FieldsExtractor<Object, Object>, OperationSnapshotFactory<Object, Object> {

  /**
   * Read only by extract; create never looks at it.
   */
  public final int selector;

  /**
   * Constructor.
   *
   * @param selector int switch
   */
  public CxStubExtractor(int selector) {
    // Stored unchecked, so values outside 0 to 28 and the unlisted 26 all end in the default
    // branch of extract.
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
    // Example: selector 8 casts a DetectIntentRequest and returns HttpJsonSessionsStub.n of it,
    // while 2 and 9 send the same request type to m and p instead.
    switch (this.selector) {
      case 0:
        {
          return HttpJsonSessionEntityTypesStub.o(
              (com.google.cloud.dialogflow.cx.v3.CreateSessionEntityTypeRequest) m);
        }
      case 1:
        {
          return HttpJsonSessionEntityTypesStub.g(
              (com.google.cloud.dialogflow.cx.v3.UpdateSessionEntityTypeRequest) m);
        }
      case 2:
        {
          return HttpJsonSessionsStub.m((com.google.cloud.dialogflow.cx.v3.DetectIntentRequest) m);
        }
      case 3:
        {
          return HttpJsonSessionsStub.d(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 4:
        {
          return HttpJsonSessionsStub.r(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 5:
        {
          return HttpJsonSessionsStub.b(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 6:
        {
          return HttpJsonSessionsStub.f(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 7:
        {
          return HttpJsonSessionsStub.i((com.google.cloud.location.GetLocationRequest) m);
        }
      case 8:
        {
          return HttpJsonSessionsStub.n((com.google.cloud.dialogflow.cx.v3.DetectIntentRequest) m);
        }
      case 9:
        {
          return HttpJsonSessionsStub.p((com.google.cloud.dialogflow.cx.v3.DetectIntentRequest) m);
        }
      case 10:
        {
          return HttpJsonSessionsStub.l(
              (com.google.cloud.dialogflow.cx.v3.MatchIntentRequest) m);
        }
      case 11:
        {
          return HttpJsonSessionsStub.k(
              (com.google.cloud.dialogflow.cx.v3.MatchIntentRequest) m);
        }
      case 12:
        {
          return HttpJsonSessionsStub.g(
              (com.google.cloud.dialogflow.cx.v3.MatchIntentRequest) m);
        }
      case 13:
        {
          return HttpJsonSessionsStub.j(
              (com.google.cloud.dialogflow.cx.v3.FulfillIntentRequest) m);
        }
      case 14:
        {
          return HttpJsonSessionsStub.a(
              (com.google.cloud.dialogflow.cx.v3.FulfillIntentRequest) m);
        }
      case 15:
        {
          return HttpJsonSessionsStub.h(
              (com.google.cloud.dialogflow.cx.v3.FulfillIntentRequest) m);
        }
      case 16:
        {
          return HttpJsonSessionsStub.o(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      // From selector 17 on, the helpers come from HttpJsonTestCasesStub instead of the session
      // stubs.
      case 17:
        {
          return HttpJsonTestCasesStub.L(
              (com.google.cloud.dialogflow.cx.v3.ListTestCasesRequest) m);
        }
      case 18:
        {
          return HttpJsonTestCasesStub.C(
              (com.google.cloud.dialogflow.cx.v3.CreateTestCaseRequest) m);
        }
      case 19:
        {
          return HttpJsonTestCasesStub.H(
              (com.google.cloud.dialogflow.cx.v3.CreateTestCaseRequest) m);
        }
      case 20:
        {
          return HttpJsonTestCasesStub.M(
              (com.google.cloud.dialogflow.cx.v3.UpdateTestCaseRequest) m);
        }
      case 21:
        {
          return HttpJsonTestCasesStub.f(
              (com.google.cloud.dialogflow.cx.v3.UpdateTestCaseRequest) m);
        }
      case 22:
        {
          return HttpJsonTestCasesStub.b0(
              (com.google.cloud.dialogflow.cx.v3.UpdateTestCaseRequest) m);
        }
      case 23:
        {
          return HttpJsonTestCasesStub.f0((com.google.cloud.dialogflow.cx.v3.RunTestCaseRequest) m);
        }
      case 24:
        {
          return HttpJsonTestCasesStub.I((com.google.cloud.dialogflow.cx.v3.RunTestCaseRequest) m);
        }
      case 25:
        {
          return HttpJsonTestCasesStub.j((com.google.cloud.dialogflow.cx.v3.RunTestCaseRequest) m);
        }
      case 27:
        {
          return HttpJsonTestCasesStub.p(
              (com.google.cloud.dialogflow.cx.v3.BatchRunTestCasesRequest) m);
        }
      case 28:
        {
          return HttpJsonTestCasesStub.l(
              (com.google.cloud.dialogflow.cx.v3.ListTestCasesRequest) m);
        }
      // Reached by 26, 29 and any other unlisted value; the request must then be a
      // BatchRunTestCasesRequest.
      default:
        {
          return HttpJsonTestCasesStub.c0(
              (com.google.cloud.dialogflow.cx.v3.BatchRunTestCasesRequest) m);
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
    // With no switch, the same two casts run for every selector, so the request must be a
    // RunTestCaseRequest and the response a com.google.longrunning.Operation, or a
    // ClassCastException is thrown.
    return HttpJsonTestCasesStub.X(
        (com.google.cloud.dialogflow.cx.v3.RunTestCaseRequest) m,
        (com.google.longrunning.Operation) kind);
  }
}
