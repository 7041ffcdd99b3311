/*
 * Routes HTTP/JSON field extraction and long-running-operation wrapping to static helpers on the
 * environments and experiments stubs. The helper is picked by an int fixed when the object is
 * built. The class implements both gax's FieldsExtractor and OperationSnapshotFactory, so one type
 * can fill either slot of a call setup, and the stored mode decides which helper runs. Extraction
 * covers flow-deployment, environment, location and experiment requests. Snapshot creation only
 * wraps an Operation response for a DeployFlowRequest or a CreateEnvironmentRequest.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.CreateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeployFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.StartExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.StopExperimentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateExperimentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

// Shared extractor; the index picks which stub helper handles the request.
public final class k_2
    implements FieldsExtractor, OperationSnapshotFactory {
  /**
   * Set once by the constructor and never changed, so every call on an instance takes the same
   * branch in extract and in create.
   */
  public final int a;

  /**
   * The value is stored without a range check, so any int is accepted. Mode 3 has no extract case
   * of its own and is the one value create treats apart.
   */
  public k_2(int mode) {
    this.a = mode;
  }

  @Override
  public final Object extract(Object object) {
    // Each case casts the argument to the request type its helper takes, so a request of the wrong
    // type throws ClassCastException before any helper runs. For example, with mode 2 a
    // ListEnvironmentsRequest goes to HttpJsonEnvironmentsStub.f, while a DeployFlowRequest fails
    // the cast.
    switch (a) {
      case 0:
        // Modes 0 and 1 both take a DeployFlowRequest but call different helpers, so matching the
        // request type alone does not fix the mode.
        return HttpJsonEnvironmentsStub.s((DeployFlowRequest) object);
      case 1:
        return HttpJsonEnvironmentsStub.i((DeployFlowRequest) object);
      case 2:
        return HttpJsonEnvironmentsStub.f((ListEnvironmentsRequest) object);
      case 4:
        // Location requests come in groups of three helpers: modes 4 to 6 take
        // ListLocationsRequest and modes 7 to 9 take GetLocationRequest.
        return HttpJsonEnvironmentsStub.r((ListLocationsRequest) object);
      case 5:
        return HttpJsonEnvironmentsStub.H((ListLocationsRequest) object);
      case 6:
        return HttpJsonEnvironmentsStub.l((ListLocationsRequest) object);
      case 7:
        return HttpJsonEnvironmentsStub.J((GetLocationRequest) object);
      case 8:
        return HttpJsonEnvironmentsStub.j((GetLocationRequest) object);
      case 9:
        return HttpJsonEnvironmentsStub.w((GetLocationRequest) object);
      case 10:
        return HttpJsonEnvironmentsStub.m((GetEnvironmentRequest) object);
      case 11:
        return HttpJsonEnvironmentsStub.y((GetEnvironmentRequest) object);
      case 12:
        return HttpJsonEnvironmentsStub.U((GetEnvironmentRequest) object);
      case 13:
        return HttpJsonEnvironmentsStub.t((CreateEnvironmentRequest) object);
      case 14:
        return HttpJsonEnvironmentsStub.e((CreateEnvironmentRequest) object);
      case 15:
        return HttpJsonEnvironmentsStub.p((CreateEnvironmentRequest) object);
      // Calls move from the environments stub to the experiments stub here; mode 16 has no case
      // and so reaches the default.
      case 17:
        return HttpJsonExperimentsStub.s((ListExperimentsRequest) object);
      case 18:
        return HttpJsonExperimentsStub.j((UpdateExperimentRequest) object);
      case 19:
        return HttpJsonExperimentsStub.m((UpdateExperimentRequest) object);
      case 20:
        return HttpJsonExperimentsStub.e((DeleteExperimentRequest) object);
      case 21:
        return HttpJsonExperimentsStub.l((DeleteExperimentRequest) object);
      case 22:
        return HttpJsonExperimentsStub.n((DeleteExperimentRequest) object);
      case 23:
        return HttpJsonExperimentsStub.I((StartExperimentRequest) object);
      case 24:
        return HttpJsonExperimentsStub.F((StartExperimentRequest) object);
      case 25:
        return HttpJsonExperimentsStub.H((StartExperimentRequest) object);
      case 26:
        return HttpJsonExperimentsStub.f((StopExperimentRequest) object);
      case 27:
        return HttpJsonExperimentsStub.c((StopExperimentRequest) object);
      case 28:
        return HttpJsonExperimentsStub.B((ListExperimentsRequest) object);
      // Every mode without its own case lands here, including 3, 16 and any negative value or
      // value above 28, and the argument must then be a StopExperimentRequest. For example, mode
      // 29 with a StopExperimentRequest calls HttpJsonExperimentsStub.x.
      default:
        return HttpJsonExperimentsStub.x((StopExperimentRequest) object);
    }
  }

  @Override
  public final OperationSnapshot create(Object request, Object response) {
    // Only mode 3 builds the snapshot from a DeployFlowRequest; every other mode, including each
    // extraction mode, expects a CreateEnvironmentRequest. The response must be a
    // com.google.longrunning.Operation in both branches, or the cast throws.
    switch (a) {
      case 3:
        return HttpJsonEnvironmentsStub.S((DeployFlowRequest) request, (Operation) response);
      default:
        return HttpJsonEnvironmentsStub.g((CreateEnvironmentRequest) request, (Operation) response);
    }
  }
}
