/*
 * One class serves as both a gax FieldsExtractor and an OperationSnapshotFactory, choosing its
 * behaviour by the index passed to the constructor. The extract method forwards the cast request
 * to a static method of HttpJsonSessionsStub or HttpJsonTestCasesStub, while create forwards a
 * request and an Operation response to one of two HttpJsonTestCasesStub methods that return the
 * snapshot. Both methods read the same final index, so whichever role an instance plays, that
 * index decides the branch, and the caller must supply matching request and response types.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.BatchRunTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CalculateCoverageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DetectIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.FulfillIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.MatchIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RunTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateTestCaseRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

/**
 * Field extractor and operation snapshot factory that delegate to the stub member selected by the
 * index given at construction.
 */
public final class s implements FieldsExtractor, OperationSnapshotFactory {

  /**
   * Shared by create and extract; final, so both methods see the same value for the life of the
   * instance.
   */
  public final int a;

  /**
   * Not range-checked: an index with no case in a method falls to that method's default branch.
   */
  public s(int methodIndex) {
    this.a = methodIndex;
  }

  @Override
  public final OperationSnapshot create(Object request, Object response) {
    // Only index 19 selects the RunTestCaseRequest path; every other index, including ones used
    // for extraction, casts to BatchRunTestCasesRequest, and a response that is not a longrunning
    // Operation throws ClassCastException.
    switch (a) {
      case 19:
        return HttpJsonTestCasesStub.P((RunTestCaseRequest) request, (Operation) response);
      default:
        return HttpJsonTestCasesStub.h((BatchRunTestCasesRequest) request, (Operation) response);
    }
  }

  @Override
  public final Object extract(Object request) {
    // Indices 0 to 9 delegate to HttpJsonSessionsStub and the rest to HttpJsonTestCasesStub.
    // Indices 19 and 24 have no case here, so, like 29 and any out-of-range value, they reach the
    // default branch and the request must be an ImportTestCasesRequest.
    switch (a) {
      case 0:
        return HttpJsonSessionsStub.i((GetLocationRequest) request);
      case 1:
        return HttpJsonSessionsStub.m((DetectIntentRequest) request);
      case 2:
        return HttpJsonSessionsStub.s((DetectIntentRequest) request);
      case 3:
        return HttpJsonSessionsStub.j((MatchIntentRequest) request);
      case 4:
        return HttpJsonSessionsStub.h((MatchIntentRequest) request);
      case 5:
        return HttpJsonSessionsStub.b((MatchIntentRequest) request);
      case 6:
        return HttpJsonSessionsStub.k((FulfillIntentRequest) request);
      case 7:
        return HttpJsonSessionsStub.f((FulfillIntentRequest) request);
      case 8:
        return HttpJsonSessionsStub.g((FulfillIntentRequest) request);
      case 9:
        return HttpJsonSessionsStub.a((ListLocationsRequest) request);
      case 10:
        return HttpJsonTestCasesStub.X((ListTestCasesRequest) request);
      case 11:
        return HttpJsonTestCasesStub.H((CreateTestCaseRequest) request);
      case 12:
        return HttpJsonTestCasesStub.d0((CreateTestCaseRequest) request);
      case 13:
        return HttpJsonTestCasesStub.c((UpdateTestCaseRequest) request);
      case 14:
        return HttpJsonTestCasesStub.r((UpdateTestCaseRequest) request);
      case 15:
        return HttpJsonTestCasesStub.a((UpdateTestCaseRequest) request);
      case 16:
        return HttpJsonTestCasesStub.j((RunTestCaseRequest) request);
      case 17:
        return HttpJsonTestCasesStub.M((RunTestCaseRequest) request);
      case 18:
        return HttpJsonTestCasesStub.g0((RunTestCaseRequest) request);
      case 20:
        return HttpJsonTestCasesStub.n((BatchRunTestCasesRequest) request);
      case 21:
        return HttpJsonTestCasesStub.T((ListTestCasesRequest) request);
      case 22:
        return HttpJsonTestCasesStub.w((BatchRunTestCasesRequest) request);
      case 23:
        return HttpJsonTestCasesStub.y((BatchRunTestCasesRequest) request);
      case 25:
        return HttpJsonTestCasesStub.s((CalculateCoverageRequest) request);
      case 26:
        return HttpJsonTestCasesStub.A((CalculateCoverageRequest) request);
      case 27:
        return HttpJsonTestCasesStub.k((CalculateCoverageRequest) request);
      case 28:
        return HttpJsonTestCasesStub.N((ImportTestCasesRequest) request);
      default:
        return HttpJsonTestCasesStub.a0((ImportTestCasesRequest) request);
    }
  }
}
