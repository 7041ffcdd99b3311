/*
 * Routes a Dialogflow CX intents request to one static helper chosen by the integer passed to the
 * constructor, mostly on HttpJsonIntentsStub. Through FieldsExtractor only the request is cast and
 * passed on. Through OperationSnapshotFactory the request and a longrunning Operation are cast and
 * turned into an OperationSnapshot. Both methods switch on the same final field, and any value a
 * switch does not name goes to its default branch.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3.CreateIntentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteIntentRequest;
import com.google.cloud.dialogflow.cx.v3.ExportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.GetIntentRequest;
import com.google.cloud.dialogflow.cx.v3.ImportIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListIntentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListPagesRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateIntentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

public final class o_2 implements FieldsExtractor, OperationSnapshotFactory {

  /**
   * Accepts any int without checking; because the field is final, the value holds for the life of
   * the instance.
   */
  public o_2(int caseIndex) {
    a = caseIndex;
  }

  // Selects which stub helper the calls below delegate to.
  public final int a;

  /**
   * Indices 9 and 14 have no case here, so they reach the default branch, as do out-of-range
   * values. A request of the wrong class for the selected case fails with ClassCastException at
   * the cast.
   */
  @Override
  public final Object extract(Object objectRequest) {
    switch (a) {
      // ListIntentsRequest is handled under 0, 11 and 21, each calling a different helper (p, l
      // and a), so the index, not the request type, decides which helper runs.
      case 0:
        return HttpJsonIntentsStub.p((ListIntentsRequest) objectRequest);
      case 1:
        return HttpJsonIntentsStub.w((UpdateIntentRequest) objectRequest);
      case 2:
        return HttpJsonIntentsStub.r((UpdateIntentRequest) objectRequest);
      case 3:
        return HttpJsonIntentsStub.t((DeleteIntentRequest) objectRequest);
      case 4:
        return HttpJsonIntentsStub.m((DeleteIntentRequest) objectRequest);
      case 5:
        return HttpJsonIntentsStub.B((DeleteIntentRequest) objectRequest);
      case 6:
        return HttpJsonIntentsStub.u((ImportIntentsRequest) objectRequest);
      case 7:
        return HttpJsonIntentsStub.n((ImportIntentsRequest) objectRequest);
      case 8:
        return HttpJsonIntentsStub.h((ImportIntentsRequest) objectRequest);
      case 10:
        return HttpJsonIntentsStub.x((ExportIntentsRequest) objectRequest);
      case 11:
        return HttpJsonIntentsStub.l((ListIntentsRequest) objectRequest);
      case 12:
        return HttpJsonIntentsStub.G((ExportIntentsRequest) objectRequest);
      case 13:
        return HttpJsonIntentsStub.j((ExportIntentsRequest) objectRequest);
      case 15:
        return HttpJsonIntentsStub.D((ListLocationsRequest) objectRequest);
      case 16:
        return HttpJsonIntentsStub.c((ListLocationsRequest) objectRequest);
      case 17:
        return HttpJsonIntentsStub.v((ListLocationsRequest) objectRequest);
      case 18:
        return HttpJsonIntentsStub.z((GetLocationRequest) objectRequest);
      case 19:
        return HttpJsonIntentsStub.d((GetLocationRequest) objectRequest);
      case 20:
        return HttpJsonIntentsStub.e((GetLocationRequest) objectRequest);
      case 21:
        return HttpJsonIntentsStub.a((ListIntentsRequest) objectRequest);
      case 22:
        return HttpJsonIntentsStub.q((GetIntentRequest) objectRequest);
      case 23:
        return HttpJsonIntentsStub.f((GetIntentRequest) objectRequest);
      case 24:
        return HttpJsonIntentsStub.y((GetIntentRequest) objectRequest);
      case 25:
        return HttpJsonIntentsStub.C((CreateIntentRequest) objectRequest);
      case 26:
        return HttpJsonIntentsStub.H((CreateIntentRequest) objectRequest);
      case 27:
        return HttpJsonIntentsStub.i((CreateIntentRequest) objectRequest);
      case 28:
        return HttpJsonIntentsStub.b((UpdateIntentRequest) objectRequest);
      // The default leaves HttpJsonIntentsStub and calls c on HttpJsonPagesStub; for example new
      // o_2(9).extract(request) expects a ListPagesRequest.
      default:
        return HttpJsonPagesStub.c((ListPagesRequest) objectRequest);
    }
  }

  /**
   * Only index 9 is named, casting to ImportIntentsRequest and calling I. Every other index, such
   * as 14, casts to ExportIntentsRequest and builds its snapshot through K.
   */
  @Override
  public final OperationSnapshot create(Object objectRequest, Object operationResponseObject) {
    switch (a) {
      case 9:
        return HttpJsonIntentsStub.I(
            (ImportIntentsRequest) objectRequest, (Operation) operationResponseObject);
      default:
        return HttpJsonIntentsStub.K(
            (ExportIntentsRequest) objectRequest, (Operation) operationResponseObject);
    }
  }
}
