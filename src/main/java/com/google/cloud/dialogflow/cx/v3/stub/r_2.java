/*
 * Fills the gax RequestParamsExtractor role for several Dialogflow CX services, returning the Map
 * produced by one static helper chosen through the integer given at construction. The index ranges
 * split by stub class: 0 to 4 go to HttpJsonSecuritySettingsServiceStub, 5 to 11 to
 * HttpJsonSessionEntityTypesStub, 12 to 16 to HttpJsonSessionsStub, and 17 onward, default
 * included, to HttpJsonTestCasesStub. Each case casts the request to the type its helper takes
 * before the call.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.BatchDeleteTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.BatchRunTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.CalculateCoverageRequest;
import com.google.cloud.dialogflow.cx.v3.CreateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.CreateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.DetectIntentRequest;
import com.google.cloud.dialogflow.cx.v3.FulfillIntentRequest;
import com.google.cloud.dialogflow.cx.v3.GetSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.GetTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3.GetTestCaseResultRequest;
import com.google.cloud.dialogflow.cx.v3.ImportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ListSessionEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3.ListTestCaseResultsRequest;
import com.google.cloud.dialogflow.cx.v3.ListTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3.MatchIntentRequest;
import com.google.cloud.dialogflow.cx.v3.RunTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateTestCaseRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

public final class r_2 implements RequestParamsExtractor{

  /**
   * Any int is accepted; values outside 0 to 28 reach the default branch and therefore expect an
   * ImportTestCasesRequest.
   */
  public r_2(int caseIndex) {
    a = caseIndex;
  }

  // Selects which stub helper the calls below delegate to.
  public final int a;

  /**
   * Each service-specific request type appears under exactly one index here. Only
   * ListLocationsRequest and GetLocationRequest repeat, once per stub class (3/4, 10/11, 15/16,
   * 20/21). A mismatched request class throws ClassCastException at the cast.
   */
  @Override
  public final Map extract(Object objectRequest) {
    switch (a) {
      // Example: new r_2(0).extract(request) casts to UpdateSecuritySettingsRequest and returns
      // whatever Map y gives back for it.
      case 0:
        return HttpJsonSecuritySettingsServiceStub.y((UpdateSecuritySettingsRequest) objectRequest);
      case 1:
        return HttpJsonSecuritySettingsServiceStub.i((ListSecuritySettingsRequest) objectRequest);
      case 2:
        return HttpJsonSecuritySettingsServiceStub.x((DeleteSecuritySettingsRequest) objectRequest);
      case 3:
        return HttpJsonSecuritySettingsServiceStub.j((ListLocationsRequest) objectRequest);
      case 4:
        return HttpJsonSecuritySettingsServiceStub.u((GetLocationRequest) objectRequest);
      case 5:
        return HttpJsonSessionEntityTypesStub.w((ListSessionEntityTypesRequest) objectRequest);
      case 6:
        return HttpJsonSessionEntityTypesStub.r((GetSessionEntityTypeRequest) objectRequest);
      case 7:
        return HttpJsonSessionEntityTypesStub.c((CreateSessionEntityTypeRequest) objectRequest);
      case 8:
        return HttpJsonSessionEntityTypesStub.f((UpdateSessionEntityTypeRequest) objectRequest);
      case 9:
        return HttpJsonSessionEntityTypesStub.h((DeleteSessionEntityTypeRequest) objectRequest);
      case 10:
        return HttpJsonSessionEntityTypesStub.e(
            (ListLocationsRequest) objectRequest);
      case 11:
        return HttpJsonSessionEntityTypesStub.m(
            (GetLocationRequest) objectRequest);
      // Indices 12 to 16 cover HttpJsonSessionsStub: the three intent requests first, then the two
      // location requests.
      case 12:
        return HttpJsonSessionsStub.s(
            (DetectIntentRequest) objectRequest);
      case 13:
        return HttpJsonSessionsStub.q(
             (MatchIntentRequest) objectRequest);
      case 14:
        return HttpJsonSessionsStub.t(
             (FulfillIntentRequest) objectRequest);
      case 15:
        return HttpJsonSessionsStub.c(
             (ListLocationsRequest) objectRequest);
      case 16:
        return HttpJsonSessionsStub.e(
             (GetLocationRequest) objectRequest);
      // From 17 onward every helper belongs to HttpJsonTestCasesStub, with the location requests
      // under 20 and 21 placed between the test-case-result and batch-delete requests.
      case 17:
        return HttpJsonTestCasesStub.E(
            (ListTestCasesRequest) objectRequest);
      case 18:
        return HttpJsonTestCasesStub.t(
             (ListTestCaseResultsRequest) objectRequest);
      case 19:
        return HttpJsonTestCasesStub.r(
             (GetTestCaseResultRequest) objectRequest);
      case 20:
        return HttpJsonTestCasesStub.S(
             (ListLocationsRequest) objectRequest);
      case 21:
        return HttpJsonTestCasesStub.D(
             (GetLocationRequest) objectRequest);
      case 22:
        return HttpJsonTestCasesStub.P(
             (BatchDeleteTestCasesRequest) objectRequest);
      case 23:
        return HttpJsonTestCasesStub.z(
             (GetTestCaseRequest) objectRequest);
      case 24:
        return HttpJsonTestCasesStub.V(
             (CreateTestCaseRequest) objectRequest);
      case 25:
        return HttpJsonTestCasesStub.s(
             (UpdateTestCaseRequest) objectRequest);
      case 26:
        return HttpJsonTestCasesStub.N(
             (RunTestCaseRequest) objectRequest);
      case 27:
        return HttpJsonTestCasesStub.A(
             (BatchRunTestCasesRequest) objectRequest);
      case 28:
        return HttpJsonTestCasesStub.R(
             (CalculateCoverageRequest) objectRequest);
      // Reached for any value outside 0 to 28. The helper is d0 and the cast expects an
      // ImportTestCasesRequest, so new r_2(29) and new r_2(-1) both need that type.
      default:
        return HttpJsonTestCasesStub.d0(
             (ImportTestCasesRequest) objectRequest);
    }
  }
}
