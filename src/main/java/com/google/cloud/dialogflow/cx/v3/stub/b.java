/*
 * Routes request-param extraction to per-stub helper methods, choosing the helper by a method
 * index that is fixed when the extractor is built. a_2.a creates one instance per index. Each
 * extract call casts the incoming request to the type that index expects and returns the map the
 * chosen helper produces. Indices 0 to 28 cover the agents, changelogs, deployments, entity types
 * and environments stubs in contiguous blocks.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateAgentRequest;
import com.google.cloud.dialogflow.cx.v3.CreateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteAgentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.ExportAgentRequest;
import com.google.cloud.dialogflow.cx.v3.GetAgentRequest;
import com.google.cloud.dialogflow.cx.v3.GetAgentValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3.GetChangelogRequest;
import com.google.cloud.dialogflow.cx.v3.GetDeploymentRequest;
import com.google.cloud.dialogflow.cx.v3.GetEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.GetGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ListAgentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListChangelogsRequest;
import com.google.cloud.dialogflow.cx.v3.ListDeploymentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3.RestoreAgentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateAgentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ValidateAgentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

public final class b implements RequestParamsExtractor {

    /**
     * Holds the method index. Because the field is final, an instance always dispatches to the
     * same helper, so each method needs its own instance.
     */
    public final int a;

    public b(int i) {
        this.a = i;
    }

    /**
     * Each branch's cast depends on the caller pairing the index with its request type. A
     * mismatched request throws ClassCastException instead of returning a map.
     */
    @Override
    public final Map extract(Object object) {
        // Any index past the listed cases falls through to the last extractor.
        switch (a) {
            // Indices 0 to 12 go to GrpcAgentsStub. The helper letters do not follow index order,
            // so a new case must be matched by index, not by letter.
            case 0:
                return GrpcAgentsStub.m((ListAgentsRequest) object);
            case 1:
                return GrpcAgentsStub.c((UpdateGenerativeSettingsRequest) object);
            // Both location request types appear inside each stub's block (here at 2 and 3, then
            // 15 and 16, 19 and 20, and 26 and 27). The same request class therefore reaches a
            // different stub depending only on the index.
            case 2:
                return GrpcAgentsStub.i((ListLocationsRequest) object);
            case 3:
                return GrpcAgentsStub.e((GetLocationRequest) object);
            case 4:
                return GrpcAgentsStub.d((GetAgentRequest) object);
            case 5:
                return GrpcAgentsStub.b((CreateAgentRequest) object);
            case 6:
                return GrpcAgentsStub.h((UpdateAgentRequest) object);
            case 7:
                return GrpcAgentsStub.f((DeleteAgentRequest) object);
            case 8:
                return GrpcAgentsStub.k((ExportAgentRequest) object);
            case 9:
                return GrpcAgentsStub.g((RestoreAgentRequest) object);
            case 10:
                return GrpcAgentsStub.a((ValidateAgentRequest) object);
            case 11:
                return GrpcAgentsStub.j((GetAgentValidationResultRequest) object);
            case 12:
                return GrpcAgentsStub.l((GetGenerativeSettingsRequest) object);
            // Indices 13 to 16 belong to GrpcChangelogsStub.
            case 13:
                return GrpcChangelogsStub.b((ListChangelogsRequest) object);
            case 14:
                return GrpcChangelogsStub.d((GetChangelogRequest) object);
            case 15:
                return GrpcChangelogsStub.a((ListLocationsRequest) object);
            case 16:
                return GrpcChangelogsStub.c((GetLocationRequest) object);
            // Indices 17 to 20 belong to GrpcDeploymentsStub.
            case 17:
                return GrpcDeploymentsStub.b((ListDeploymentsRequest) object);
            case 18:
                return GrpcDeploymentsStub.c((GetDeploymentRequest) object);
            case 19:
                return GrpcDeploymentsStub.d((ListLocationsRequest) object);
            case 20:
                return GrpcDeploymentsStub.a((GetLocationRequest) object);
            // Indices 21 to 27 belong to GrpcEntityTypesStub.
            case 21:
                return GrpcEntityTypesStub.c((ListEntityTypesRequest) object);
            case 22:
                return GrpcEntityTypesStub.b((GetEntityTypeRequest) object);
            case 23:
                return GrpcEntityTypesStub.f((CreateEntityTypeRequest) object);
            case 24:
                return GrpcEntityTypesStub.g((UpdateEntityTypeRequest) object);
            case 25:
                return GrpcEntityTypesStub.d((DeleteEntityTypeRequest) object);
            case 26:
                return GrpcEntityTypesStub.a((ListLocationsRequest) object);
            case 27:
                return GrpcEntityTypesStub.e((GetLocationRequest) object);
            // In this class the environments stub has only index 28 and the default branch; its
            // other helpers are reached through c.
            case 28:
                return GrpcEnvironmentsStub.h((ListEnvironmentsRequest) object);
            // Negative indices land here too. For example, index 30 or -1 casts the request to
            // GetLocationRequest, which fails for any other type.
            default:
                return GrpcEnvironmentsStub.a((GetLocationRequest) object);
        }
    }
}
