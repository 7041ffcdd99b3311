/*
 * Pairs two gax HTTP/JSON roles under one selector fixed at construction. extract casts a request
 * to the type its branch names and returns what a static helper on HttpJsonVersionsStub or
 * HttpJsonWebhooksStub yields. create casts a request and a longrunning Operation and returns the
 * OperationSnapshot built by a version helper. extract has no case for 4 or 22, and create lists
 * only 4, so selector 4 takes a listed path in create but the default in extract, while 22,
 * negatives and values past 28 reach both defaults.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;

/**
 * Object type arguments on both interfaces mean request and response types are checked only by the
 * casts.
 */
public final class CxVersionExtractor
    implements FieldsExtractor<Object, Object>, OperationSnapshotFactory<Object, Object> {

  /**
   * Read by both methods; set once, so repeated calls on one instance always take the same
   * branches.
   */
  public final int selector;

  /**
   * Constructor.
   *
   * @param selector int switch
   */
  public CxVersionExtractor(int selector) {
    // Kept without a range check, so unlisted values are only noticed through the default
    // branches.
    this.selector = selector;
  }

  /**
   * Extract the request fields.
   *
   * @param m The request
   * @return The extracted fields
   */
  @Override
  public Object extract(Object m) {
    // Example: selector 2 casts a LoadVersionRequest and returns HttpJsonVersionsStub.f of it,
    // while 1 and 3 take the same type but call z and x.
    switch (this.selector) {
      case 0:
        {
          return HttpJsonVersionsStub.o(
              (com.google.cloud.dialogflow.cx.v3.DeleteVersionRequest) m);
        }
      case 1:
        {
          return HttpJsonVersionsStub.z(
              (com.google.cloud.dialogflow.cx.v3.LoadVersionRequest) m);
        }
      case 2:
        {
          return HttpJsonVersionsStub.f(
              (com.google.cloud.dialogflow.cx.v3.LoadVersionRequest) m);
        }
      case 3:
        {
          return HttpJsonVersionsStub.x(
              (com.google.cloud.dialogflow.cx.v3.LoadVersionRequest) m);
        }
      case 5:
        {
          return HttpJsonVersionsStub.A(
              (com.google.cloud.dialogflow.cx.v3.ListVersionsRequest) m);
        }
      case 6:
        {
          return HttpJsonVersionsStub.l(
              (com.google.cloud.dialogflow.cx.v3.CompareVersionsRequest) m);
        }
      case 7:
        {
          return HttpJsonVersionsStub.n(
              (com.google.cloud.dialogflow.cx.v3.CompareVersionsRequest) m);
        }
      case 8:
        {
          return HttpJsonVersionsStub.J(
              (com.google.cloud.dialogflow.cx.v3.CompareVersionsRequest) m);
        }
      case 9:
        {
          return HttpJsonVersionsStub.L(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 10:
        {
          return HttpJsonVersionsStub.a(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 11:
        {
          return HttpJsonVersionsStub.j(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 12:
        {
          return HttpJsonVersionsStub.E(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 13:
        {
          return HttpJsonVersionsStub.K(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 14:
        {
          return HttpJsonVersionsStub.e(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 15:
        {
          return HttpJsonVersionsStub.i((com.google.cloud.dialogflow.cx.v3.ListVersionsRequest) m);
        }
      case 16:
        {
          return HttpJsonVersionsStub.c((com.google.cloud.dialogflow.cx.v3.GetVersionRequest) m);
        }
      case 17:
        {
          return HttpJsonVersionsStub.k((com.google.cloud.dialogflow.cx.v3.GetVersionRequest) m);
        }
      case 18:
        {
          return HttpJsonVersionsStub.H(
              (com.google.cloud.dialogflow.cx.v3.GetVersionRequest) m);
        }
      case 19:
        {
          return HttpJsonVersionsStub.r(
              (com.google.cloud.dialogflow.cx.v3.CreateVersionRequest) m);
        }
      case 20:
        {
          return HttpJsonVersionsStub.q(
              (com.google.cloud.dialogflow.cx.v3.CreateVersionRequest) m);
        }
      case 21:
        {
          return HttpJsonVersionsStub.u(
              (com.google.cloud.dialogflow.cx.v3.CreateVersionRequest) m);
        }
      // From selector 23 on, the helpers come from HttpJsonWebhooksStub and take v3 webhook or
      // location requests.
      case 23:
        {
          return HttpJsonWebhooksStub.r(
              (com.google.cloud.dialogflow.cx.v3.ListWebhooksRequest) m);
        }
      case 24:
        {
          return HttpJsonWebhooksStub.v(
              (com.google.cloud.dialogflow.cx.v3.UpdateWebhookRequest) m);
        }
      case 25:
        {
          return HttpJsonWebhooksStub.i(
              (com.google.cloud.dialogflow.cx.v3.UpdateWebhookRequest) m);
        }
      case 26:
        {
          return HttpJsonWebhooksStub.w(
              (com.google.cloud.dialogflow.cx.v3.DeleteWebhookRequest) m);
        }
      case 27:
        {
          return HttpJsonWebhooksStub.j(
              (com.google.cloud.dialogflow.cx.v3.DeleteWebhookRequest) m);
        }
      case 28:
        {
          return HttpJsonWebhooksStub.s(
              (com.google.cloud.dialogflow.cx.v3.DeleteWebhookRequest) m);
        }
      // Reached by 4, 22, 29 and any other unlisted value; the request must then be a
      // ListLocationsRequest.
      default:
        {
          return HttpJsonWebhooksStub.f((com.google.cloud.location.ListLocationsRequest) m);
        }
    }
  }

  /**
   * Create the operation snapshot.
   *
   * @param m The request
   * @param kind The operation
   * @return The operation snapshot
   */
  @Override
  public OperationSnapshot create(Object m, Object kind) {
    // Arguments are cast left to right, so a wrong request type fails before the Operation cast is
    // tried.
    switch (this.selector) {
      case 4:
        {
          return HttpJsonVersionsStub.w(
              (com.google.cloud.dialogflow.cx.v3.LoadVersionRequest) m,
              (com.google.longrunning.Operation) kind);
        }
      // Every selector but 4 lands here and must supply a CreateVersionRequest with a
      // com.google.longrunning.Operation.
      default:
        {
          return HttpJsonVersionsStub.t(
              (com.google.cloud.dialogflow.cx.v3.CreateVersionRequest) m,
              (com.google.longrunning.Operation) kind);
        }
    }
  }
}
