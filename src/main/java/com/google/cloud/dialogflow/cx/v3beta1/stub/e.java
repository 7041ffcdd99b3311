/*
 * Produces the request-parameter map for one call by forwarding the request to a static helper on
 * the gRPC stubs for test cases, transition route groups, versions or webhooks. An instance stores
 * a single index from its constructor. The extract method switches on it, casts the request to the
 * message type that branch expects and returns the helper's map as is. The index is final, so an
 * instance always selects the same branch and the same expected request class.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.BatchDeleteTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.BatchRunTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CalculateCoverageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CompareVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTestCaseResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTestCaseResultsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTransitionRouteGroupsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListWebhooksRequest;
import com.google.cloud.dialogflow.cx.v3beta1.LoadVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RunTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateVersionRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/** Routes a request to the params extractor of one call, chosen by its index. */
public final class e implements RequestParamsExtractor {
  /**
   * Implements RequestParamsExtractor for gax. Because the request arrives as Object, a class that
   * does not match the branch for a triggers ClassCastException at the cast and never reaches a
   * helper.
   */
  @Override
  public Map<String, String> extract(Object request) {
    // Indices 0 to 28 map to named branches, and every other int goes to the default. For example,
    // 9 expects a BatchRunTestCasesRequest, while 29 and 1000 both expect a ListWebhooksRequest.
    switch (a) {
      case 0:
        return GrpcTestCasesStub.j((ListTestCaseResultsRequest) request);
      case 1:
        return GrpcTestCasesStub.d((GetTestCaseResultRequest) request);
      case 2:
        // The location requests share branches across stubs: list at 2, 18 and 27, and get at 3,
        // 19 and 28. The same message type reaches different helpers depending only on the index.
        return GrpcTestCasesStub.n((ListLocationsRequest) request);
      case 3:
        return GrpcTestCasesStub.l((GetLocationRequest) request);
      case 4:
        return GrpcTestCasesStub.k((BatchDeleteTestCasesRequest) request);
      case 5:
        return GrpcTestCasesStub.h((GetTestCaseRequest) request);
      case 6:
        return GrpcTestCasesStub.i((CreateTestCaseRequest) request);
      case 7:
        return GrpcTestCasesStub.f((UpdateTestCaseRequest) request);
      case 8:
        return GrpcTestCasesStub.e((RunTestCaseRequest) request);
      case 9:
        return GrpcTestCasesStub.m((BatchRunTestCasesRequest) request);
      case 10:
        return GrpcTestCasesStub.c((CalculateCoverageRequest) request);
      case 11:
        return GrpcTestCasesStub.g((ImportTestCasesRequest) request);
      case 12:
        return GrpcTestCasesStub.b((ExportTestCasesRequest) request);
      case 13:
        return GrpcTransitionRouteGroupsStub.c((ListTransitionRouteGroupsRequest) request);
      case 14:
        return GrpcTransitionRouteGroupsStub.b((GetTransitionRouteGroupRequest) request);
      case 15:
        return GrpcTransitionRouteGroupsStub.f((CreateTransitionRouteGroupRequest) request);
      case 16:
        return GrpcTransitionRouteGroupsStub.d((UpdateTransitionRouteGroupRequest) request);
      case 17:
        return GrpcTransitionRouteGroupsStub.e((DeleteTransitionRouteGroupRequest) request);
      case 18:
        return GrpcTransitionRouteGroupsStub.g((ListLocationsRequest) request);
      case 19:
        return GrpcTransitionRouteGroupsStub.a((GetLocationRequest) request);
      case 20:
        return GrpcVersionsStub.e((ListVersionsRequest) request);
      case 21:
        return GrpcVersionsStub.h((GetVersionRequest) request);
      case 22:
        return GrpcVersionsStub.d((CreateVersionRequest) request);
      case 23:
        return GrpcVersionsStub.i((UpdateVersionRequest) request);
      case 24:
        return GrpcVersionsStub.b((DeleteVersionRequest) request);
      case 25:
        return GrpcVersionsStub.g((LoadVersionRequest) request);
      case 26:
        return GrpcVersionsStub.c((CompareVersionsRequest) request);
      case 27:
        return GrpcVersionsStub.a((ListLocationsRequest) request);
      case 28:
        return GrpcVersionsStub.f((GetLocationRequest) request);
      // Covers 29 and every out-of-range index. No error is raised for the index itself, only for
      // a request that is not a ListWebhooksRequest.
      default:
        return GrpcWebhooksStub.a((ListWebhooksRequest) request);
    }
  }

  /**
   * Holds the branch chosen at construction. What each value means follows the order of the cases
   * above, so changing that order changes the expected request types.
   */
  public final int a;

  /**
   * Copies the index without bounds checking. Values outside 0 to 28 are kept and later treated
   * the same as 29.
   */
  public e(int callIndex) {
    this.a = callIndex;
  }
}
