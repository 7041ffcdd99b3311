/*
 * Routes HTTP/JSON field extraction for location, experiment and flow requests to static helpers
 * on the experiments and flows stubs. The helper is chosen by an int stored at construction. The
 * class implements both gax's FieldsExtractor and OperationSnapshotFactory. extract switches on
 * the stored mode, while create ignores it and always wraps a TrainFlowRequest together with its
 * Operation response. Callers must pass a request of the type that the chosen mode casts to, or
 * the call throws ClassCastException.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.CreateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.TrainFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ValidateFlowRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

// Shared extractor; the index picks which stub helper handles the request.
public final class l_2
    implements FieldsExtractor, OperationSnapshotFactory {
  /**
   * Fixed for the life of the instance, and read only by extract; create never consults it.
   */
  public final int a;

  /**
   * No check is made on the value. A mode with no case, such as 23 or -1, is accepted here and
   * later takes extract's default branch.
   */
  public l_2(int mode) {
    this.a = mode;
  }

  @Override
  public final Object extract(Object object) {
    // Modes 0 to 13 call the experiments stub and modes 14 onward call the flows stub. A request
    // of the wrong type for its mode throws ClassCastException at the cast.
    switch (a) {
      case 0:
        // Modes 0 to 2 take ListLocationsRequest and modes 3 to 5 take GetLocationRequest; each
        // group of three calls three distinct helpers.
        return HttpJsonExperimentsStub.A((ListLocationsRequest) object);
      case 1:
        return HttpJsonExperimentsStub.o((ListLocationsRequest) object);
      case 2:
        return HttpJsonExperimentsStub.G((ListLocationsRequest) object);
      case 3:
        return HttpJsonExperimentsStub.p((GetLocationRequest) object);
      case 4:
        return HttpJsonExperimentsStub.y((GetLocationRequest) object);
      case 5:
        return HttpJsonExperimentsStub.v((GetLocationRequest) object);
      case 6:
        return HttpJsonExperimentsStub.h((ListExperimentsRequest) object);
      case 7:
        return HttpJsonExperimentsStub.J((GetExperimentRequest) object);
      case 8:
        return HttpJsonExperimentsStub.b((GetExperimentRequest) object);
      case 9:
        return HttpJsonExperimentsStub.u((GetExperimentRequest) object);
      case 10:
        return HttpJsonExperimentsStub.w((CreateExperimentRequest) object);
      case 11:
        return HttpJsonExperimentsStub.i((CreateExperimentRequest) object);
      case 12:
        return HttpJsonExperimentsStub.C((CreateExperimentRequest) object);
      case 13:
        // Mode 13 is the only UpdateExperimentRequest case here and the last one routed to the
        // experiments stub.
        return HttpJsonExperimentsStub.D((UpdateExperimentRequest) object);
      case 14:
        return HttpJsonFlowsStub.s((CreateFlowRequest) object);
      case 15:
        return HttpJsonFlowsStub.K((GetFlowRequest) object);
      case 16:
        return HttpJsonFlowsStub.C((GetFlowRequest) object);
      case 17:
        return HttpJsonFlowsStub.H((UpdateFlowRequest) object);
      case 18:
        return HttpJsonFlowsStub.P((UpdateFlowRequest) object);
      case 19:
        return HttpJsonFlowsStub.g((UpdateFlowRequest) object);
      case 20:
        return HttpJsonFlowsStub.y((TrainFlowRequest) object);
      case 21:
        return HttpJsonFlowsStub.O((TrainFlowRequest) object);
      case 22:
        return HttpJsonFlowsStub.V((TrainFlowRequest) object);
      // Mode 23 has no case, so it skips this group and reaches the default, where a
      // GetFlowValidationResultRequest is expected.
      case 24:
        return HttpJsonFlowsStub.v((ValidateFlowRequest) object);
      case 25:
        // Mode 25 takes a CreateFlowRequest even though it sits among ValidateFlowRequest cases,
        // so a mode's request type cannot be inferred from its neighbours.
        return HttpJsonFlowsStub.n((CreateFlowRequest) object);
      case 26:
        return HttpJsonFlowsStub.z((ValidateFlowRequest) object);
      case 27:
        return HttpJsonFlowsStub.w((ValidateFlowRequest) object);
      case 28:
        return HttpJsonFlowsStub.d((GetFlowValidationResultRequest) object);
      // Covers mode 23 and every value below 0 or above 28. For example, mode 29 with a
      // GetFlowValidationResultRequest calls HttpJsonFlowsStub.S.
      default:
        return HttpJsonFlowsStub.S((GetFlowValidationResultRequest) object);
    }
  }

  @Override
  public final OperationSnapshot create(Object request, Object response) {
    // Because create ignores the mode, any instance used as a snapshot factory needs a
    // TrainFlowRequest request and an Operation response; other types throw ClassCastException.
    return HttpJsonFlowsStub.c((TrainFlowRequest) request, (Operation) response);
  }
}
