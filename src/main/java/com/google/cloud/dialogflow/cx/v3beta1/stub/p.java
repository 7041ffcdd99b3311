/*
 * Adapts many request types to the gax FieldsExtractor interface with one class: the index given
 * to the constructor fixes which static method of HttpJsonPagesStub or
 * HttpJsonSecuritySettingsServiceStub each extract call forwards to, after casting the request to
 * that method's parameter type. Callers must pair an index with requests of the matching type,
 * because the branch, not the request's class, decides the target. An instance stores only the
 * index, so every call on it takes the same branch.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreatePageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetPageRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListSecuritySettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdatePageRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

/** Field extractor that delegates to the stub extractor selected by the index given at construction. */
public final class p implements FieldsExtractor {

  /**
   * Branch selector read by every extract call; being final, it cannot change after construction,
   * so each instance is tied to a single branch.
   */
  public final int a;

  /**
   * No range check is made: 0 to 28 select their own cases, while 29 and every other value,
   * negative ones included, fall to the default branch.
   */
  public p(int methodIndex) {
    this.a = methodIndex;
  }

  @Override
  public final Object extract(Object request) {
    // Each branch casts the untyped request first, so a request of the wrong class fails with
    // ClassCastException here, before any stub method runs. For example, new p(3) accepts only
    // ListPagesRequest and hands it to HttpJsonPagesStub.f.
    switch (a) {
      case 0:
        return HttpJsonPagesStub.q((ListLocationsRequest) request);
      case 1:
        return HttpJsonPagesStub.c((GetLocationRequest) request);
      case 2:
        return HttpJsonPagesStub.l((GetLocationRequest) request);
      case 3:
        return HttpJsonPagesStub.f((ListPagesRequest) request);
      case 4:
        return HttpJsonPagesStub.z((GetLocationRequest) request);
      case 5:
        return HttpJsonPagesStub.m((ListPagesRequest) request);
      case 6:
        return HttpJsonPagesStub.y((GetPageRequest) request);
      case 7:
        return HttpJsonPagesStub.d((GetPageRequest) request);
      case 8:
        return HttpJsonPagesStub.j((GetPageRequest) request);
      case 9:
        return HttpJsonPagesStub.t((CreatePageRequest) request);
      case 10:
        return HttpJsonPagesStub.b((CreatePageRequest) request);
      case 11:
        return HttpJsonPagesStub.g((CreatePageRequest) request);
      case 12:
        return HttpJsonPagesStub.h((UpdatePageRequest) request);
      // From index 13 on, delegation moves from the pages stub to
      // HttpJsonSecuritySettingsServiceStub.
      case 13:
        return HttpJsonSecuritySettingsServiceStub.m((CreateSecuritySettingsRequest) request);
      case 14:
        return HttpJsonSecuritySettingsServiceStub.q((ListSecuritySettingsRequest) request);
      case 15:
        return HttpJsonSecuritySettingsServiceStub.p((ListSecuritySettingsRequest) request);
      case 16:
        return HttpJsonSecuritySettingsServiceStub.n((DeleteSecuritySettingsRequest) request);
      case 17:
        return HttpJsonSecuritySettingsServiceStub.u((DeleteSecuritySettingsRequest) request);
      case 18:
        return HttpJsonSecuritySettingsServiceStub.g((DeleteSecuritySettingsRequest) request);
      // Several request types recur under different indices, such as ListLocationsRequest at 0,
      // 19, 20 and 21; the index alone picks which stub method receives the request.
      case 19:
        return HttpJsonSecuritySettingsServiceStub.r((ListLocationsRequest) request);
      case 20:
        return HttpJsonSecuritySettingsServiceStub.d((ListLocationsRequest) request);
      case 21:
        return HttpJsonSecuritySettingsServiceStub.z((ListLocationsRequest) request);
      case 22:
        return HttpJsonSecuritySettingsServiceStub.A((GetLocationRequest) request);
      case 23:
        return HttpJsonSecuritySettingsServiceStub.s((GetLocationRequest) request);
      case 24:
        return HttpJsonSecuritySettingsServiceStub.b((CreateSecuritySettingsRequest) request);
      case 25:
        return HttpJsonSecuritySettingsServiceStub.v((GetLocationRequest) request);
      case 26:
        return HttpJsonSecuritySettingsServiceStub.f((CreateSecuritySettingsRequest) request);
      case 27:
        return HttpJsonSecuritySettingsServiceStub.l((GetSecuritySettingsRequest) request);
      case 28:
        return HttpJsonSecuritySettingsServiceStub.x((GetSecuritySettingsRequest) request);
      // Covers index 29 and any out-of-range value; each is cast to GetSecuritySettingsRequest.
      default:
        return HttpJsonSecuritySettingsServiceStub.B((GetSecuritySettingsRequest) request);
    }
  }
}
