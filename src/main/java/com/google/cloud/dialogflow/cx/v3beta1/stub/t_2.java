/*
 * Acts as both a gax FieldsExtractor and an OperationSnapshotFactory whose behaviour is fixed by a
 * constructor index. The extract method casts the request and forwards it to a static method of
 * HttpJsonTestCasesStub or HttpJsonTransitionRouteGroupsStub; create forwards a request together
 * with an Operation response to one of two HttpJsonTestCasesStub methods, taking import or export
 * requests. The same final index drives both switches, so a caller must match the request, and for
 * create the response, to the types the selected branch casts to.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.BatchDeleteTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteTransitionRouteGroupRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTestCaseRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetTestCaseResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTestCaseResultsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTransitionRouteGroupsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateTransitionRouteGroupRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

/**
 * Field extractor and operation snapshot factory that delegate to the stub member selected by the
 * index given at construction.
 */
public final class t_2 implements FieldsExtractor, OperationSnapshotFactory {

  /**
   * Read by both create and extract and never reassigned after the constructor.
   */
  public final int a;

  /**
   * Any int is accepted; an index missing from a switch takes that switch's default branch.
   */
  public t_2(int methodIndex) {
    this.a = methodIndex;
  }

  @Override
  public final OperationSnapshot create(Object request, Object response) {
    // Index 1 casts to ImportTestCasesRequest; all other indices, 0 included, cast to
    // ExportTestCasesRequest. A response that is not an Operation throws ClassCastException.
    switch (a) {
      case 1:
        return HttpJsonTestCasesStub.R((ImportTestCasesRequest) request, (Operation) response);
      default:
        return HttpJsonTestCasesStub.f((ExportTestCasesRequest) request, (Operation) response);
    }
  }

  @Override
  public final Object extract(Object request) {
    // Indices 1 and 6 have no case here, so they, together with 29 and any out-of-range index,
    // reach the default branch and require a DeleteTransitionRouteGroupRequest.
    switch (a) {
      case 0:
        return HttpJsonTestCasesStub.b0((ImportTestCasesRequest) request);
      case 2:
        return HttpJsonTestCasesStub.v((ListTestCasesRequest) request);
      case 3:
        return HttpJsonTestCasesStub.Q((ExportTestCasesRequest) request);
      case 4:
        return HttpJsonTestCasesStub.l((ExportTestCasesRequest) request);
      case 5:
        return HttpJsonTestCasesStub.p((ExportTestCasesRequest) request);
      case 7:
        return HttpJsonTestCasesStub.e((ListTestCaseResultsRequest) request);
      case 8:
        return HttpJsonTestCasesStub.O((ListTestCaseResultsRequest) request);
      case 9:
        return HttpJsonTestCasesStub.h0((ListTestCaseResultsRequest) request);
      case 10:
        return HttpJsonTestCasesStub.I((GetTestCaseResultRequest) request);
      case 11:
        return HttpJsonTestCasesStub.Z((GetTestCaseResultRequest) request);
      case 12:
        return HttpJsonTestCasesStub.L((GetTestCaseResultRequest) request);
      case 13:
        return HttpJsonTestCasesStub.u((BatchDeleteTestCasesRequest) request);
      // ListLocationsRequest at 14, 15 and 16 and GetLocationRequest at 17, 18 and 19 each go to a
      // separate HttpJsonTestCasesStub method, chosen by index alone.
      case 14:
        return HttpJsonTestCasesStub.J((ListLocationsRequest) request);
      case 15:
        return HttpJsonTestCasesStub.S((ListLocationsRequest) request);
      case 16:
        return HttpJsonTestCasesStub.o((ListLocationsRequest) request);
      case 17:
        return HttpJsonTestCasesStub.V((GetLocationRequest) request);
      case 18:
        return HttpJsonTestCasesStub.c0((GetLocationRequest) request);
      case 19:
        return HttpJsonTestCasesStub.f0((GetLocationRequest) request);
      case 20:
        return HttpJsonTestCasesStub.b((BatchDeleteTestCasesRequest) request);
      case 21:
        return HttpJsonTestCasesStub.B((BatchDeleteTestCasesRequest) request);
      case 22:
        return HttpJsonTestCasesStub.K((GetTestCaseRequest) request);
      case 23:
        return HttpJsonTestCasesStub.D((GetTestCaseRequest) request);
      case 24:
        return HttpJsonTestCasesStub.d((GetTestCaseRequest) request);
      case 25:
        return HttpJsonTestCasesStub.q((CreateTestCaseRequest) request);
      // From index 26 on, delegation moves to HttpJsonTransitionRouteGroupsStub.
      case 26:
        return HttpJsonTransitionRouteGroupsStub.t((ListTransitionRouteGroupsRequest) request);
      case 27:
        return HttpJsonTransitionRouteGroupsStub.u((UpdateTransitionRouteGroupRequest) request);
      case 28:
        return HttpJsonTransitionRouteGroupsStub.c((UpdateTransitionRouteGroupRequest) request);
      default:
        return HttpJsonTransitionRouteGroupsStub.i((DeleteTransitionRouteGroupRequest) request);
    }
  }
}
