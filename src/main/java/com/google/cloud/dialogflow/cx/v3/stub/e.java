/*
 * Routes a request to one of 29 static helpers on the gRPC sessions, test cases, transition route
 * groups and versions stubs, and returns the map that helper builds. An integer fixed at
 * construction picks the helper, so each instance handles exactly one request type. extract casts
 * the untyped request to that type before the call. Beyond the final index the class holds no
 * state, so an instance chooses the same branch on every call.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.BatchDeleteTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.BatchRunTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.CalculateCoverageRequest;
import com.google.cloud.dialogflow.cx.v3.CreateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3.CreateTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3.CreateVersionRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3.DetectIntentRequest;
import com.google.cloud.dialogflow.cx.v3.ExportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.FulfillIntentRequest;
import com.google.cloud.dialogflow.cx.v3.GetTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3.GetTestCaseResultRequest;
import com.google.cloud.dialogflow.cx.v3.GetTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3.GetVersionRequest;
import com.google.cloud.dialogflow.cx.v3.ImportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.ListTestCaseResultsRequest;
import com.google.cloud.dialogflow.cx.v3.ListTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.ListTransitionRouteGroupsRequest;
import com.google.cloud.dialogflow.cx.v3.ListVersionsRequest;
import com.google.cloud.dialogflow.cx.v3.MatchIntentRequest;
import com.google.cloud.dialogflow.cx.v3.RunTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateVersionRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/**
 * Implements the gax RequestParamsExtractor contract with a single switch rather than one class
 * per method; the index is the only state.
 */
public final class e implements RequestParamsExtractor {

  // Selects which stub's params extractor this instance delegates to.
  public final int a;

  /**
   * The index is not range-checked here. Any value is accepted, and values outside 0 to 28 reach
   * the default branch on every call.
   */
  public e(int index) {
    this.a = index;
  }

  @Override
  public final Map extract(Object request) {
    // The index, not the runtime type of the request, chooses the branch, and a request of the
    // wrong class fails the cast with ClassCastException. For example, a GetLocationRequest is
    // accepted at 4, 9 and 25, and each of those goes to a different stub: sessions, test cases
    // and transition route groups.
    switch (this.a) {
      case 5:
        return GrpcTestCasesStub.g((ListTestCasesRequest)request);
      case 4:
        return GrpcSessionsStub.c((GetLocationRequest)request);
      case 3:
        return GrpcSessionsStub.e((ListLocationsRequest)request);
      case 2:
        return GrpcSessionsStub.a((FulfillIntentRequest)request);
      case 1:
        return GrpcSessionsStub.d((MatchIntentRequest)request);
      case 0:
        return GrpcSessionsStub.b((DetectIntentRequest)request);
      // The cases are not in numeric order, which a switch ignores. Indices 26 to 28 and the
      // default all belong to the versions stub.
      case 27:
        return GrpcVersionsStub.g((GetVersionRequest)request);
      case 28:
        return GrpcVersionsStub.e((CreateVersionRequest)request);
      case 26:
        return GrpcVersionsStub.b((ListVersionsRequest)request);
      case 25:
        return GrpcTransitionRouteGroupsStub.g((GetLocationRequest)request);
      case 24:
        return GrpcTransitionRouteGroupsStub.f((ListLocationsRequest)request);
      case 23:
        return GrpcTransitionRouteGroupsStub.c((DeleteTransitionRouteGroupRequest)request);
      case 22:
        return GrpcTransitionRouteGroupsStub.b((UpdateTransitionRouteGroupRequest)request);
      case 21:
        return GrpcTransitionRouteGroupsStub.d((CreateTransitionRouteGroupRequest)request);
      case 20:
        return GrpcTransitionRouteGroupsStub.e((GetTransitionRouteGroupRequest)request);
      case 19:
        return GrpcTransitionRouteGroupsStub.a((ListTransitionRouteGroupsRequest)request);
      case 18:
        return GrpcTestCasesStub.a((ExportTestCasesRequest)request);
      case 17:
        return GrpcTestCasesStub.i((ImportTestCasesRequest)request);
      case 16:
        return GrpcTestCasesStub.e((CalculateCoverageRequest)request);
      case 15:
        return GrpcTestCasesStub.c((BatchRunTestCasesRequest)request);
      case 14:
        return GrpcTestCasesStub.n((RunTestCaseRequest)request);
      case 13:
        return GrpcTestCasesStub.k((UpdateTestCaseRequest)request);
      case 12:
        return GrpcTestCasesStub.b((CreateTestCaseRequest)request);
      case 11:
        return GrpcTestCasesStub.m((GetTestCaseRequest)request);
      case 10:
        return GrpcTestCasesStub.j((BatchDeleteTestCasesRequest)request);
      case 9:
        return GrpcTestCasesStub.l((GetLocationRequest)request);
      case 8:
        return GrpcTestCasesStub.d((ListLocationsRequest)request);
      case 7:
        return GrpcTestCasesStub.h((GetTestCaseResultRequest)request);
      case 6:
        return GrpcTestCasesStub.f((ListTestCaseResultsRequest)request);
      // Every value outside 0 to 28, such as 29 or -1, lands here and must carry an
      // UpdateVersionRequest.
      default:
        return GrpcVersionsStub.f((UpdateVersionRequest)request);
    }
  }
}
