/*
 * Resolves routing parameters for entity-type, environment, experiment and flow requests by
 * calling one of thirty static helpers, picked by the integer fixed at construction, and returning
 * the helper's map unchanged. Indices 0–3 go to HttpJsonEntityTypesStub, 4–14 to
 * HttpJsonEnvironmentsStub, 15–23 to HttpJsonExperimentsStub, and 24 onward, plus every value
 * without a case, to HttpJsonFlowsStub. The instance keeps no state beyond the index, so the only
 * order needed is construction before extract.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeployFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListContinuousTestResultsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListFlowsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.LookupEnvironmentHistoryRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RunContinuousTestRequest;
import com.google.cloud.dialogflow.cx.v3beta1.StartExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.StopExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateExperimentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/**
 * Extracts request routing parameters by delegating to the stub helper selected by the index
 * given at construction.
 */
public final class j_2 implements RequestParamsExtractor {
  /**
   * Final branch selector; each instance is bound to a single helper.
   */
  public final int a;

  /**
   * No validation: 30 or a negative value is stored as is and handled by the default branch.
   */
  public j_2(int methodIndex) {
    this.a = methodIndex;
  }

  /**
   * Each branch casts the request first, so a request whose type does not match the stored index
   * fails with ClassCastException; a null request passes the cast and is handed on.
   */
  @Override
  public final Map extract(Object request) {
    switch (a) {
      case 0:
        {
          return HttpJsonEntityTypesStub.f((UpdateEntityTypeRequest) request);
        }
      case 1:
        {
          return HttpJsonEntityTypesStub.q((DeleteEntityTypeRequest) request);
        }
      case 2:
        {
          // Location requests appear once per stub group (2–3, 5 and 14, 22–23, 25–26), each
          // routed to that group's own helper rather than one shared one.
          return HttpJsonEntityTypesStub.v((ListLocationsRequest) request);
        }
      case 3:
        {
          return HttpJsonEntityTypesStub.b((GetLocationRequest) request);
        }
      case 4:
        {
          // Environment indices 4–14 begin here.
          return HttpJsonEnvironmentsStub.u((ListEnvironmentsRequest) request);
        }
      case 5:
        {
          return HttpJsonEnvironmentsStub.K((GetLocationRequest) request);
        }
      case 6:
        {
          return HttpJsonEnvironmentsStub.B((GetEnvironmentRequest) request);
        }
      case 7:
        {
          return HttpJsonEnvironmentsStub.z((CreateEnvironmentRequest) request);
        }
      case 8:
        {
          return HttpJsonEnvironmentsStub.c((UpdateEnvironmentRequest) request);
        }
      case 9:
        {
          return HttpJsonEnvironmentsStub.h((DeleteEnvironmentRequest) request);
        }
      case 10:
        {
          return HttpJsonEnvironmentsStub.R((LookupEnvironmentHistoryRequest) request);
        }
      case 11:
        {
          return HttpJsonEnvironmentsStub.x((RunContinuousTestRequest) request);
        }
      case 12:
        {
          return HttpJsonEnvironmentsStub.D((ListContinuousTestResultsRequest) request);
        }
      case 13:
        {
          return HttpJsonEnvironmentsStub.o((DeployFlowRequest) request);
        }
      case 14:
        {
          // Index 14 handles ListLocationsRequest for the environments stub, while its
          // GetLocationRequest sits at 5, out of step with the adjacent pairs used by the other
          // groups.
          return HttpJsonEnvironmentsStub.Q((ListLocationsRequest) request);
        }
      case 15:
        {
          // Experiment indices 15–23 begin here, including the start and stop requests at 20 and
          // 21.
          return HttpJsonExperimentsStub.t((ListExperimentsRequest) request);
        }
      case 16:
        {
          return HttpJsonExperimentsStub.g((GetExperimentRequest) request);
        }
      case 17:
        {
          return HttpJsonExperimentsStub.a((CreateExperimentRequest) request);
        }
      case 18:
        {
          return HttpJsonExperimentsStub.k((UpdateExperimentRequest) request);
        }
      case 19:
        {
          return HttpJsonExperimentsStub.E((DeleteExperimentRequest) request);
        }
      case 20:
        {
          return HttpJsonExperimentsStub.d((StartExperimentRequest) request);
        }
      case 21:
        {
          return HttpJsonExperimentsStub.q((StopExperimentRequest) request);
        }
      case 22:
        {
          return HttpJsonExperimentsStub.z((ListLocationsRequest) request);
        }
      case 23:
        {
          return HttpJsonExperimentsStub.r((GetLocationRequest) request);
        }
      case 24:
        {
          // Flow indices begin at 24 and continue into the default branch.
          return HttpJsonFlowsStub.j((CreateFlowRequest) request);
        }
      case 25:
        {
          return HttpJsonFlowsStub.h((ListLocationsRequest) request);
        }
      case 26:
        {
          return HttpJsonFlowsStub.U((GetLocationRequest) request);
        }
      case 27:
        {
          return HttpJsonFlowsStub.o((DeleteFlowRequest) request);
        }
      case 28:
        {
          return HttpJsonFlowsStub.p((ListFlowsRequest) request);
        }
      default:
        {
          // Catches 29 and every index without a case, each cast to GetFlowRequest.
          return HttpJsonFlowsStub.a((GetFlowRequest) request);
        }
    }
  }
}
