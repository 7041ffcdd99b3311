/*
 * Third index-to-helper dispatcher in the set, covering the intents, pages, security settings and
 * session entity types stubs. a_2.v creates one instance per method index, and each extract call
 * casts the request to the type that index expects before asking the matching stub helper for its
 * params map. Indices 0 to 8 go to intents, 9 to 15 to pages, 16 to 22 to security settings, and
 * 23 onward, including the default branch, to session entity types.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateIntentRequest;
import com.google.cloud.dialogflow.cx.v3.CreatePageRequest;
import com.google.cloud.dialogflow.cx.v3.CreateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.CreateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteIntentRequest;
import com.google.cloud.dialogflow.cx.v3.DeletePageRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.ExportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.GetIntentRequest;
import com.google.cloud.dialogflow.cx.v3.GetPageRequest;
import com.google.cloud.dialogflow.cx.v3.GetSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.GetSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.ImportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ListSessionEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateIntentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdatePageRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateSessionEntityTypeRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

public final class d_2 implements RequestParamsExtractor {

    /**
     * The method index given to the constructor. It is final, so the branch chosen for an instance
     * never changes.
     */
    public final int a;

    public d_2(int i) {
        this.a = i;
    }

    /**
     * A request that does not match the type of the selected branch throws ClassCastException at
     * the cast instead of returning an empty map.
     */
    @Override
    public final Map extract(Object object) {
        // Any index past the listed cases falls through to the last extractor.
        switch (a) {
            // Indices 0 to 8 go to GrpcIntentsStub. Its import and export requests come before its
            // two location helpers at 7 and 8.
            case 0:
                return GrpcIntentsStub.g((ListIntentsRequest) object);
            case 1:
                return GrpcIntentsStub.e((GetIntentRequest) object);
            case 2:
                return GrpcIntentsStub.c((CreateIntentRequest) object);
            case 3:
                return GrpcIntentsStub.b((UpdateIntentRequest) object);
            case 4:
                return GrpcIntentsStub.f((DeleteIntentRequest) object);
            case 5:
                return GrpcIntentsStub.d((ImportIntentsRequest) object);
            case 6:
                return GrpcIntentsStub.a((ExportIntentsRequest) object);
            case 7:
                return GrpcIntentsStub.h((ListLocationsRequest) object);
            case 8:
                return GrpcIntentsStub.i((GetLocationRequest) object);
            // Indices 9 to 15 go to GrpcPagesStub. Its ListLocationsRequest helper is at 14 and
            // its GetLocationRequest helper at 15.
            case 9:
                return GrpcPagesStub.e((ListPagesRequest) object);
            case 10:
                return GrpcPagesStub.c((GetPageRequest) object);
            case 11:
                return GrpcPagesStub.g((CreatePageRequest) object);
            case 12:
                return GrpcPagesStub.d((UpdatePageRequest) object);
            case 13:
                return GrpcPagesStub.a((DeletePageRequest) object);
            case 14:
                return GrpcPagesStub.b((ListLocationsRequest) object);
            case 15:
                return GrpcPagesStub.f((GetLocationRequest) object);
            // Indices 16 to 22 go to GrpcSecuritySettingsServiceStub. Create is at 16, ahead of
            // get and list, so the index order does not follow the order of the other stubs.
            case 16:
                return GrpcSecuritySettingsServiceStub.b((CreateSecuritySettingsRequest) object);
            case 17:
                return GrpcSecuritySettingsServiceStub.a((GetSecuritySettingsRequest) object);
            case 18:
                return GrpcSecuritySettingsServiceStub.e((UpdateSecuritySettingsRequest) object);
            case 19:
                return GrpcSecuritySettingsServiceStub.g((ListSecuritySettingsRequest) object);
            case 20:
                return GrpcSecuritySettingsServiceStub.c((DeleteSecuritySettingsRequest) object);
            case 21:
                return GrpcSecuritySettingsServiceStub.f((ListLocationsRequest) object);
            case 22:
                return GrpcSecuritySettingsServiceStub.d((GetLocationRequest) object);
            // Indices 23 to 28 go to GrpcSessionEntityTypesStub, with ListLocationsRequest at 28.
            case 23:
                return GrpcSessionEntityTypesStub.g((ListSessionEntityTypesRequest) object);
            case 24:
                return GrpcSessionEntityTypesStub.d((GetSessionEntityTypeRequest) object);
            case 25:
                return GrpcSessionEntityTypesStub.a((CreateSessionEntityTypeRequest) object);
            case 26:
                return GrpcSessionEntityTypesStub.c((UpdateSessionEntityTypeRequest) object);
            case 27:
                return GrpcSessionEntityTypesStub.e((DeleteSessionEntityTypeRequest) object);
            case 28:
                return GrpcSessionEntityTypesStub.f((ListLocationsRequest) object);
            // Any other index, for example 29 or -1, treats the request as a GetLocationRequest
            // for the session entity types stub; any other request type fails the cast.
            default:
                return GrpcSessionEntityTypesStub.b((GetLocationRequest) object);
        }
    }
}
