/*
 * Supplies request parameters through the gax RequestParamsExtractor interface, picking a helper
 * on HttpJsonTransitionRouteGroupsStub, HttpJsonVersionsStub or HttpJsonWebhooksStub by an index
 * fixed at construction. Each call casts the request to the type paired with that index and
 * returns the helper's Map without changing it. The index is the only state and does not change
 * after construction.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CompareVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListWebhooksRequest;
import com.google.cloud.dialogflow.cx.v3beta1.LoadVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateWebhookRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

/** Dispatches request parameter extraction by case index. */
public final class HttpJsonRequestParamsExtractor implements RequestParamsExtractor {

  /**
   * Indexes 0 and 1 call HttpJsonTransitionRouteGroupsStub, 2 to 10 call HttpJsonVersionsStub, and
   * 11 to 16 call HttpJsonWebhooksStub. Any other value reaches the default branch.
   */
  public final int caseIndex;

  public HttpJsonRequestParamsExtractor(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  /**
   * The raw Map type means the caller receives whatever key and value types the helper builds. A
   * request of the wrong class for the index throws ClassCastException at the cast, before the
   * helper is called.
   */
  @Override
  public final Map extract(Object rawRequest) {
      // Every index from 0 to 16 has its own case, so the default catches only values of 17 and
      // above or negative values, and treats all of them as GetLocationRequest.
      switch (caseIndex) {
          case  0:
              return HttpJsonTransitionRouteGroupsStub.m((ListLocationsRequest) rawRequest);
          case  1:
              return HttpJsonTransitionRouteGroupsStub.g((GetLocationRequest) rawRequest);
          case  2:
              return HttpJsonVersionsStub.j((ListVersionsRequest) rawRequest);
          case  3:
              return HttpJsonVersionsStub.z((GetVersionRequest) rawRequest);
          case  4:
              return HttpJsonVersionsStub.s((CreateVersionRequest) rawRequest);
          case  5:
              return HttpJsonVersionsStub.K((UpdateVersionRequest) rawRequest);
          case  6:
              return HttpJsonVersionsStub.E((DeleteVersionRequest) rawRequest);
          case  7:
              return HttpJsonVersionsStub.f((LoadVersionRequest) rawRequest);
          case  8:
              return HttpJsonVersionsStub.v((CompareVersionsRequest) rawRequest);
          case  9:
              // Location requests appear once for each stub (0 and 1, 9 and 10, 16 and the
              // default), so the same request class leads to a different helper depending on the
              // index.
              return HttpJsonVersionsStub.J((ListLocationsRequest) rawRequest);
          case 10:
              return HttpJsonVersionsStub.i((GetLocationRequest) rawRequest);
          case 11:
              return HttpJsonWebhooksStub.g((ListWebhooksRequest) rawRequest);
          case 12:
              return HttpJsonWebhooksStub.i((GetWebhookRequest) rawRequest);
          case 13:
              return HttpJsonWebhooksStub.q((CreateWebhookRequest) rawRequest);
          case 14:
              return HttpJsonWebhooksStub.s((UpdateWebhookRequest) rawRequest);
          case 15:
              return HttpJsonWebhooksStub.u((DeleteWebhookRequest) rawRequest);
          case 16:
              return HttpJsonWebhooksStub.k((ListLocationsRequest) rawRequest);
          default:
              return HttpJsonWebhooksStub.w((GetLocationRequest) rawRequest);
      }
  }
}
