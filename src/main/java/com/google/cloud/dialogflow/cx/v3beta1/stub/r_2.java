/*
 * Supplies gax RequestParamsExtractor behaviour, returning the request-parameter map, for many
 * request types through one class. The constructor's index picks, per extract call, a static
 * method on HttpJsonSessionEntityTypesStub, HttpJsonSessionsStub, HttpJsonTestCasesStub or
 * HttpJsonTransitionRouteGroupsStub, and the request is cast to that method's parameter type
 * before being handed over. The map returned comes straight from that stub method, unchanged. Each
 * instance serves one stub method, so the caller must keep the index and the request type in step.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.BatchDeleteTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.BatchRunTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CalculateCoverageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DetectIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.FulfillIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTestCaseResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTestCaseResultsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTransitionRouteGroupsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.MatchIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RunTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateTransitionRouteGroupRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/** Request params extractor that delegates to the stub extractor selected by the index given at construction. */
public final class r_2 implements RequestParamsExtractor {

  /**
   * Final index fixed at construction; every extract call switches on it, so one instance always
   * delegates to the same stub method.
   */
  public final int a;

  /**
   * No validation: 0 to 28 have cases and any other int, negative ones included, goes to the
   * default branch.
   */
  public r_2(int methodIndex) {
    this.a = methodIndex;
  }

  /**
   * The map is raw-typed here; its keys and values are whatever the selected stub method puts in
   * it.
   */
  @Override
  public final Map extract(Object request) {
    // A request of the wrong class fails with ClassCastException at the cast; new r_2(11), for
    // instance, accepts only ListTestCasesRequest.
    switch (a) {
      // Indices 0 to 5 route to HttpJsonSessionEntityTypesStub, 6 to 10 to HttpJsonSessionsStub,
      // 11 to 24 to HttpJsonTestCasesStub and the rest to HttpJsonTransitionRouteGroupsStub.
      case 0:
        return HttpJsonSessionEntityTypesStub.f((GetSessionEntityTypeRequest) request);
      case 1:
        return HttpJsonSessionEntityTypesStub.n((CreateSessionEntityTypeRequest) request);
      case 2:
        return HttpJsonSessionEntityTypesStub.q((UpdateSessionEntityTypeRequest) request);
      case 3:
        return HttpJsonSessionEntityTypesStub.b((DeleteSessionEntityTypeRequest) request);
      // ListLocationsRequest is taken at 4, 9 and 14, and GetLocationRequest at 5, 10 and 15; the
      // index, not the request type, decides which stub class handles it.
      case 4:
        return HttpJsonSessionEntityTypesStub.m((ListLocationsRequest) request);
      case 5:
        return HttpJsonSessionEntityTypesStub.x((GetLocationRequest) request);
      case 6:
        return HttpJsonSessionsStub.c((DetectIntentRequest) request);
      case 7:
        return HttpJsonSessionsStub.n((MatchIntentRequest) request);
      case 8:
        return HttpJsonSessionsStub.q((FulfillIntentRequest) request);
      case 9:
        return HttpJsonSessionsStub.l((ListLocationsRequest) request);
      case 10:
        return HttpJsonSessionsStub.d((GetLocationRequest) request);
      case 11:
        return HttpJsonTestCasesStub.i((ListTestCasesRequest) request);
      case 12:
        return HttpJsonTestCasesStub.m((ListTestCaseResultsRequest) request);
      case 13:
        return HttpJsonTestCasesStub.Y((GetTestCaseResultRequest) request);
      case 14:
        return HttpJsonTestCasesStub.e0((ListLocationsRequest) request);
      case 15:
        return HttpJsonTestCasesStub.C((GetLocationRequest) request);
      case 16:
        return HttpJsonTestCasesStub.g((BatchDeleteTestCasesRequest) request);
      case 17:
        return HttpJsonTestCasesStub.F((GetTestCaseRequest) request);
      case 18:
        return HttpJsonTestCasesStub.x((CreateTestCaseRequest) request);
      case 19:
        return HttpJsonTestCasesStub.W((UpdateTestCaseRequest) request);
      case 20:
        return HttpJsonTestCasesStub.E((RunTestCaseRequest) request);
      case 21:
        return HttpJsonTestCasesStub.t((BatchRunTestCasesRequest) request);
      case 22:
        return HttpJsonTestCasesStub.z((CalculateCoverageRequest) request);
      case 23:
        return HttpJsonTestCasesStub.U((ImportTestCasesRequest) request);
      case 24:
        return HttpJsonTestCasesStub.G((ExportTestCasesRequest) request);
      case 25:
        return HttpJsonTransitionRouteGroupsStub.d((ListTransitionRouteGroupsRequest) request);
      case 26:
        return HttpJsonTransitionRouteGroupsStub.b((GetTransitionRouteGroupRequest) request);
      case 27:
        return HttpJsonTransitionRouteGroupsStub.k((CreateTransitionRouteGroupRequest) request);
      case 28:
        return HttpJsonTransitionRouteGroupsStub.q((UpdateTransitionRouteGroupRequest) request);
      // Index 29 and every out-of-range index land here and are cast to
      // DeleteTransitionRouteGroupRequest.
      default:
        return HttpJsonTransitionRouteGroupsStub.w((DeleteTransitionRouteGroupRequest) request);
    }
  }
}
