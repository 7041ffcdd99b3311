/*
 * Acts as a gax HTTP/JSON FieldsExtractor whose only state is a selector fixed at construction.
 * Each extract call casts the request to the type that selector names and returns what one static
 * helper on HttpJsonTestCasesStub, HttpJsonTransitionRouteGroupsStub or HttpJsonVersionsStub gives
 * back. Selectors 0 to 28 each have a branch, and anything else falls to the default. Unlike the
 * other extractors here it implements no snapshot factory, so it serves only field extraction.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;

/**
 * Declared with Object type arguments, so the compiler cannot match request and selector; a
 * mismatch surfaces as ClassCastException inside extract.
 */
public final class CxTransitionExtractor implements FieldsExtractor<Object, Object> {

  /**
   * Never reassigned, so an instance keeps one branch for its whole life and can be reused for
   * every call of that kind.
   */
  public final int selector;

  /**
   * Constructor.
   *
   * @param selector int switch
   */
  public CxTransitionExtractor(int selector) {
    // No validation; any int is kept as given.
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
    // Example: selector 18 casts a GetTransitionRouteGroupRequest and returns
    // HttpJsonTransitionRouteGroupsStub.e of it, while 17 and 19 take the same type but call v and
    // r, so the number alone picks the helper.
    switch (this.selector) {
      case 0:
        {
          return HttpJsonTestCasesStub.J(
              (com.google.cloud.dialogflow.cx.v3.GetTestCaseRequest) m);
        }
      case 1:
        {
          return HttpJsonTestCasesStub.W(
              (com.google.cloud.dialogflow.cx.v3.GetTestCaseRequest) m);
        }
      case 2:
        {
          return HttpJsonTestCasesStub.k(
              (com.google.cloud.dialogflow.cx.v3.CreateTestCaseRequest) m);
        }
      case 3:
        {
          return HttpJsonTransitionRouteGroupsStub.s(
              (com.google.cloud.dialogflow.cx.v3.ListTransitionRouteGroupsRequest) m);
        }
      case 4:
        {
          return HttpJsonTransitionRouteGroupsStub.f(
              (com.google.cloud.dialogflow.cx.v3.UpdateTransitionRouteGroupRequest) m);
        }
      case 5:
        {
          return HttpJsonTransitionRouteGroupsStub.b(
              (com.google.cloud.dialogflow.cx.v3.UpdateTransitionRouteGroupRequest) m);
        }
      case 6:
        {
          return HttpJsonTransitionRouteGroupsStub.l(
              (com.google.cloud.dialogflow.cx.v3.DeleteTransitionRouteGroupRequest) m);
        }
      case 7:
        {
          return HttpJsonTransitionRouteGroupsStub.u(
              (com.google.cloud.dialogflow.cx.v3.DeleteTransitionRouteGroupRequest) m);
        }
      case 8:
        {
          return HttpJsonTransitionRouteGroupsStub.c(
              (com.google.cloud.dialogflow.cx.v3.DeleteTransitionRouteGroupRequest) m);
        }
      // Selectors 9 to 11 take a ListLocationsRequest and 12, 13 and 15 take a GetLocationRequest,
      // while 14 and 16 go back to ListTransitionRouteGroupsRequest, so request types are not
      // grouped by consecutive numbers.
      case 9:
        {
          return HttpJsonTransitionRouteGroupsStub.y(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 10:
        {
          return HttpJsonTransitionRouteGroupsStub.d(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 11:
        {
          return HttpJsonTransitionRouteGroupsStub.m(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 12:
        {
          return HttpJsonTransitionRouteGroupsStub.g(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 13:
        {
          return HttpJsonTransitionRouteGroupsStub.i(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 14:
        {
          return HttpJsonTransitionRouteGroupsStub.w(
              (com.google.cloud.dialogflow.cx.v3.ListTransitionRouteGroupsRequest) m);
        }
      case 15:
        {
          return HttpJsonTransitionRouteGroupsStub.k(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 16:
        {
          return HttpJsonTransitionRouteGroupsStub.t(
              (com.google.cloud.dialogflow.cx.v3.ListTransitionRouteGroupsRequest) m);
        }
      case 17:
        {
          return HttpJsonTransitionRouteGroupsStub.v(
              (com.google.cloud.dialogflow.cx.v3.GetTransitionRouteGroupRequest) m);
        }
      case 18:
        {
          return HttpJsonTransitionRouteGroupsStub.e(
              (com.google.cloud.dialogflow.cx.v3.GetTransitionRouteGroupRequest) m);
        }
      case 19:
        {
          return HttpJsonTransitionRouteGroupsStub.r(
              (com.google.cloud.dialogflow.cx.v3.GetTransitionRouteGroupRequest) m);
        }
      case 20:
        {
          return HttpJsonTransitionRouteGroupsStub.x(
              (com.google.cloud.dialogflow.cx.v3.CreateTransitionRouteGroupRequest) m);
        }
      case 21:
        {
          return HttpJsonTransitionRouteGroupsStub.B(
              (com.google.cloud.dialogflow.cx.v3.CreateTransitionRouteGroupRequest) m);
        }
      case 22:
        {
          return HttpJsonTransitionRouteGroupsStub.n(
              (com.google.cloud.dialogflow.cx.v3.CreateTransitionRouteGroupRequest) m);
        }
      case 23:
        {
          return HttpJsonTransitionRouteGroupsStub.h(
              (com.google.cloud.dialogflow.cx.v3.UpdateTransitionRouteGroupRequest) m);
        }
      // Selectors 24 to 28 and the default move to HttpJsonVersionsStub helpers.
      case 24:
        {
          return HttpJsonVersionsStub.m((com.google.cloud.dialogflow.cx.v3.ListVersionsRequest) m);
        }
      case 25:
        {
          return HttpJsonVersionsStub.F(
              (com.google.cloud.dialogflow.cx.v3.UpdateVersionRequest) m);
        }
      case 26:
        {
          return HttpJsonVersionsStub.b((com.google.cloud.dialogflow.cx.v3.UpdateVersionRequest) m);
        }
      case 27:
        {
          return HttpJsonVersionsStub.h((com.google.cloud.dialogflow.cx.v3.UpdateVersionRequest) m);
        }
      case 28:
        {
          return HttpJsonVersionsStub.g((com.google.cloud.dialogflow.cx.v3.DeleteVersionRequest) m);
        }
      // Covers 29 and every value outside 0 to 28; the request must be a DeleteVersionRequest
      // here.
      default:
        {
          return HttpJsonVersionsStub.s((com.google.cloud.dialogflow.cx.v3.DeleteVersionRequest) m);
        }
    }
  }
}
