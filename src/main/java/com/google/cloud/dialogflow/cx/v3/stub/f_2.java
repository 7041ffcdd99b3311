/*
 * Maps an integer chosen at construction to one static helper on the versions, webhooks, agents,
 * changelogs or deployments stubs, and returns the map that helper builds for the request. Indices
 * 0 to 4 go to the gRPC versions stub, 5 to 11 to the gRPC webhooks stub, 12 to 24 to the
 * HTTP/JSON agents stub and 25 to 28 to the HTTP/JSON changelogs stub. Anything else goes to the
 * HTTP/JSON deployments stub. The request arrives untyped and is cast to the type the index
 * expects.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.CompareVersionsRequest;
import com.google.cloud.dialogflow.cx.v3.CreateAgentRequest;
import com.google.cloud.dialogflow.cx.v3.CreateWebhookRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteAgentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteVersionRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteWebhookRequest;
import com.google.cloud.dialogflow.cx.v3.ExportAgentRequest;
import com.google.cloud.dialogflow.cx.v3.GetAgentRequest;
import com.google.cloud.dialogflow.cx.v3.GetAgentValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3.GetChangelogRequest;
import com.google.cloud.dialogflow.cx.v3.GetGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3.GetWebhookRequest;
import com.google.cloud.dialogflow.cx.v3.ListAgentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListChangelogsRequest;
import com.google.cloud.dialogflow.cx.v3.ListDeploymentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListWebhooksRequest;
import com.google.cloud.dialogflow.cx.v3.LoadVersionRequest;
import com.google.cloud.dialogflow.cx.v3.RestoreAgentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateAgentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateWebhookRequest;
import com.google.cloud.dialogflow.cx.v3.ValidateAgentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/**
 * Holds no state besides the index, so an instance keeps choosing the same branch for its whole
 * life.
 */
public final class f_2 implements RequestParamsExtractor {

  // Selects which stub's params extractor this instance delegates to.
  public final int a;

  /**
   * Accepts any int with no range check, so a value such as 40 silently selects the deployments
   * default.
   */
  public f_2(int index) {
    this.a = index;
  }

  @Override
  public final Map extract(Object request) {
    // The default clause is written first, but it still runs only when no case label matches,
    // because a Java switch matches labels by value regardless of position. A request whose class
    // differs from the cast for the chosen index throws ClassCastException, for example a
    // ListLocationsRequest passed to an instance built with 0.
    switch (this.a) {
      default:
        // Reached for every index outside 0 to 28, including negative values.
        return HttpJsonDeploymentsStub.l((ListDeploymentsRequest)request);
      case 28:
        return HttpJsonChangelogsStub.j((GetLocationRequest)request);
      case 27:
        return HttpJsonChangelogsStub.f((ListLocationsRequest)request);
      case 26:
        return HttpJsonChangelogsStub.o((GetChangelogRequest)request);
      case 25:
        return HttpJsonChangelogsStub.b((ListChangelogsRequest)request);
      case 24:
        return HttpJsonAgentsStub.N((GetGenerativeSettingsRequest)request);
      case 23:
        return HttpJsonAgentsStub.X((GetAgentValidationResultRequest)request);
      case 22:
        return HttpJsonAgentsStub.V((ValidateAgentRequest)request);
      case 21:
        return HttpJsonAgentsStub.R((RestoreAgentRequest)request);
      case 20:
        return HttpJsonAgentsStub.B((ExportAgentRequest)request);
      case 19:
        return HttpJsonAgentsStub.b0((DeleteAgentRequest)request);
      case 18:
        return HttpJsonAgentsStub.a((UpdateAgentRequest)request);
      case 17:
        return HttpJsonAgentsStub.b((CreateAgentRequest)request);
      case 16:
        return HttpJsonAgentsStub.S((GetAgentRequest)request);
      case 15:
        return HttpJsonAgentsStub.s((GetLocationRequest)request);
      case 14:
        return HttpJsonAgentsStub.U((ListLocationsRequest)request);
      case 13:
        return HttpJsonAgentsStub.i((UpdateGenerativeSettingsRequest)request);
      case 12:
        return HttpJsonAgentsStub.p((ListAgentsRequest)request);
      case 11:
        // Location requests appear under several index pairs (3 and 4, 10 and 11, 14 and 15, 27
        // and 28), each pair bound to a different stub, so the index cannot be inferred from the
        // request type.
        return GrpcWebhooksStub.a((GetLocationRequest)request);
      case 10:
        return GrpcWebhooksStub.c((ListLocationsRequest)request);
      case 9:
        return GrpcWebhooksStub.d((DeleteWebhookRequest)request);
      case 8:
        return GrpcWebhooksStub.g((UpdateWebhookRequest)request);
      case 7:
        return GrpcWebhooksStub.b((CreateWebhookRequest)request);
      case 6:
        return GrpcWebhooksStub.e((GetWebhookRequest)request);
      case 5:
        return GrpcWebhooksStub.f((ListWebhooksRequest)request);
      case 4:
        return GrpcVersionsStub.a((GetLocationRequest)request);
      case 3:
        return GrpcVersionsStub.h((ListLocationsRequest)request);
      case 2:
        return GrpcVersionsStub.c((CompareVersionsRequest)request);
      case 1:
        return GrpcVersionsStub.i((LoadVersionRequest)request);
      case 0:
        return GrpcVersionsStub.d((DeleteVersionRequest)request);
    }
  }
}
