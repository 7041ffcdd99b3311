/*
 * Builds the request-params map that gax's RequestParamsExtractor asks for, covering flow, intent,
 * page and security-settings requests. One final int, set at construction, picks among 30
 * branches. extract casts the request to that branch's type and returns the map from a static
 * helper on HttpJsonFlowsStub, HttpJsonIntentsStub, HttpJsonPagesStub or
 * HttpJsonSecuritySettingsServiceStub. The instance holds no other state, so its mapping never
 * changes after construction.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3.CreateIntentRequest;
import com.google.cloud.dialogflow.cx.v3.CreatePageRequest;
import com.google.cloud.dialogflow.cx.v3.CreateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteFlowRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteIntentRequest;
import com.google.cloud.dialogflow.cx.v3.DeletePageRequest;
import com.google.cloud.dialogflow.cx.v3.ExportFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ExportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetFlowValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3.GetIntentRequest;
import com.google.cloud.dialogflow.cx.v3.GetPageRequest;
import com.google.cloud.dialogflow.cx.v3.GetSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ImportFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ImportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListFlowsRequest;
import com.google.cloud.dialogflow.cx.v3.ListIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3.TrainFlowRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateFlowRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateIntentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdatePageRequest;
import com.google.cloud.dialogflow.cx.v3.ValidateFlowRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

public final class m_2 implements RequestParamsExtractor {

  // Selects which request-to-params mapping this instance applies.
  public final int a;

  /**
   * No validation is made: negative or large values are stored as given and later route to the
   * default branch.
   */
  public m_2(int index) {
    this.a = index;
  }

  /**
   * The helper's raw Map is passed back unchanged. For example, new m_2(13).extract(r) needs r to
   * be a GetIntentRequest and returns HttpJsonIntentsStub.F(r); any other non-null type throws
   * ClassCastException.
   */
  @Override
  public final Map extract(Object arg0) {
    switch (a) {
      // Indexes 0 to 11 use HttpJsonFlowsStub, 12 to 20 HttpJsonIntentsStub, 21 to 27
      // HttpJsonPagesStub, and 28 plus the default HttpJsonSecuritySettingsServiceStub.
      case 0:
        return HttpJsonFlowsStub.K((CreateFlowRequest) arg0);
      // Location requests sit inside each stub's range: 1 and 2 for flows, 19 and 20 for intents,
      // 26 and 27 for pages. The index alone decides which class handles a given
      // ListLocationsRequest or GetLocationRequest.
      case 1:
        return HttpJsonFlowsStub.X((ListLocationsRequest) arg0);
      case 2:
        return HttpJsonFlowsStub.r((GetLocationRequest) arg0);
      case 3:
        return HttpJsonFlowsStub.E((DeleteFlowRequest) arg0);
      case 4:
        return HttpJsonFlowsStub.I((ListFlowsRequest) arg0);
      case 5:
        return HttpJsonFlowsStub.n((GetFlowRequest) arg0);
      case 6:
        return HttpJsonFlowsStub.u((UpdateFlowRequest) arg0);
      case 7:
        return HttpJsonFlowsStub.v((TrainFlowRequest) arg0);
      case 8:
        return HttpJsonFlowsStub.N((ValidateFlowRequest) arg0);
      case 9:
        return HttpJsonFlowsStub.l((GetFlowValidationResultRequest) arg0);
      case 10:
        return HttpJsonFlowsStub.k((ImportFlowRequest) arg0);
      case 11:
        return HttpJsonFlowsStub.a((ExportFlowRequest) arg0);
      case 12:
        return HttpJsonIntentsStub.o((ListIntentsRequest) arg0);
      case 13:
        return HttpJsonIntentsStub.F((GetIntentRequest) arg0);
      case 14:
        return HttpJsonIntentsStub.g((CreateIntentRequest) arg0);
      case 15:
        return HttpJsonIntentsStub.J((UpdateIntentRequest) arg0);
      case 16:
        return HttpJsonIntentsStub.L((DeleteIntentRequest) arg0);
      case 17:
        return HttpJsonIntentsStub.A((ImportIntentsRequest) arg0);
      case 18:
        return HttpJsonIntentsStub.k((ExportIntentsRequest) arg0);
      case 19:
        return HttpJsonIntentsStub.E((ListLocationsRequest) arg0);
      case 20:
        return HttpJsonIntentsStub.s((GetLocationRequest) arg0);
      case 21:
        return HttpJsonPagesStub.r((ListPagesRequest) arg0);
      case 22:
        return HttpJsonPagesStub.B((GetPageRequest) arg0);
      case 23:
        return HttpJsonPagesStub.l((CreatePageRequest) arg0);
      case 24:
        return HttpJsonPagesStub.p((UpdatePageRequest) arg0);
      case 25:
        return HttpJsonPagesStub.z((DeletePageRequest) arg0);
      case 26:
        return HttpJsonPagesStub.u((ListLocationsRequest) arg0);
      case 27:
        return HttpJsonPagesStub.e((GetLocationRequest) arg0);
      case 28:
        return HttpJsonSecuritySettingsServiceStub.a((CreateSecuritySettingsRequest) arg0);
      // Covers 29 and every other unlisted index, and each of them requires a
      // GetSecuritySettingsRequest.
      default:
        return HttpJsonSecuritySettingsServiceStub.m((GetSecuritySettingsRequest) arg0);
    }
  }
}
