/*
 * One instance serves both as a field extractor and as an operation snapshot factory, and the
 * integer given at construction chooses the branch in each method independently. extract sends
 * indices 0–9 to HttpJsonEntityTypesStub and 10–28 to HttpJsonEnvironmentsStub; 14 and 25 have no
 * extract case and so reach the default, which expects a DeployFlowRequest. create has a branch of
 * its own only for 14, pairing an UpdateEnvironmentRequest with an Operation, and sends every
 * other index to the RunContinuousTestRequest helper. Because both methods read the same final
 * field, the index given must fit whichever method the caller will invoke.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.CreateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeployFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListContinuousTestResultsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.LookupEnvironmentHistoryRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RunContinuousTestRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateEnvironmentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.longrunning.Operation;

/**
 * Extracts HTTP/JSON request fields, or builds operation snapshots, by delegating to the stub
 * helper selected by the index given at construction.
 */
public final class i
    implements FieldsExtractor, OperationSnapshotFactory {
  /**
   * Final selector shared by create and extract; nothing else is stored.
   */
  public final int a;

  /**
   * Accepts any int without checking; range handling is left to the default branches of both
   * methods.
   */
  public i(int methodIndex) {
    this.a = methodIndex;
  }

  /**
   * Builds the OperationSnapshot from the request and the long-running Operation returned for it;
   * both arguments are cast, so a response that is not an Operation throws ClassCastException.
   */
  @Override
  public final OperationSnapshot create(Object request, Object response) {
    switch (a) {
      case 14:
        {
          return HttpJsonEnvironmentsStub.F(
              (UpdateEnvironmentRequest) request, (Operation) response);
        }
      // Every index other than 14, including 0–13 and 15–28 used by extract, lands here and
      // expects a RunContinuousTestRequest.
      default:
        {
          return HttpJsonEnvironmentsStub.L(
              (RunContinuousTestRequest) request, (Operation) response);
        }
    }
  }

  /**
   * Casts the request to the branch's type and returns the helper's result unchanged; a mismatched
   * request throws ClassCastException.
   */
  @Override
  public final Object extract(Object request) {
    switch (a) {
      case 0:
        {
          return HttpJsonEntityTypesStub.r((ListEntityTypesRequest) request);
        }
      case 1:
        {
          return HttpJsonEntityTypesStub.e((GetLocationRequest) request);
        }
      case 2:
        {
          return HttpJsonEntityTypesStub.a((ListEntityTypesRequest) request);
        }
      case 3:
        {
          return HttpJsonEntityTypesStub.s((GetEntityTypeRequest) request);
        }
      case 4:
        {
          return HttpJsonEntityTypesStub.i((GetEntityTypeRequest) request);
        }
      case 5:
        {
          return HttpJsonEntityTypesStub.t((GetEntityTypeRequest) request);
        }
      case 6:
        {
          return HttpJsonEntityTypesStub.c((CreateEntityTypeRequest) request);
        }
      case 7:
        {
          return HttpJsonEntityTypesStub.g((CreateEntityTypeRequest) request);
        }
      case 8:
        {
          return HttpJsonEntityTypesStub.z((CreateEntityTypeRequest) request);
        }
      case 9:
        {
          return HttpJsonEntityTypesStub.y((UpdateEntityTypeRequest) request);
        }
      case 10:
        {
          // Environment helpers start at index 10.
          return HttpJsonEnvironmentsStub.k((ListEnvironmentsRequest) request);
        }
      case 11:
        {
          return HttpJsonEnvironmentsStub.C((UpdateEnvironmentRequest) request);
        }
      case 12:
        {
          return HttpJsonEnvironmentsStub.G((UpdateEnvironmentRequest) request);
        }
      case 13:
        {
          return HttpJsonEnvironmentsStub.P((UpdateEnvironmentRequest) request);
        }
      case 15:
        {
          return HttpJsonEnvironmentsStub.d((DeleteEnvironmentRequest) request);
        }
      case 16:
        {
          return HttpJsonEnvironmentsStub.V((DeleteEnvironmentRequest) request);
        }
      case 17:
        {
          return HttpJsonEnvironmentsStub.q((DeleteEnvironmentRequest) request);
        }
      case 18:
        {
          return HttpJsonEnvironmentsStub.v((LookupEnvironmentHistoryRequest) request);
        }
      case 19:
        {
          return HttpJsonEnvironmentsStub.A((LookupEnvironmentHistoryRequest) request);
        }
      case 20:
        {
          return HttpJsonEnvironmentsStub.M((LookupEnvironmentHistoryRequest) request);
        }
      case 21:
        {
          return HttpJsonEnvironmentsStub.a((ListEnvironmentsRequest) request);
        }
      case 22:
        {
          return HttpJsonEnvironmentsStub.E((RunContinuousTestRequest) request);
        }
      case 23:
        {
          return HttpJsonEnvironmentsStub.b((RunContinuousTestRequest) request);
        }
      case 24:
        {
          return HttpJsonEnvironmentsStub.N((RunContinuousTestRequest) request);
        }
      // Index 25 is skipped here, so it falls to the default branch like any out-of-range value.
      case 26:
        {
          return HttpJsonEnvironmentsStub.I((ListContinuousTestResultsRequest) request);
        }
      case 27:
        {
          return HttpJsonEnvironmentsStub.T((ListContinuousTestResultsRequest) request);
        }
      case 28:
        {
          return HttpJsonEnvironmentsStub.n((ListContinuousTestResultsRequest) request);
        }
      default:
        {
          // Reached for 14, 25, 29 and anything outside 0–28, each cast to DeployFlowRequest.
          return HttpJsonEnvironmentsStub.O((DeployFlowRequest) request);
        }
    }
  }
}
