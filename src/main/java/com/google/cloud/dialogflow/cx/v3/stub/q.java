/*
 * Fills the gax FieldsExtractor role for Dialogflow CX security-settings and session-entity-type
 * requests, passing each request to one static helper selected by the integer fixed at
 * construction. Indices 0 through 10 use HttpJsonSecuritySettingsServiceStub, and 11 onward,
 * including the default, use HttpJsonSessionEntityTypesStub. Every value from 0 to 28 has its own
 * case, and the request is cast to the type that case expects before the call.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.CreateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.GetSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.GetSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.ListSessionEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateSessionEntityTypeRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

public final class q implements FieldsExtractor {

  /**
   * Takes any int; because the field is final, extract chooses the same branch on every call for
   * this instance.
   */
  public q(int caseIndex) {
    a = caseIndex;
  }

  // Selects which stub helper the calls below delegate to.
  public final int a;

  /**
   * A request whose class differs from the type the selected case casts to throws
   * ClassCastException, and no helper is called.
   */
  @Override
  public final Object extract(Object objectRequest) {
    switch (a) {
      // Cases 0 and 2 both take a GetLocationRequest but call different helpers (d and k), as do 1
      // and 3 for CreateSecuritySettingsRequest, so swapping indices changes the helper even when
      // the request type still fits.
      case 0:
        return HttpJsonSecuritySettingsServiceStub.d((GetLocationRequest) objectRequest);
      case 1:
        return HttpJsonSecuritySettingsServiceStub.A((CreateSecuritySettingsRequest) objectRequest);
      case 2:
        return HttpJsonSecuritySettingsServiceStub.k((GetLocationRequest) objectRequest);
      case 3:
        return HttpJsonSecuritySettingsServiceStub.w((CreateSecuritySettingsRequest) objectRequest);
      case 4:
        return HttpJsonSecuritySettingsServiceStub.o((GetSecuritySettingsRequest) objectRequest);
      case 5:
        return HttpJsonSecuritySettingsServiceStub.p((GetSecuritySettingsRequest) objectRequest);
      case 6:
        return HttpJsonSecuritySettingsServiceStub.v((GetSecuritySettingsRequest) objectRequest);
      case 7:
        return HttpJsonSecuritySettingsServiceStub.s((UpdateSecuritySettingsRequest) objectRequest);
      case 8:
        return HttpJsonSecuritySettingsServiceStub.n((UpdateSecuritySettingsRequest) objectRequest);
      case 9:
        return HttpJsonSecuritySettingsServiceStub.h((UpdateSecuritySettingsRequest) objectRequest);
      case 10:
        return HttpJsonSecuritySettingsServiceStub.B((ListSecuritySettingsRequest) objectRequest);
      // Index 11 is where the helpers switch to HttpJsonSessionEntityTypesStub; every case from
      // here down, the default included, uses that class.
      case 11:
        return HttpJsonSessionEntityTypesStub.x((ListSessionEntityTypesRequest) objectRequest);
      case 12:
        return HttpJsonSessionEntityTypesStub.p((UpdateSessionEntityTypeRequest) objectRequest);
      case 13:
        return HttpJsonSessionEntityTypesStub.s((UpdateSessionEntityTypeRequest) objectRequest);
      case 14:
        return HttpJsonSessionEntityTypesStub.i((DeleteSessionEntityTypeRequest) objectRequest);
      case 15:
        return HttpJsonSessionEntityTypesStub.A((DeleteSessionEntityTypeRequest) objectRequest);
      case 16:
        return HttpJsonSessionEntityTypesStub.a((DeleteSessionEntityTypeRequest) objectRequest);
      case 17:
        return HttpJsonSessionEntityTypesStub.d((ListLocationsRequest) objectRequest);
      case 18:
        return HttpJsonSessionEntityTypesStub.j((ListLocationsRequest) objectRequest);
      case 19:
        return HttpJsonSessionEntityTypesStub.k((ListLocationsRequest) objectRequest);
      case 20:
        return HttpJsonSessionEntityTypesStub.z((GetLocationRequest) objectRequest);
      case 21:
        return HttpJsonSessionEntityTypesStub.B((GetLocationRequest) objectRequest);
      // ListSessionEntityTypesRequest is routed under 11, 22 and 24, and GetLocationRequest under
      // 20, 21 and 23, so index order interleaves the request types.
      case 22:
        return HttpJsonSessionEntityTypesStub.q((ListSessionEntityTypesRequest) objectRequest);
      case 23:
        return HttpJsonSessionEntityTypesStub.v((GetLocationRequest) objectRequest);
      case 24:
        return HttpJsonSessionEntityTypesStub.u((ListSessionEntityTypesRequest) objectRequest);
      case 25:
        return HttpJsonSessionEntityTypesStub.b((GetSessionEntityTypeRequest) objectRequest);
      case 26:
        return HttpJsonSessionEntityTypesStub.l((GetSessionEntityTypeRequest) objectRequest);
      case 27:
        return HttpJsonSessionEntityTypesStub.n((GetSessionEntityTypeRequest) objectRequest);
      case 28:
        return HttpJsonSessionEntityTypesStub.y((CreateSessionEntityTypeRequest) objectRequest);
      // Reached for values above 28 or below 0. For example, new q(40) casts to
      // CreateSessionEntityTypeRequest and calls t: the same type case 28 takes, but a different
      // helper.
      default:
        return HttpJsonSessionEntityTypesStub.t((CreateSessionEntityTypeRequest) objectRequest);
    }
  }
}
