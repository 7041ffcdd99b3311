/*
 * Routes extract calls to helper methods on HttpJsonTransitionRouteGroupsStub and
 * HttpJsonVersionsStub, choosing the helper by an integer fixed at construction. The gax HTTP/JSON
 * layer calls extract with a request object. Each switch branch casts that object to the request
 * type paired with its index and returns whatever the helper yields, so each instance acts as one
 * fixed extractor. create ignores the index and builds an operation snapshot from a
 * LoadVersionRequest and an Operation.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.CompareVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTransitionRouteGroupsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.LoadVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateVersionRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

/** Dispatches field extraction by case index and creates load-version operation snapshots. */
public final class HttpJsonFieldsDispatcher implements FieldsExtractor, OperationSnapshotFactory {

  /**
   * Selects the branch in extract, and because it is final an instance never changes which helper
   * it calls. Indexes 0 to 16 reach HttpJsonTransitionRouteGroupsStub, indexes 17 to 26 and 28
   * reach HttpJsonVersionsStub, and every other value reaches the default branch.
   */
  public final int caseIndex;

  /**
   * No range check is made here, so any int is accepted and an unlisted value is handled later by
   * the default branch of extract.
   */
  public HttpJsonFieldsDispatcher(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  /**
   * The cast in each branch is checked only at run time. For example, passing a GetLocationRequest
   * to an instance built with index 0 throws ClassCastException before any helper runs.
   */
  @Override
  public final Object extract(Object rawRequest) {
      // Several indexes share one request type, such as 2, 3 and 4, which all take
      // ListLocationsRequest. The index, not the request's class, therefore decides which helper
      // runs.
      switch (caseIndex) {
          case  0:
              return HttpJsonTransitionRouteGroupsStub.y((DeleteTransitionRouteGroupRequest) rawRequest);
          case  1:
              return HttpJsonTransitionRouteGroupsStub.v((DeleteTransitionRouteGroupRequest) rawRequest);
          case  2:
              return HttpJsonTransitionRouteGroupsStub.l((ListLocationsRequest) rawRequest);
          case  3:
              return HttpJsonTransitionRouteGroupsStub.e((ListLocationsRequest) rawRequest);
          case  4:
              return HttpJsonTransitionRouteGroupsStub.p((ListLocationsRequest) rawRequest);
          case  5:
              return HttpJsonTransitionRouteGroupsStub.z((GetLocationRequest) rawRequest);
          case  6:
              return HttpJsonTransitionRouteGroupsStub.r((GetLocationRequest) rawRequest);
          case  7:
              return HttpJsonTransitionRouteGroupsStub.o((ListTransitionRouteGroupsRequest) rawRequest);
          case  8:
              return HttpJsonTransitionRouteGroupsStub.A((GetLocationRequest) rawRequest);
          case  9:
              return HttpJsonTransitionRouteGroupsStub.B((ListTransitionRouteGroupsRequest) rawRequest);
          case 10:
              return HttpJsonTransitionRouteGroupsStub.j((GetTransitionRouteGroupRequest) rawRequest);
          case 11:
              return HttpJsonTransitionRouteGroupsStub.h((GetTransitionRouteGroupRequest) rawRequest);
          case 12:
              return HttpJsonTransitionRouteGroupsStub.f((GetTransitionRouteGroupRequest) rawRequest);
          case 13:
              return HttpJsonTransitionRouteGroupsStub.s((CreateTransitionRouteGroupRequest) rawRequest);
          case 14:
              return HttpJsonTransitionRouteGroupsStub.x((CreateTransitionRouteGroupRequest) rawRequest);
          case 15:
              return HttpJsonTransitionRouteGroupsStub.a((CreateTransitionRouteGroupRequest) rawRequest);
          case 16:
              return HttpJsonTransitionRouteGroupsStub.n((UpdateTransitionRouteGroupRequest) rawRequest);
          case 17:
              return HttpJsonVersionsStub.H((ListVersionsRequest) rawRequest);
          case 18:
              return HttpJsonVersionsStub.I((UpdateVersionRequest) rawRequest);
          case 19:
              return HttpJsonVersionsStub.y((UpdateVersionRequest) rawRequest);
          case 20:
              return HttpJsonVersionsStub.e((UpdateVersionRequest) rawRequest);
          case 21:
              return HttpJsonVersionsStub.o((DeleteVersionRequest) rawRequest);
          case 22:
              return HttpJsonVersionsStub.d((DeleteVersionRequest) rawRequest);
          case 23:
              return HttpJsonVersionsStub.L((DeleteVersionRequest) rawRequest);
          case 24:
              return HttpJsonVersionsStub.h((LoadVersionRequest) rawRequest);
          case 25:
              return HttpJsonVersionsStub.x((LoadVersionRequest) rawRequest);
          case 26:
              return HttpJsonVersionsStub.w((LoadVersionRequest) rawRequest);
          case 28:
              return HttpJsonVersionsStub.b((ListVersionsRequest) rawRequest);
          // Reached by index 27, by values of 29 and above, and by negative values, all of which
          // cast the request to CompareVersionsRequest.
          default:
              return HttpJsonVersionsStub.F((CompareVersionsRequest) rawRequest);
      }
  }

  /**
   * The index plays no part here, so every instance produces the same kind of snapshot. A request
   * that is not a LoadVersionRequest, or a response that is not an Operation, fails its cast.
   */
  @Override
  public final OperationSnapshot create(Object rawRequest, Object rawResponse) {
    return HttpJsonVersionsStub.r((LoadVersionRequest) rawRequest, (Operation) rawResponse);
  }
}
