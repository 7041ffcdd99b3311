/*
 * Routes HTTP/JSON field extraction and long-running-operation wrapping for flow, location and
 * intent requests to static helpers on the flows and intents stubs. One class implements both
 * interfaces and is keyed by an int fixed at construction. extract switches over the flow,
 * location and intent cases, and create wraps an Operation response for a flow import or a flow
 * export. The mode determines which cast is applied, so each mode must be paired with its request
 * type.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListFlowsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateIntentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

// Shared extractor; the index picks which stub helper handles the request.
public final class n implements FieldsExtractor, OperationSnapshotFactory {
  /**
   * Read by both extract and create. Modes 4 and 9 have no extract case, and 4 is the one value
   * create treats apart.
   */
  public final int a;

  /**
   * Stored without a range check, so values outside the listed cases are accepted and resolved
   * later by the default branches.
   */
  public n(int mode) {
    this.a = mode;
  }

  @Override
  public final Object extract(Object object) {
    // Modes 0 to 22 call the flows stub and 23 onward call the intents stub. A request of the
    // wrong type for its mode throws ClassCastException at the cast.
    switch (a) {
      case 0:
        return HttpJsonFlowsStub.e((GetFlowValidationResultRequest) object);
      case 1:
        return HttpJsonFlowsStub.X((ImportFlowRequest) object);
      case 2:
        return HttpJsonFlowsStub.F((ImportFlowRequest) object);
      case 3:
        return HttpJsonFlowsStub.R((ImportFlowRequest) object);
      // Mode 4 has no case here, so calling extract with it falls to the default, which expects an
      // ImportIntentsRequest.
      case 5:
        return HttpJsonFlowsStub.N((ExportFlowRequest) object);
      case 6:
        // Mode 6 takes a CreateFlowRequest even though it sits among the ExportFlowRequest modes
        // 5, 7 and 8.
        return HttpJsonFlowsStub.A((CreateFlowRequest) object);
      case 7:
        return HttpJsonFlowsStub.r((ExportFlowRequest) object);
      case 8:
        return HttpJsonFlowsStub.J((ExportFlowRequest) object);
      // Mode 9 has no case either. Modes 10 to 12 take ListLocationsRequest and 13 to 15 take
      // GetLocationRequest, each calling a different flows-stub helper.
      case 10:
        return HttpJsonFlowsStub.Y((ListLocationsRequest) object);
      case 11:
        return HttpJsonFlowsStub.b((ListLocationsRequest) object);
      case 12:
        return HttpJsonFlowsStub.I((ListLocationsRequest) object);
      case 13:
        return HttpJsonFlowsStub.E((GetLocationRequest) object);
      case 14:
        return HttpJsonFlowsStub.D((GetLocationRequest) object);
      case 15:
        return HttpJsonFlowsStub.M((GetLocationRequest) object);
      case 16:
        return HttpJsonFlowsStub.t((DeleteFlowRequest) object);
      case 17:
        return HttpJsonFlowsStub.L((DeleteFlowRequest) object);
      case 18:
        return HttpJsonFlowsStub.Q((DeleteFlowRequest) object);
      case 19:
        return HttpJsonFlowsStub.l((ListFlowsRequest) object);
      case 20:
        return HttpJsonFlowsStub.k((ListFlowsRequest) object);
      case 21:
        return HttpJsonFlowsStub.u((ListFlowsRequest) object);
      case 22:
        return HttpJsonFlowsStub.G((GetFlowRequest) object);
      // First intents-stub case; mode 22 just above is the last that calls the flows stub.
      case 23:
        return HttpJsonIntentsStub.G((ListIntentsRequest) object);
      case 24:
        return HttpJsonIntentsStub.x((UpdateIntentRequest) object);
      case 25:
        return HttpJsonIntentsStub.a((UpdateIntentRequest) object);
      case 26:
        return HttpJsonIntentsStub.H((DeleteIntentRequest) object);
      case 27:
        return HttpJsonIntentsStub.B((DeleteIntentRequest) object);
      case 28:
        return HttpJsonIntentsStub.b((DeleteIntentRequest) object);
      // Catches modes 4 and 9 and every value outside 0 to 28. For example, mode 30 with an
      // ImportIntentsRequest calls HttpJsonIntentsStub.l.
      default:
        return HttpJsonIntentsStub.l((ImportIntentsRequest) object);
    }
  }

  @Override
  public final OperationSnapshot create(Object request, Object response) {
    // Only mode 4 wraps an ImportFlowRequest; every other mode expects an ExportFlowRequest. The
    // response must be a com.google.longrunning.Operation in both branches, or the cast throws.
    switch (a) {
      case 4:
        return HttpJsonFlowsStub.m((ImportFlowRequest) request, (Operation) response);
      default:
        return HttpJsonFlowsStub.i((ExportFlowRequest) request, (Operation) response);
    }
  }
}
