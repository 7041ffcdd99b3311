/*
 * Maps a request object to the request-params map that gax's RequestParamsExtractor contract asks
 * for, using static helpers on HttpJsonDeploymentsStub, HttpJsonEntityTypesStub,
 * HttpJsonEnvironmentsStub and HttpJsonExperimentsStub. One class covers 30 branches. The
 * constructor stores an int in a final field, and each extract call switches on that int, casts
 * the argument to the matching request type and hands it to one helper. An instance keeps one
 * mapping for its whole life and holds no other state.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.CreateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.CreateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.DeployFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetDeploymentRequest;
import com.google.cloud.dialogflow.cx.v3.GetEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.GetEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.GetExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.ListContinuousTestResultsRequest;
import com.google.cloud.dialogflow.cx.v3.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3.LookupEnvironmentHistoryRequest;
import com.google.cloud.dialogflow.cx.v3.RunContinuousTestRequest;
import com.google.cloud.dialogflow.cx.v3.StartExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.StopExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateExperimentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

public final class i implements RequestParamsExtractor {

  // Selects which request-to-params mapping this instance applies.
  public final int a;

  /**
   * Accepts any int with no range check. A value outside 0 to 28, such as -1 or 40, is not
   * rejected here and later falls to the default branch of extract.
   */
  public i(int index) {
    this.a = index;
  }

  /**
   * The helper's map is passed back unchanged, and the raw Map type means its key and value types
   * are not checked here. A null argument gets through the cast, since casting null succeeds.
   */
  @Override
  public final Map extract(Object arg0) {
    // The index, not the argument's runtime type, picks the branch. For example, new
    // i(4).extract(r) casts r to GetEntityTypeRequest and returns HttpJsonEntityTypesStub.t(r). If
    // r is a ListEntityTypesRequest instead, the cast throws ClassCastException before any helper
    // runs.
    switch (a) {
      case 0:
        return HttpJsonDeploymentsStub.i((GetDeploymentRequest) arg0);
      case 1:
        // Location requests recur under each stub class (indexes 1, 2, 8, 9, 11, 20, 28 and the
        // default). The same ListLocationsRequest or GetLocationRequest therefore reaches a
        // different class's helper depending on the index.
        return HttpJsonDeploymentsStub.f((ListLocationsRequest) arg0);
      case 2:
        return HttpJsonDeploymentsStub.o((GetLocationRequest) arg0);
      case 3:
        return HttpJsonEntityTypesStub.i((ListEntityTypesRequest) arg0);
      case 4:
        return HttpJsonEntityTypesStub.t((GetEntityTypeRequest) arg0);
      case 5:
        return HttpJsonEntityTypesStub.c((CreateEntityTypeRequest) arg0);
      case 6:
        return HttpJsonEntityTypesStub.d((UpdateEntityTypeRequest) arg0);
      case 7:
        return HttpJsonEntityTypesStub.p((DeleteEntityTypeRequest) arg0);
      case 8:
        return HttpJsonEntityTypesStub.g((ListLocationsRequest) arg0);
      case 9:
        return HttpJsonEntityTypesStub.s((GetLocationRequest) arg0);
      case 10:
        return HttpJsonEnvironmentsStub.c((ListEnvironmentsRequest) arg0);
      case 11:
        return HttpJsonEnvironmentsStub.q((GetLocationRequest) arg0);
      case 12:
        return HttpJsonEnvironmentsStub.I((GetEnvironmentRequest) arg0);
      case 13:
        return HttpJsonEnvironmentsStub.A((CreateEnvironmentRequest) arg0);
      case 14:
        return HttpJsonEnvironmentsStub.O((UpdateEnvironmentRequest) arg0);
      case 15:
        return HttpJsonEnvironmentsStub.e((DeleteEnvironmentRequest) arg0);
      case 16:
        return HttpJsonEnvironmentsStub.V((LookupEnvironmentHistoryRequest) arg0);
      case 17:
        return HttpJsonEnvironmentsStub.F((RunContinuousTestRequest) arg0);
      case 18:
        return HttpJsonEnvironmentsStub.L((ListContinuousTestResultsRequest) arg0);
      case 19:
        return HttpJsonEnvironmentsStub.m((DeployFlowRequest) arg0);
      case 20:
        return HttpJsonEnvironmentsStub.w((ListLocationsRequest) arg0);
      case 21:
        return HttpJsonExperimentsStub.r((ListExperimentsRequest) arg0);
      case 22:
        return HttpJsonExperimentsStub.a((GetExperimentRequest) arg0);
      case 23:
        return HttpJsonExperimentsStub.C((CreateExperimentRequest) arg0);
      case 24:
        return HttpJsonExperimentsStub.H((UpdateExperimentRequest) arg0);
      case 25:
        return HttpJsonExperimentsStub.m((DeleteExperimentRequest) arg0);
      case 26:
        return HttpJsonExperimentsStub.J((StartExperimentRequest) arg0);
      case 27:
        return HttpJsonExperimentsStub.g((StopExperimentRequest) arg0);
      case 28:
        return HttpJsonExperimentsStub.A((ListLocationsRequest) arg0);
      // Catches index 29 and every other value not listed above, negatives included. Any
      // out-of-range index maps to HttpJsonExperimentsStub's GetLocationRequest helper rather than
      // failing.
      default:
        return HttpJsonExperimentsStub.e((GetLocationRequest) arg0);
    }
  }
}
