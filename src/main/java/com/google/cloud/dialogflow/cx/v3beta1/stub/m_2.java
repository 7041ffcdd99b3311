/*
 * Builds the request-parameter Map that gax's RequestParamsExtractor contract asks for by passing
 * the request to one static helper. That helper sits on the flows, intents, pages,
 * security-settings or session-entity-types stub. An int stored at construction picks both the
 * helper and the request type that the argument is cast to. Unlike the other dispatchers shown,
 * this class has a single role and no operation-snapshot path. Within each stub, every mode takes
 * a different request type, so the mode and the request must be chosen together.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreatePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeletePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ExportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetFlowValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetPageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ImportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListIntentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListSessionEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.TrainFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateFlowRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdatePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ValidateFlowRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

// Shared request-params extractor; the index picks which stub helper handles the request.
public final class m_2 implements RequestParamsExtractor {
  /**
   * Set once and never changed; it alone decides which helper extract calls, and the Map returned
   * is whatever that helper produces.
   */
  public final int a;

  /**
   * Any int is stored. Values 0 through 28 each have a case, and every other value shares the
   * session-entity-types default.
   */
  public m_2(int mode) {
    this.a = mode;
  }

  /**
   * The declared return type is a raw Map, so the key and value types come from each helper, not
   * from this signature.
   */
  @Override
  public final Map extract(Object object) {
    // Cases run in blocks by stub: 0 to 5 go to flows, 6 to 14 to intents, 15 to 21 to pages, and
    // 22 to 28 to security settings. The argument is cast to the mode's request type, so a
    // mismatch throws ClassCastException before any helper runs.
    switch (a) {
      case 0:
        return HttpJsonFlowsStub.T((UpdateFlowRequest) object);
      case 1:
        return HttpJsonFlowsStub.B((TrainFlowRequest) object);
      case 2:
        return HttpJsonFlowsStub.f((ValidateFlowRequest) object);
      case 3:
        return HttpJsonFlowsStub.x((GetFlowValidationResultRequest) object);
      case 4:
        return HttpJsonFlowsStub.q((ImportFlowRequest) object);
      case 5:
        return HttpJsonFlowsStub.W((ExportFlowRequest) object);
      case 6:
        // Location requests appear once per block: intents at 13 and 14, pages at 20 and 21, and
        // security settings at 27 and 28. A ListLocationsRequest therefore needs the mode of the
        // stub that should build its params.
        return HttpJsonIntentsStub.I((ListIntentsRequest) object);
      case 7:
        return HttpJsonIntentsStub.k((GetIntentRequest) object);
      case 8:
        return HttpJsonIntentsStub.n((CreateIntentRequest) object);
      case 9:
        return HttpJsonIntentsStub.m((UpdateIntentRequest) object);
      case 10:
        return HttpJsonIntentsStub.q((DeleteIntentRequest) object);
      case 11:
        return HttpJsonIntentsStub.z((ImportIntentsRequest) object);
      case 12:
        return HttpJsonIntentsStub.d((ExportIntentsRequest) object);
      case 13:
        return HttpJsonIntentsStub.L((ListLocationsRequest) object);
      case 14:
        return HttpJsonIntentsStub.c((GetLocationRequest) object);
      case 15:
        // For example, mode 15 with a ListPagesRequest calls HttpJsonPagesStub.w, while mode 15
        // with a GetPageRequest fails the cast even though both are page requests.
        return HttpJsonPagesStub.w((ListPagesRequest) object);
      case 16:
        return HttpJsonPagesStub.B((GetPageRequest) object);
      case 17:
        return HttpJsonPagesStub.a((CreatePageRequest) object);
      case 18:
        return HttpJsonPagesStub.r((UpdatePageRequest) object);
      case 19:
        return HttpJsonPagesStub.k((DeletePageRequest) object);
      case 20:
        return HttpJsonPagesStub.i((ListLocationsRequest) object);
      case 21:
        return HttpJsonPagesStub.o((GetLocationRequest) object);
      case 22:
        // The security-settings block covers create, get, update, list and delete in that mode
        // order, which differs from the flows and pages orderings above.
        return HttpJsonSecuritySettingsServiceStub.c((CreateSecuritySettingsRequest) object);
      case 23:
        return HttpJsonSecuritySettingsServiceStub.o((GetSecuritySettingsRequest) object);
      case 24:
        return HttpJsonSecuritySettingsServiceStub.e((UpdateSecuritySettingsRequest) object);
      case 25:
        return HttpJsonSecuritySettingsServiceStub.t((ListSecuritySettingsRequest) object);
      case 26:
        return HttpJsonSecuritySettingsServiceStub.i((DeleteSecuritySettingsRequest) object);
      case 27:
        return HttpJsonSecuritySettingsServiceStub.y((ListLocationsRequest) object);
      case 28:
        return HttpJsonSecuritySettingsServiceStub.a((GetLocationRequest) object);
      // Reached by any mode outside 0 to 28, for example 29 or -1. The argument must then be a
      // ListSessionEntityTypesRequest, and this is the only call into
      // HttpJsonSessionEntityTypesStub in the switch.
      default:
        return HttpJsonSessionEntityTypesStub.e((ListSessionEntityTypesRequest) object);
    }
  }
}
