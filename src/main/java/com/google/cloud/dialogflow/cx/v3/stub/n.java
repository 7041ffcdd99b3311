/*
 * Maps a Dialogflow CX flows request to the result of one static helper on HttpJsonFlowsStub, with
 * the helper fixed by the integer given at construction. A single instance can fill two gax
 * HTTP/JSON roles. As a FieldsExtractor, extract casts the untyped request and passes it to the
 * chosen helper. As an OperationSnapshotFactory, create casts the request and a longrunning
 * Operation and returns the helper's OperationSnapshot. Both switches read the same final field,
 * so that one value decides the helper in each role, and any value a switch does not name reaches
 * its default branch.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ExportFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetFlowValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3.ImportFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ListFlowsRequest;
import com.google.cloud.dialogflow.cx.v3.TrainFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ValidateFlowRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

public final class n implements OperationSnapshotFactory, FieldsExtractor {

  /**
   * Stores the index without a range check; any int is accepted, and values no case names are
   * resolved by the default branches when a method runs.
   */
  public n(int caseIndex) {
    a = caseIndex;
  }

  // Selects which stub helper the calls below delegate to.
  public final int a;

  /**
   * Each case casts the Object request to the type its helper takes, so a request of another class
   * throws ClassCastException at the cast before any helper runs. Indices 0, 11 and 16 have no
   * case here and, like negative or larger values, reach the default.
   */
  @Override
  public final Object extract(Object objectRequest) {
    switch (a) {
      // Several request types sit under more than one index, each index calling a different
      // helper; ValidateFlowRequest, for example, goes to W under 1, M under 3 and t under 4.
      case 1:
        return HttpJsonFlowsStub.W((ValidateFlowRequest) objectRequest);
      case 2:
        return HttpJsonFlowsStub.m((CreateFlowRequest) objectRequest);
      case 3:
        return HttpJsonFlowsStub.M((ValidateFlowRequest) objectRequest);
      case 4:
        return HttpJsonFlowsStub.t((ValidateFlowRequest) objectRequest);
      case 5:
        return HttpJsonFlowsStub.J((GetFlowValidationResultRequest) objectRequest);
      case 6:
        return HttpJsonFlowsStub.e((GetFlowValidationResultRequest) objectRequest);
      case 7:
        return HttpJsonFlowsStub.C((GetFlowValidationResultRequest) objectRequest);
      case 8:
        return HttpJsonFlowsStub.H((ImportFlowRequest) objectRequest);
      case 9:
        return HttpJsonFlowsStub.w((ImportFlowRequest) objectRequest);
      case 10:
        return HttpJsonFlowsStub.S((ImportFlowRequest) objectRequest);
      case 12:
        return HttpJsonFlowsStub.F((ExportFlowRequest) objectRequest);
      case 13:
        return HttpJsonFlowsStub.T((CreateFlowRequest) objectRequest);
      case 14:
        return HttpJsonFlowsStub.f((ExportFlowRequest) objectRequest);
      case 15:
        return HttpJsonFlowsStub.Q((ExportFlowRequest) objectRequest);
      case 17:
        return HttpJsonFlowsStub.s((ListLocationsRequest) objectRequest);
      case 18:
        return HttpJsonFlowsStub.p((ListLocationsRequest) objectRequest);
      case 19:
        return HttpJsonFlowsStub.b((ListLocationsRequest) objectRequest);
      case 20:
        return HttpJsonFlowsStub.g((GetLocationRequest) objectRequest);
      case 21:
        return HttpJsonFlowsStub.q((GetLocationRequest) objectRequest);
      case 22:
        return HttpJsonFlowsStub.A((GetLocationRequest) objectRequest);
      case 23:
        return HttpJsonFlowsStub.B((DeleteFlowRequest) objectRequest);
      case 24:
        return HttpJsonFlowsStub.R((DeleteFlowRequest) objectRequest);
      case 25:
        return HttpJsonFlowsStub.D((DeleteFlowRequest) objectRequest);
      case 26:
        return HttpJsonFlowsStub.U((ListFlowsRequest) objectRequest);
      case 27:
        return HttpJsonFlowsStub.d((ListFlowsRequest) objectRequest);
      case 28:
        return HttpJsonFlowsStub.G((ListFlowsRequest) objectRequest);
      // Example: new n(0).extract(request) casts to GetFlowRequest and calls P, because 0 has no
      // extract case.
      default:
        return HttpJsonFlowsStub.P((GetFlowRequest) objectRequest);
    }
  }

  /**
   * Receives the original request together with the operation response object. Only 0 and 11 are
   * named; every other index, including all those extract handles, casts to ExportFlowRequest and
   * builds the snapshot through Y.
   */
  @Override
  public final OperationSnapshot create(Object objectRequest, Object operationResponseObject) {
    switch (a) {
      case 0:
        return HttpJsonFlowsStub.y(
            (TrainFlowRequest) objectRequest, (Operation) operationResponseObject);
      // Index 11 pairs with ImportFlowRequest here, while under extract the same value reaches the
      // GetFlowRequest default, so the two roles read 11 differently.
      case 11:
        return HttpJsonFlowsStub.h(
            (ImportFlowRequest) objectRequest, (Operation) operationResponseObject);
      default:
        return HttpJsonFlowsStub.Y(
            (ExportFlowRequest) objectRequest, (Operation) operationResponseObject);
    }
  }
}
