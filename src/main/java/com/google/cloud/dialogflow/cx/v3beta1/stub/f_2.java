/*
 * Routes a routing-parameter lookup to one of thirty static helpers on the webhooks, agents,
 * changelogs, deployments and entity-type stubs, chosen only by the integer fixed at construction.
 * Each instance holds only that final index, so the caller builds one per method and later hands
 * requests to extract. extract casts the request to the type the chosen branch expects and returns
 * the helper's map as is. Indices 0–5 go to GrpcWebhooksStub, 6–18 to HttpJsonAgentsStub, 19–22 to
 * HttpJsonChangelogsStub, 23–26 to HttpJsonDeploymentsStub, and 27, 28 and every other value to
 * HttpJsonEntityTypesStub.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetAgentValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetChangelogRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetDeploymentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListAgentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListChangelogsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListDeploymentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.RestoreAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ValidateAgentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/**
 * Extracts request routing parameters by delegating to the stub helper selected by the index
 * given at construction.
 */
public final class f_2 implements RequestParamsExtractor {
  /**
   * Branch selector read on every extract call; being final, it binds a given instance to the same
   * helper for its whole lifetime.
   */
  public final int a;

  /**
   * No range check is made here: an index such as 29, 40 or -3 is accepted and only later falls
   * through to the default branch.
   */
  public f_2(int methodIndex) {
    this.a = methodIndex;
  }

  /**
   * Returns the routing-parameter map required by the RequestParamsExtractor contract; the cast in
   * each branch throws ClassCastException when the request is not of that branch's type, while a
   * null request passes the cast and reaches the helper unchanged.
   */
  @Override
  public final Map extract(Object request) {
    switch (a) {
      case 0:
        {
          return GrpcWebhooksStub.c((GetWebhookRequest) request);
        }
      case 1:
        {
          return GrpcWebhooksStub.d((CreateWebhookRequest) request);
        }
      case 2:
        {
          return GrpcWebhooksStub.e((UpdateWebhookRequest) request);
        }
      case 3:
        {
          return GrpcWebhooksStub.g((DeleteWebhookRequest) request);
        }
      case 4:
        {
          // Location requests at 4 and 5 go to the webhooks helpers; the same ListLocationsRequest
          // type recurs at 8, 21 and 25 with other stub helpers, so the index, not the request
          // type, decides which one runs.
          return GrpcWebhooksStub.f((ListLocationsRequest) request);
        }
      case 5:
        {
          return GrpcWebhooksStub.b((GetLocationRequest) request);
        }
      case 6:
        {
          // Agent-related indices start here and run through 18.
          return HttpJsonAgentsStub.S((ListAgentsRequest) request);
        }
      case 7:
        {
          return HttpJsonAgentsStub.V((UpdateGenerativeSettingsRequest) request);
        }
      case 8:
        {
          return HttpJsonAgentsStub.W((ListLocationsRequest) request);
        }
      case 9:
        {
          return HttpJsonAgentsStub.v((GetLocationRequest) request);
        }
      case 10:
        {
          return HttpJsonAgentsStub.Z((GetAgentRequest) request);
        }
      case 11:
        {
          return HttpJsonAgentsStub.a0((CreateAgentRequest) request);
        }
      case 12:
        {
          return HttpJsonAgentsStub.L((UpdateAgentRequest) request);
        }
      case 13:
        {
          return HttpJsonAgentsStub.h((DeleteAgentRequest) request);
        }
      case 14:
        {
          return HttpJsonAgentsStub.b((ExportAgentRequest) request);
        }
      case 15:
        {
          return HttpJsonAgentsStub.X((RestoreAgentRequest) request);
        }
      case 16:
        {
          return HttpJsonAgentsStub.Y((ValidateAgentRequest) request);
        }
      case 17:
        {
          return HttpJsonAgentsStub.w((GetAgentValidationResultRequest) request);
        }
      case 18:
        {
          return HttpJsonAgentsStub.H((GetGenerativeSettingsRequest) request);
        }
      case 19:
        {
          // Changelog indices 19–22 start here.
          return HttpJsonChangelogsStub.h((ListChangelogsRequest) request);
        }
      case 20:
        {
          return HttpJsonChangelogsStub.a((GetChangelogRequest) request);
        }
      case 21:
        {
          return HttpJsonChangelogsStub.m((ListLocationsRequest) request);
        }
      case 22:
        {
          return HttpJsonChangelogsStub.e((GetLocationRequest) request);
        }
      case 23:
        {
          // Deployment indices 23–26 start here.
          return HttpJsonDeploymentsStub.p((ListDeploymentsRequest) request);
        }
      case 24:
        {
          return HttpJsonDeploymentsStub.l((GetDeploymentRequest) request);
        }
      case 25:
        {
          return HttpJsonDeploymentsStub.g((ListLocationsRequest) request);
        }
      case 26:
        {
          return HttpJsonDeploymentsStub.n((GetLocationRequest) request);
        }
      case 27:
        {
          // Entity-type indices begin at 27 and continue into the default branch.
          return HttpJsonEntityTypesStub.x((ListEntityTypesRequest) request);
        }
      case 28:
        {
          return HttpJsonEntityTypesStub.B((GetEntityTypeRequest) request);
        }
      default:
        {
          // Catches 29 and any index with no explicit case, so an out-of-range index expects a
          // CreateEntityTypeRequest rather than failing in the switch.
          return HttpJsonEntityTypesStub.n((CreateEntityTypeRequest) request);
        }
    }
  }
}
