/*
 * Resolves the request-parameter map for one call by delegating to a static helper on the gRPC
 * stubs for intents, pages, security settings, session entity types, sessions or test cases. The
 * constructor fixes an int index. The extract method switches on it, casts the untyped request to
 * that branch's message type and returns the helper's map unchanged. No other state exists, so
 * each instance keeps dispatching to the same helper for its whole life.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreatePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeletePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DetectIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.FulfillIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetPageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListSessionEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListTestCasesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.MatchIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdatePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateSessionEntityTypeRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/** Routes a request to the params extractor of one call, chosen by its index. */
public final class c implements RequestParamsExtractor {
  /**
   * Entry point gax uses to read request parameters. The cast precedes the helper call, so a
   * request of another class than the branch for a expects throws ClassCastException.
   */
  @Override
  public Map<String, String> extract(Object request) {
    // Cases 0 to 28 are explicit, and any other value, including negatives, takes the default. For
    // example, index 24 expects a DetectIntentRequest, and both 29 and -5 expect a
    // ListTestCasesRequest.
    switch (a) {
      case 0:
        return GrpcIntentsStub.g((ExportIntentsRequest) request);
      case 1:
        return GrpcIntentsStub.c((ListLocationsRequest) request);
      case 2:
        return GrpcIntentsStub.b((GetLocationRequest) request);
      case 3:
        return GrpcPagesStub.e((ListPagesRequest) request);
      case 4:
        return GrpcPagesStub.b((GetPageRequest) request);
      case 5:
        return GrpcPagesStub.g((CreatePageRequest) request);
      case 6:
        return GrpcPagesStub.a((UpdatePageRequest) request);
      case 7:
        return GrpcPagesStub.d((DeletePageRequest) request);
      case 8:
        // Location requests occur under many indices: list at 1, 8, 15, 22 and 27, and get at 2,
        // 9, 16, 23 and 28. Each index reaches a different stub's helper, so only the index tells
        // these branches apart.
        return GrpcPagesStub.c((ListLocationsRequest) request);
      case 9:
        return GrpcPagesStub.f((GetLocationRequest) request);
      case 10:
        return GrpcSecuritySettingsServiceStub.e((CreateSecuritySettingsRequest) request);
      case 11:
        return GrpcSecuritySettingsServiceStub.f((GetSecuritySettingsRequest) request);
      case 12:
        return GrpcSecuritySettingsServiceStub.b((UpdateSecuritySettingsRequest) request);
      case 13:
        return GrpcSecuritySettingsServiceStub.c((ListSecuritySettingsRequest) request);
      case 14:
        return GrpcSecuritySettingsServiceStub.g((DeleteSecuritySettingsRequest) request);
      case 15:
        return GrpcSecuritySettingsServiceStub.d((ListLocationsRequest) request);
      case 16:
        return GrpcSecuritySettingsServiceStub.a((GetLocationRequest) request);
      case 17:
        return GrpcSessionEntityTypesStub.f((ListSessionEntityTypesRequest) request);
      case 18:
        return GrpcSessionEntityTypesStub.g((GetSessionEntityTypeRequest) request);
      case 19:
        return GrpcSessionEntityTypesStub.c((CreateSessionEntityTypeRequest) request);
      case 20:
        return GrpcSessionEntityTypesStub.d((UpdateSessionEntityTypeRequest) request);
      case 21:
        return GrpcSessionEntityTypesStub.b((DeleteSessionEntityTypeRequest) request);
      case 22:
        return GrpcSessionEntityTypesStub.e((ListLocationsRequest) request);
      case 23:
        return GrpcSessionEntityTypesStub.a((GetLocationRequest) request);
      case 24:
        return GrpcSessionsStub.c((DetectIntentRequest) request);
      case 25:
        return GrpcSessionsStub.e((MatchIntentRequest) request);
      case 26:
        return GrpcSessionsStub.a((FulfillIntentRequest) request);
      case 27:
        return GrpcSessionsStub.d((ListLocationsRequest) request);
      case 28:
        return GrpcSessionsStub.b((GetLocationRequest) request);
      // Receives index 29 and any value outside 0 to 28. A wrong index therefore shows up only
      // when the request fails the ListTestCasesRequest cast.
      default:
        return GrpcTestCasesStub.a((ListTestCasesRequest) request);
    }
  }

  /**
   * Final selector for the switch. Reordering or inserting cases changes the request type bound to
   * an existing index.
   */
  public final int a;

  /**
   * Takes the index without validation. Values outside the explicit cases are stored as given and
   * later fall through to the default branch.
   */
  public c(int callIndex) {
    this.a = callIndex;
  }
}
