/*
 * Extracts fields from experiment and flow requests by index. Each instance keeps the int it was
 * built with, and extract switches on it, casts the argument to that branch's request type and
 * returns the static helper's result as an Object. Indexes 0 to 20 go to HttpJsonExperimentsStub
 * and 21 onward to HttpJsonFlowsStub.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3.StartExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.StopExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.TrainFlowRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateFlowRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

public final class l_2 implements FieldsExtractor {

  // Selects which field extraction this instance applies.
  public final int a;

  /**
   * Any int is accepted; values other than 0 to 28 reach the default branch.
   */
  public l_2(int index) {
    this.a = index;
  }

  /**
   * If the index and the argument type disagree, the cast throws ClassCastException before the
   * helper is called. A null argument casts without error and is passed through.
   */
  @Override
  public final Object extract(Object arg0) {
    switch (a) {
      case 0:
        return HttpJsonExperimentsStub.x((StartExperimentRequest) arg0);
      case 1:
        return HttpJsonExperimentsStub.j((StartExperimentRequest) arg0);
      case 2:
        return HttpJsonExperimentsStub.h((StartExperimentRequest) arg0);
      case 3:
        return HttpJsonExperimentsStub.d((StopExperimentRequest) arg0);
      case 4:
        return HttpJsonExperimentsStub.n((StopExperimentRequest) arg0);
      case 5:
        return HttpJsonExperimentsStub.E((ListExperimentsRequest) arg0);
      // Indexes are not grouped by request type. StopExperimentRequest is handled at 3, 4 and 6,
      // with a ListExperimentsRequest helper at 5 between them.
      case 6:
        return HttpJsonExperimentsStub.F((StopExperimentRequest) arg0);
      case 7:
        return HttpJsonExperimentsStub.q((ListLocationsRequest) arg0);
      case 8:
        return HttpJsonExperimentsStub.v((ListLocationsRequest) arg0);
      case 9:
        return HttpJsonExperimentsStub.l((ListLocationsRequest) arg0);
      case 10:
        return HttpJsonExperimentsStub.k((GetLocationRequest) arg0);
      case 11:
        return HttpJsonExperimentsStub.o((GetLocationRequest) arg0);
      case 12:
        return HttpJsonExperimentsStub.z((GetLocationRequest) arg0);
      case 13:
        return HttpJsonExperimentsStub.D((ListExperimentsRequest) arg0);
      case 14:
        return HttpJsonExperimentsStub.f((GetExperimentRequest) arg0);
      case 15:
        return HttpJsonExperimentsStub.t((GetExperimentRequest) arg0);
      case 16:
        return HttpJsonExperimentsStub.B((GetExperimentRequest) arg0);
      case 17:
        return HttpJsonExperimentsStub.b((CreateExperimentRequest) arg0);
      case 18:
        return HttpJsonExperimentsStub.s((CreateExperimentRequest) arg0);
      case 19:
        return HttpJsonExperimentsStub.c((CreateExperimentRequest) arg0);
      case 20:
        return HttpJsonExperimentsStub.I((UpdateExperimentRequest) arg0);
      case 21:
        // From here on, the helpers belong to HttpJsonFlowsStub, and 21 is the only
        // CreateFlowRequest branch.
        return HttpJsonFlowsStub.z((CreateFlowRequest) arg0);
      case 22:
        return HttpJsonFlowsStub.x((GetFlowRequest) arg0);
      case 23:
        return HttpJsonFlowsStub.c((GetFlowRequest) arg0);
      case 24:
        return HttpJsonFlowsStub.j((UpdateFlowRequest) arg0);
      case 25:
        return HttpJsonFlowsStub.L((UpdateFlowRequest) arg0);
      case 26:
        return HttpJsonFlowsStub.o((UpdateFlowRequest) arg0);
      case 27:
        return HttpJsonFlowsStub.O((TrainFlowRequest) arg0);
      case 28:
        return HttpJsonFlowsStub.V((TrainFlowRequest) arg0);
      // Catches 29 and any other unlisted index, and treats the argument as a TrainFlowRequest, as
      // 27 and 28 do.
      default:
        return HttpJsonFlowsStub.i((TrainFlowRequest) arg0);
    }
  }
}
