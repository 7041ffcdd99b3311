/*
 * Serves three roles from one object: building a long-running operation snapshot, extracting
 * request fields for an HTTP/JSON agents call, and returning a string through a(). The same
 * constructor index selects the delegate in all three. Each method switches on that index on its
 * own terms, so one index can mean different things to each. For example, index 0 makes create
 * treat the request as an ExportAgentRequest, while extract with index 0 falls to its default and
 * casts the request to a CreateAgentRequest.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3.CreateAgentRequest;
import com.google.cloud.dialogflow.cx.v3.ExportAgentRequest;
import com.google.cloud.dialogflow.cx.v3.GetAgentRequest;
import com.google.cloud.dialogflow.cx.v3.GetAgentValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3.GetGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ListAgentsRequest;
import com.google.cloud.dialogflow.cx.v3.RestoreAgentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ValidateAgentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;

/**
 * Putting the three interfaces on one class lets a single index value stand for a whole family of
 * delegates. Only the index is stored.
 */
public final class g_2 implements OperationSnapshotFactory, FieldsExtractor, s8.b {

  // Selects which delegate this instance runs.
  public final int a;

  /**
   * There is no range check; the value flows unchanged into all three methods.
   */
  public g_2(int index) {
    this.a = index;
  }

  @Override
  public String a() {
    // Passes the index straight through instead of switching on it, so every index yields whatever
    // that static call returns for it.
    return SmartlookBase.D0(this.a);
  }

  @Override
  public OperationSnapshot create(Object request, Object operation) {
    // Only 0 is singled out. Every other index, such as 1 or 29, casts the request to
    // RestoreAgentRequest, and both branches cast the second argument to Operation.
    switch (this.a) {
      case 0:
        return HttpJsonAgentsStub.I((ExportAgentRequest)request, (Operation)operation);
      default:
        return HttpJsonAgentsStub.A((RestoreAgentRequest)request, (Operation)operation);
    }
  }

  @Override
  public Object extract(Object request) {
    // The labels run 1 to 28 with 0 and 5 missing. Those two indices, like any above 28 or below
    // 0, reach the default and must supply a CreateAgentRequest.
    switch (this.a) {
      case 1:
        return HttpJsonAgentsStub.w((RestoreAgentRequest)request);
      case 2:
        return HttpJsonAgentsStub.f((ListAgentsRequest)request);
      case 3:
        return HttpJsonAgentsStub.l((RestoreAgentRequest)request);
      case 4:
        return HttpJsonAgentsStub.m((RestoreAgentRequest)request);
      case 6:
        return HttpJsonAgentsStub.T((ValidateAgentRequest)request);
      case 7:
        return HttpJsonAgentsStub.y((ValidateAgentRequest)request);
      case 8:
        return HttpJsonAgentsStub.z((ValidateAgentRequest)request);
      case 9:
        return HttpJsonAgentsStub.W((GetAgentValidationResultRequest)request);
      case 10:
        return HttpJsonAgentsStub.H((GetAgentValidationResultRequest)request);
      case 11:
        return HttpJsonAgentsStub.n((GetAgentValidationResultRequest)request);
      case 12:
        return HttpJsonAgentsStub.a0((GetGenerativeSettingsRequest)request);
      case 13:
        return HttpJsonAgentsStub.x((ListAgentsRequest)request);
      case 14:
        return HttpJsonAgentsStub.u((GetGenerativeSettingsRequest)request);
      case 15:
        return HttpJsonAgentsStub.g((GetGenerativeSettingsRequest)request);
      case 16:
        return HttpJsonAgentsStub.K((UpdateGenerativeSettingsRequest)request);
      case 17:
        return HttpJsonAgentsStub.J((UpdateGenerativeSettingsRequest)request);
      case 18:
        return HttpJsonAgentsStub.D((UpdateGenerativeSettingsRequest)request);
      case 19:
        return HttpJsonAgentsStub.k((ListLocationsRequest)request);
      case 20:
        return HttpJsonAgentsStub.r((ListLocationsRequest)request);
      case 21:
        return HttpJsonAgentsStub.G((ListLocationsRequest)request);
      case 22:
        return HttpJsonAgentsStub.E((GetLocationRequest)request);
      case 23:
        return HttpJsonAgentsStub.h((GetLocationRequest)request);
      case 24:
        return HttpJsonAgentsStub.e((GetAgentRequest)request);
      case 25:
        return HttpJsonAgentsStub.L((GetLocationRequest)request);
      case 26:
        return HttpJsonAgentsStub.Q((GetAgentRequest)request);
      case 27:
        return HttpJsonAgentsStub.P((GetAgentRequest)request);
      case 28:
        return HttpJsonAgentsStub.c((CreateAgentRequest)request);
      default:
        return HttpJsonAgentsStub.d((CreateAgentRequest)request);
    }
  }
}
