/*
 * Picks a request-parameter map for one call by passing the request to a static helper on the gRPC
 * stubs for environments, experiments, flows or intents. The index given to the constructor is
 * kept in a final field, and extract switches on it. It casts the request to the branch's message
 * type and returns whatever map that helper gives back. Because the index never changes, every
 * call on an instance runs the same branch with the same expected request class.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeployFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListContinuousTestResultsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListFlowsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.StartExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.StopExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.TrainFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ValidateFlowRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/** Routes a request to the params extractor of one call, chosen by its index. */
public final class b implements RequestParamsExtractor {
  /**
   * Gax calls this hook with the request as a plain Object. A mismatch between the request class
   * and the branch for a surfaces as ClassCastException at the cast, before any helper runs.
   */
  @Override
  public Map<String, String> extract(Object request) {
    // Explicit cases cover 0 through 28, and every other int, negative or large, reaches the
    // default. For example, index 5 expects a CreateExperimentRequest, and index 40 expects an
    // ImportIntentsRequest.
    switch (a) {
      case 0:
        return GrpcEnvironmentsStub.d((ListContinuousTestResultsRequest) request);
      case 1:
        return GrpcEnvironmentsStub.j((DeployFlowRequest) request);
      case 2:
        // ListLocationsRequest is routed from indices 2, 10 and 13, and GetLocationRequest from 11
        // and 14. Each of these indices sends the same message type to a different stub's helper,
        // so swapping two of them changes which helper runs without any type error.
        return GrpcEnvironmentsStub.h((ListLocationsRequest) request);
      case 3:
        return GrpcExperimentsStub.f((ListExperimentsRequest) request);
      case 4:
        return GrpcExperimentsStub.c((GetExperimentRequest) request);
      case 5:
        return GrpcExperimentsStub.g((CreateExperimentRequest) request);
      case 6:
        return GrpcExperimentsStub.i((UpdateExperimentRequest) request);
      case 7:
        return GrpcExperimentsStub.h((DeleteExperimentRequest) request);
      case 8:
        return GrpcExperimentsStub.a((StartExperimentRequest) request);
      case 9:
        return GrpcExperimentsStub.b((StopExperimentRequest) request);
      case 10:
        return GrpcExperimentsStub.d((ListLocationsRequest) request);
      case 11:
        return GrpcExperimentsStub.e((GetLocationRequest) request);
      case 12:
        return GrpcFlowsStub.l((CreateFlowRequest) request);
      case 13:
        return GrpcFlowsStub.h((ListLocationsRequest) request);
      case 14:
        return GrpcFlowsStub.c((GetLocationRequest) request);
      case 15:
        return GrpcFlowsStub.e((DeleteFlowRequest) request);
      case 16:
        return GrpcFlowsStub.k((ListFlowsRequest) request);
      case 17:
        return GrpcFlowsStub.a((GetFlowRequest) request);
      case 18:
        return GrpcFlowsStub.i((UpdateFlowRequest) request);
      case 19:
        return GrpcFlowsStub.g((TrainFlowRequest) request);
      case 20:
        return GrpcFlowsStub.d((ValidateFlowRequest) request);
      case 21:
        return GrpcFlowsStub.j((GetFlowValidationResultRequest) request);
      case 22:
        return GrpcFlowsStub.f((ImportFlowRequest) request);
      case 23:
        return GrpcFlowsStub.b((ExportFlowRequest) request);
      case 24:
        return GrpcIntentsStub.e((ListIntentsRequest) request);
      case 25:
        return GrpcIntentsStub.d((GetIntentRequest) request);
      case 26:
        return GrpcIntentsStub.i((CreateIntentRequest) request);
      case 27:
        return GrpcIntentsStub.h((UpdateIntentRequest) request);
      case 28:
        return GrpcIntentsStub.f((DeleteIntentRequest) request);
      // Index 29 and all out-of-range indices end here, so this branch's cast is where a wrong
      // index is first detected.
      default:
        return GrpcIntentsStub.a((ImportIntentsRequest) request);
    }
  }

  /**
   * Chooses the branch. Its meaning depends on the order of the cases, so adding or renumbering a
   * case shifts what each existing index expects.
   */
  public final int a;

  /**
   * Stores the index as given. Any int is accepted, and values outside 0 to 28 behave like 29.
   */
  public b(int callIndex) {
    this.a = callIndex;
  }
}
