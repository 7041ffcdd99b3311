/*
 * Routes extract calls to helper methods on HttpJsonVersionsStub and HttpJsonWebhooksStub,
 * choosing the helper by an index fixed at construction. Each branch casts the request to the type
 * paired with its index and returns the helper's result unchanged. create ignores the index and
 * builds an operation snapshot from a CreateVersionRequest and an Operation. This class follows
 * the same pattern as the other field dispatcher in this package but covers different
 * index-to-helper pairings.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3beta1.CompareVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.CreateVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteWebhookRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetVersionRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListVersionsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListWebhooksRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateWebhookRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

/** Dispatches field extraction by case index and creates create-version operation snapshots. */
public final class HttpJsonVersionWebhookFieldsDispatcher implements FieldsExtractor, OperationSnapshotFactory {

  /**
   * Indexes 0 to 14 reach HttpJsonVersionsStub and 16 to 28 reach HttpJsonWebhooksStub. Index 15,
   * along with values above 28 and negative values, reaches the default branch.
   */
  public final int caseIndex;

  /**
   * The constructor accepts any int without validation, and the value is read only by extract.
   */
  public HttpJsonVersionWebhookFieldsDispatcher(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  /**
   * A request whose class does not match the cast for the chosen index throws ClassCastException,
   * so the caller must pair each instance with the right request type.
   */
  @Override
  public final Object extract(Object rawRequest) {
      // The same request class maps to different helpers depending on the index. For example,
      // ListLocationsRequest goes to HttpJsonVersionsStub at indexes 2 to 4 and to
      // HttpJsonWebhooksStub at 22 to 24.
      switch (caseIndex) {
          case  0:
              return HttpJsonVersionsStub.k((CompareVersionsRequest) rawRequest);
          case  1:
              return HttpJsonVersionsStub.D((CompareVersionsRequest) rawRequest);
          case  2:
              return HttpJsonVersionsStub.m((ListLocationsRequest) rawRequest);
          case  3:
              return HttpJsonVersionsStub.B((ListLocationsRequest) rawRequest);
          case  4:
              return HttpJsonVersionsStub.t((ListLocationsRequest) rawRequest);
          case  5:
              return HttpJsonVersionsStub.u((GetLocationRequest) rawRequest);
          case  6:
              return HttpJsonVersionsStub.l((GetLocationRequest) rawRequest);
          case  7:
              return HttpJsonVersionsStub.G((GetLocationRequest) rawRequest);
          case  8:
              return HttpJsonVersionsStub.A((ListVersionsRequest) rawRequest);
          case  9:
              return HttpJsonVersionsStub.n((GetVersionRequest) rawRequest);
          case 10:
              return HttpJsonVersionsStub.a((GetVersionRequest) rawRequest);
          case 11:
              return HttpJsonVersionsStub.q((GetVersionRequest) rawRequest);
          case 12:
              return HttpJsonVersionsStub.C((CreateVersionRequest) rawRequest);
          case 13:
              return HttpJsonVersionsStub.g((CreateVersionRequest) rawRequest);
          case 14:
              return HttpJsonVersionsStub.p((CreateVersionRequest) rawRequest);
          case 16:
              return HttpJsonWebhooksStub.j((ListWebhooksRequest) rawRequest);
          case 17:
              return HttpJsonWebhooksStub.a((UpdateWebhookRequest) rawRequest);
          case 18:
              return HttpJsonWebhooksStub.m((UpdateWebhookRequest) rawRequest);
          case 19:
              return HttpJsonWebhooksStub.f((DeleteWebhookRequest) rawRequest);
          case 20:
              return HttpJsonWebhooksStub.p((DeleteWebhookRequest) rawRequest);
          case 21:
              return HttpJsonWebhooksStub.d((DeleteWebhookRequest) rawRequest);
          case 22:
              return HttpJsonWebhooksStub.B((ListLocationsRequest) rawRequest);
          case 23:
              return HttpJsonWebhooksStub.t((ListLocationsRequest) rawRequest);
          case 24:
              return HttpJsonWebhooksStub.x((ListLocationsRequest) rawRequest);
          case 25:
              return HttpJsonWebhooksStub.n((GetLocationRequest) rawRequest);
          case 26:
              return HttpJsonWebhooksStub.l((GetLocationRequest) rawRequest);
          case 27:
              return HttpJsonWebhooksStub.c((ListWebhooksRequest) rawRequest);
          case 28:
              return HttpJsonWebhooksStub.y((GetLocationRequest) rawRequest);
          // Index 15, index 29 and above, and negative values all land here and cast the request
          // to ListWebhooksRequest.
          default:
              return HttpJsonWebhooksStub.o((ListWebhooksRequest) rawRequest);
      }
  }

  /**
   * Every instance returns the same kind of snapshot regardless of the index. The request must be
   * a CreateVersionRequest and the response an Operation, or the casts throw.
   */
  @Override
  public final OperationSnapshot create(Object rawRequest, Object rawResponse) {
    return HttpJsonVersionsStub.c((CreateVersionRequest) rawRequest, (Operation) rawResponse);
  }
}
