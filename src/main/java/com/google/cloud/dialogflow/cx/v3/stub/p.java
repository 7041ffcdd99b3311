/*
 * Fills the gax FieldsExtractor role for Dialogflow CX page and security-settings requests,
 * handing each request to one static helper picked by the integer given at construction. Indices 0
 * through 19 call helpers on HttpJsonPagesStub, and 20 onward, including the default, call helpers
 * on HttpJsonSecuritySettingsServiceStub. Every index from 0 to 28 has its own case, so only
 * values outside that range reach the default.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreatePageRequest;
import com.google.cloud.dialogflow.cx.v3.CreateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.DeletePageRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.GetPageRequest;
import com.google.cloud.dialogflow.cx.v3.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.UpdatePageRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

public final class p implements FieldsExtractor {

  /**
   * No range check is made; values below 0 or above 28 all share the default helper.
   */
  public p(int caseIndex) {
    a = caseIndex;
  }

  // Selects which stub helper the calls below delegate to.
  public final int a;

  /**
   * Casts the untyped request to the type the selected helper takes; a request of another class
   * throws ClassCastException before any helper runs.
   */
  @Override
  public final Object extract(Object objectRequest) {
    switch (a) {
      case 0:
        return HttpJsonPagesStub.s((UpdatePageRequest) objectRequest);
      case 1:
        return HttpJsonPagesStub.q((UpdatePageRequest) objectRequest);
      // Request types repeat across indices with a different helper each time; DeletePageRequest,
      // for instance, goes to k under 2, h under 3 and f under 4.
      case 2:
        return HttpJsonPagesStub.k((DeletePageRequest) objectRequest);
      case 3:
        return HttpJsonPagesStub.h((DeletePageRequest) objectRequest);
      case 4:
        return HttpJsonPagesStub.f((DeletePageRequest) objectRequest);
      case 5:
        return HttpJsonPagesStub.g((ListLocationsRequest) objectRequest);
      case 6:
        return HttpJsonPagesStub.w((ListLocationsRequest) objectRequest);
      case 7:
        return HttpJsonPagesStub.o((ListLocationsRequest) objectRequest);
      case 8:
        return HttpJsonPagesStub.A((GetLocationRequest) objectRequest);
      case 9:
        return HttpJsonPagesStub.x((GetLocationRequest) objectRequest);
      case 10:
        return HttpJsonPagesStub.y((ListPagesRequest) objectRequest);
      // GetLocationRequest appears under 8, 9 and 11, while ListPagesRequest sits under 10 and
      // again under 12, so the cases do not group by type in index order.
      case 11:
        return HttpJsonPagesStub.a((GetLocationRequest) objectRequest);
      case 12:
        return HttpJsonPagesStub.j((ListPagesRequest) objectRequest);
      case 13:
        return HttpJsonPagesStub.n((GetPageRequest) objectRequest);
      case 14:
        return HttpJsonPagesStub.b((GetPageRequest) objectRequest);
      case 15:
        return HttpJsonPagesStub.m((GetPageRequest) objectRequest);
      case 16:
        return HttpJsonPagesStub.t((CreatePageRequest) objectRequest);
      case 17:
        return HttpJsonPagesStub.v((CreatePageRequest) objectRequest);
      case 18:
        return HttpJsonPagesStub.d((CreatePageRequest) objectRequest);
      case 19:
        return HttpJsonPagesStub.i((UpdatePageRequest) objectRequest);
      // From here on the helpers come from HttpJsonSecuritySettingsServiceStub instead of
      // HttpJsonPagesStub, so renumbering an index across this boundary changes the stub class as
      // well as the helper.
      case 20:
        return HttpJsonSecuritySettingsServiceStub.q(
            (CreateSecuritySettingsRequest) objectRequest);
      case 21:
        return HttpJsonSecuritySettingsServiceStub.e(
            (ListSecuritySettingsRequest) objectRequest);
      case 22:
        return HttpJsonSecuritySettingsServiceStub.b(
            (ListSecuritySettingsRequest) objectRequest);
      case 23:
        return HttpJsonSecuritySettingsServiceStub.g(
            (DeleteSecuritySettingsRequest) objectRequest);
      case 24:
        return HttpJsonSecuritySettingsServiceStub.r(
            (DeleteSecuritySettingsRequest) objectRequest);
      case 25:
        return HttpJsonSecuritySettingsServiceStub.c(
            (DeleteSecuritySettingsRequest) objectRequest);
      case 26:
        return HttpJsonSecuritySettingsServiceStub.z(
            (ListLocationsRequest) objectRequest);
      case 27:
        return HttpJsonSecuritySettingsServiceStub.t(
            (ListLocationsRequest) objectRequest);
      case 28:
        return HttpJsonSecuritySettingsServiceStub.l(
            (ListLocationsRequest) objectRequest);
      // Example: new p(29) and new p(-1) both cast to GetLocationRequest and call f.
      default:
        return HttpJsonSecuritySettingsServiceStub.f(
            (GetLocationRequest) objectRequest);
    }
  }
}
