/*
 * Turns a request object into its request-parameter map by handing it to one static helper on the
 * gRPC stubs for agents, changelogs, deployments, entity types or environments. Each instance
 * holds one int index that is set at construction. The extract method switches on that index,
 * casts the untyped request to the message type of the chosen branch and returns the helper's map
 * unchanged. The index is the only state, so one class covers 30 branches and each instance always
 * takes the same branch.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetAgentValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetChangelogRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetDeploymentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListChangelogsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListDeploymentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.LookupEnvironmentHistoryRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RestoreAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RunContinuousTestRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ValidateAgentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/** Routes a request to the params extractor of one call, chosen by its index. */
public final class a_2 implements RequestParamsExtractor {
  /**
   * Implements the gax RequestParamsExtractor hook. The cast runs before the helper does, so a
   * request whose class does not match the branch selected by a throws ClassCastException instead
   * of yielding a map.
   */
  @Override
  public Map<String, String> extract(Object request) {
    // Indices 0 to 28 each have their own branch, and any other int falls to the default. For
    // example, 7 casts to ListChangelogsRequest, while both 29 and -1 cast to
    // RunContinuousTestRequest.
    switch (a) {
      case 0:
        return GrpcAgentsStub.l((UpdateAgentRequest) request);
      case 1:
        return GrpcAgentsStub.k((DeleteAgentRequest) request);
      case 2:
        return GrpcAgentsStub.g((ExportAgentRequest) request);
      case 3:
        return GrpcAgentsStub.c((RestoreAgentRequest) request);
      case 4:
        return GrpcAgentsStub.j((ValidateAgentRequest) request);
      case 5:
        return GrpcAgentsStub.f((GetAgentValidationResultRequest) request);
      case 6:
        return GrpcAgentsStub.a((GetGenerativeSettingsRequest) request);
      case 7:
        return GrpcChangelogsStub.c((ListChangelogsRequest) request);
      case 8:
        return GrpcChangelogsStub.d((GetChangelogRequest) request);
      case 9:
        // The location requests recur under several indices: list at 9, 13 and 20, and get at 10,
        // 14, 21 and 23. Each index goes to a different stub's helper, so the index, not the
        // request type, picks the helper.
        return GrpcChangelogsStub.b((ListLocationsRequest) request);
      case 10:
        return GrpcChangelogsStub.a((GetLocationRequest) request);
      case 11:
        return GrpcDeploymentsStub.b((ListDeploymentsRequest) request);
      case 12:
        return GrpcDeploymentsStub.a((GetDeploymentRequest) request);
      case 13:
        return GrpcDeploymentsStub.d((ListLocationsRequest) request);
      case 14:
        return GrpcDeploymentsStub.c((GetLocationRequest) request);
      case 15:
        return GrpcEntityTypesStub.c((ListEntityTypesRequest) request);
      case 16:
        return GrpcEntityTypesStub.a((GetEntityTypeRequest) request);
      case 17:
        return GrpcEntityTypesStub.d((CreateEntityTypeRequest) request);
      case 18:
        return GrpcEntityTypesStub.f((UpdateEntityTypeRequest) request);
      case 19:
        return GrpcEntityTypesStub.e((DeleteEntityTypeRequest) request);
      case 20:
        return GrpcEntityTypesStub.b((ListLocationsRequest) request);
      case 21:
        return GrpcEntityTypesStub.g((GetLocationRequest) request);
      case 22:
        return GrpcEnvironmentsStub.g((ListEnvironmentsRequest) request);
      case 23:
        return GrpcEnvironmentsStub.f((GetLocationRequest) request);
      case 24:
        return GrpcEnvironmentsStub.k((GetEnvironmentRequest) request);
      case 25:
        return GrpcEnvironmentsStub.c((CreateEnvironmentRequest) request);
      case 26:
        return GrpcEnvironmentsStub.a((UpdateEnvironmentRequest) request);
      case 27:
        return GrpcEnvironmentsStub.i((DeleteEnvironmentRequest) request);
      case 28:
        return GrpcEnvironmentsStub.e((LookupEnvironmentHistoryRequest) request);
      // Catches 29 and every out-of-range value, so a bad index never fails at the switch itself.
      // It fails only if the request is not a RunContinuousTestRequest.
      default:
        return GrpcEnvironmentsStub.b((RunContinuousTestRequest) request);
    }
  }

  /**
   * Final branch selector. Inserting or reordering cases above changes which request type an
   * existing index expects.
   */
  public final int a;

  /**
   * Performs no range check. An out-of-range index is accepted here and is only routed to the
   * default branch once extract runs.
   */
  public a_2(int callIndex) {
    this.a = callIndex;
  }
}
