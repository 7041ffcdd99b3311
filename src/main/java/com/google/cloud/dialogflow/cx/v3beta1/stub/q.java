/*
 * Gives one FieldsExtractor implementation for many requests: the constructor's index selects
 * which static method of HttpJsonSecuritySettingsServiceStub, HttpJsonSessionEntityTypesStub or
 * HttpJsonSessionsStub each extract call hands the request to, after casting it to that method's
 * parameter type. The caller must build an instance with the index whose branch matches the
 * request type it will pass. Nothing but the index is stored, so the result depends only on the
 * request and the chosen stub method.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DetectIntentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetSessionEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListSessionEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateSessionEntityTypeRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

/** Field extractor that delegates to the stub extractor selected by the index given at construction. */
public final class q implements FieldsExtractor {

  /**
   * Final branch selector, set once by the constructor and consulted on each extract call.
   */
  public final int a;

  /**
   * Any int is accepted; indices 0 to 28 have their own case and every other value, negative ones
   * included, takes the default branch.
   */
  public q(int methodIndex) {
    this.a = methodIndex;
  }

  @Override
  public final Object extract(Object request) {
    // A request whose class differs from the branch's cast throws ClassCastException before
    // delegation; for example, new q(25) needs a DetectIntentRequest.
    switch (a) {
      case 0:
        return HttpJsonSecuritySettingsServiceStub.w((UpdateSecuritySettingsRequest) request);
      case 1:
        return HttpJsonSecuritySettingsServiceStub.k((UpdateSecuritySettingsRequest) request);
      case 2:
        return HttpJsonSecuritySettingsServiceStub.j((UpdateSecuritySettingsRequest) request);
      case 3:
        return HttpJsonSecuritySettingsServiceStub.h((ListSecuritySettingsRequest) request);
      // Indices 4 through 24 all delegate to HttpJsonSessionEntityTypesStub, each to a different
      // static method.
      case 4:
        return HttpJsonSessionEntityTypesStub.t((ListSessionEntityTypesRequest) request);
      case 5:
        return HttpJsonSessionEntityTypesStub.s((UpdateSessionEntityTypeRequest) request);
      case 6:
        return HttpJsonSessionEntityTypesStub.i((UpdateSessionEntityTypeRequest) request);
      case 7:
        return HttpJsonSessionEntityTypesStub.a((DeleteSessionEntityTypeRequest) request);
      case 8:
        return HttpJsonSessionEntityTypesStub.o((DeleteSessionEntityTypeRequest) request);
      case 9:
        return HttpJsonSessionEntityTypesStub.w((DeleteSessionEntityTypeRequest) request);
      // ListLocationsRequest is accepted at 10, 11, 12, 26 and 27, yet each index reaches a
      // different method, spread over two stub classes.
      case 10:
        return HttpJsonSessionEntityTypesStub.k((ListLocationsRequest) request);
      case 11:
        return HttpJsonSessionEntityTypesStub.r((ListLocationsRequest) request);
      case 12:
        return HttpJsonSessionEntityTypesStub.v((ListLocationsRequest) request);
      case 13:
        return HttpJsonSessionEntityTypesStub.d((GetLocationRequest) request);
      case 14:
        return HttpJsonSessionEntityTypesStub.u((GetLocationRequest) request);
      case 15:
        return HttpJsonSessionEntityTypesStub.l((ListSessionEntityTypesRequest) request);
      case 16:
        return HttpJsonSessionEntityTypesStub.y((GetLocationRequest) request);
      case 17:
        return HttpJsonSessionEntityTypesStub.h((ListSessionEntityTypesRequest) request);
      case 18:
        return HttpJsonSessionEntityTypesStub.A((GetSessionEntityTypeRequest) request);
      case 19:
        return HttpJsonSessionEntityTypesStub.B((GetSessionEntityTypeRequest) request);
      case 20:
        return HttpJsonSessionEntityTypesStub.j((GetSessionEntityTypeRequest) request);
      case 21:
        return HttpJsonSessionEntityTypesStub.z((CreateSessionEntityTypeRequest) request);
      case 22:
        return HttpJsonSessionEntityTypesStub.c((CreateSessionEntityTypeRequest) request);
      case 23:
        return HttpJsonSessionEntityTypesStub.p((CreateSessionEntityTypeRequest) request);
      case 24:
        return HttpJsonSessionEntityTypesStub.g((UpdateSessionEntityTypeRequest) request);
      // From index 25 on, delegation moves to HttpJsonSessionsStub.
      case 25:
        return HttpJsonSessionsStub.p((DetectIntentRequest) request);
      case 26:
        return HttpJsonSessionsStub.e((ListLocationsRequest) request);
      case 27:
        return HttpJsonSessionsStub.t((ListLocationsRequest) request);
      case 28:
        return HttpJsonSessionsStub.r((GetLocationRequest) request);
      // Reached by index 29 and by any out-of-range index, each cast to GetLocationRequest.
      default:
        return HttpJsonSessionsStub.o((GetLocationRequest) request);
    }
  }
}
