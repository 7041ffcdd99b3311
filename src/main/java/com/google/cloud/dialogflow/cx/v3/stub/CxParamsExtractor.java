/*
 * Maps one selector number, fixed at construction, to one request type and one static helper on a
 * stub class, so a single class can act as the request-params extractor for many calls. A caller
 * builds an instance with a selector and hands it to the gax layer as a RequestParamsExtractor.
 * Each later extract call casts the request to the type that selector expects and returns whatever
 * map that helper builds. Selectors 0 to 28 pick the v3 test case, transition route group, version
 * and webhook stubs or the v3beta1 agents stub, and every other value, negative ones included,
 * falls to the default branch.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;

import java.util.Map;

/**
 * The type parameter is Object, so the compiler cannot check that a request matches the selector;
 * the casts inside extract recover the concrete type at run time.
 */
public final class CxParamsExtractor implements RequestParamsExtractor<Object> {

  /**
   * Set once and never changed, so each instance always takes the same branch, holds no other
   * state and can serve any number of extract calls.
   */
  public final int selector;

  /**
   * Constructor.
   *
   * @param selector int switch
   */
  public CxParamsExtractor(int selector) {
    // Any int is accepted; nothing checks the range, so an out-of-range value only shows up later
    // as the default branch.
    this.selector = selector;
  }

  /**
   * Extract the request params.
   *
   * @param m The request
   * @return The params map
   */
  @Override
  public Map<String, String> extract(Object m) {
    // Example: with selector 9 a GetVersionRequest is cast and passed to HttpJsonVersionsStub.y,
    // and that map is returned as is. Passing any other request type with the same selector throws
    // ClassCastException at the cast.
    switch (this.selector) {
      case 0:
        {
          return HttpJsonTestCasesStub.b(
              (com.google.cloud.dialogflow.cx.v3.ExportTestCasesRequest) m);
        }
      case 1:
        {
          return HttpJsonTransitionRouteGroupsStub.p(
              (com.google.cloud.dialogflow.cx.v3.ListTransitionRouteGroupsRequest) m);
        }
      case 2:
        {
          return HttpJsonTransitionRouteGroupsStub.j(
              (com.google.cloud.dialogflow.cx.v3.GetTransitionRouteGroupRequest) m);
        }
      case 3:
        {
          return HttpJsonTransitionRouteGroupsStub.A(
              (com.google.cloud.dialogflow.cx.v3.CreateTransitionRouteGroupRequest) m);
        }
      case 4:
        {
          return HttpJsonTransitionRouteGroupsStub.q(
              (com.google.cloud.dialogflow.cx.v3.UpdateTransitionRouteGroupRequest) m);
        }
      case 5:
        {
          return HttpJsonTransitionRouteGroupsStub.o(
              (com.google.cloud.dialogflow.cx.v3.DeleteTransitionRouteGroupRequest) m);
        }
      case 6:
        {
          // Selectors 6, 15, 22 and 26 all take a ListLocationsRequest, and 7, 16, 23 and 27 all
          // take a GetLocationRequest, but each routes to a different stub helper, so the
          // selector, not the request type, decides which helper runs.
          return HttpJsonTransitionRouteGroupsStub.a(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 7:
        {
          return HttpJsonTransitionRouteGroupsStub.z(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 8:
        {
          return HttpJsonVersionsStub.v(
              (com.google.cloud.dialogflow.cx.v3.ListVersionsRequest) m);
        }
      case 9:
        {
          return HttpJsonVersionsStub.y(
              (com.google.cloud.dialogflow.cx.v3.GetVersionRequest) m);
        }
      case 10:
        {
          return HttpJsonVersionsStub.d(
              (com.google.cloud.dialogflow.cx.v3.CreateVersionRequest) m);
        }
      case 11:
        {
          return HttpJsonVersionsStub.B(
              (com.google.cloud.dialogflow.cx.v3.UpdateVersionRequest) m);
        }
      case 12:
        {
          return HttpJsonVersionsStub.p(
              (com.google.cloud.dialogflow.cx.v3.DeleteVersionRequest) m);
        }
      case 13:
        {
          return HttpJsonVersionsStub.G(
              (com.google.cloud.dialogflow.cx.v3.LoadVersionRequest) m);
        }
      case 14:
        {
          return HttpJsonVersionsStub.C(
              (com.google.cloud.dialogflow.cx.v3.CompareVersionsRequest) m);
        }
      case 15:
        {
          return HttpJsonVersionsStub.D(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 16:
        {
          return HttpJsonVersionsStub.I(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 17:
        {
          return HttpJsonWebhooksStub.c((com.google.cloud.dialogflow.cx.v3.ListWebhooksRequest) m);
        }
      case 18:
        {
          return HttpJsonWebhooksStub.q((com.google.cloud.dialogflow.cx.v3.GetWebhookRequest) m);
        }
      case 19:
        {
          return HttpJsonWebhooksStub.l(
              (com.google.cloud.dialogflow.cx.v3.CreateWebhookRequest) m);
        }
      case 20:
        {
          return HttpJsonWebhooksStub.k(
              (com.google.cloud.dialogflow.cx.v3.UpdateWebhookRequest) m);
        }
      case 21:
        {
          return HttpJsonWebhooksStub.h(
              (com.google.cloud.dialogflow.cx.v3.DeleteWebhookRequest) m);
        }
      case 22:
        {
          return HttpJsonWebhooksStub.y(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 23:
        {
          return HttpJsonWebhooksStub.z(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      // From selector 24 onward the helpers live in the v3beta1 package and the casts name v3beta1
      // request types, so a v3 request of the same simple name would fail the cast.
      case 24:
        {
          return com.google.cloud.dialogflow.cx.v3beta1.stub.GrpcAgentsStub.h(
              (com.google.cloud.dialogflow.cx.v3beta1.ListAgentsRequest) m);
        }
      case 25:
        {
          return com.google.cloud.dialogflow.cx.v3beta1.stub.GrpcAgentsStub.i(
              (com.google.cloud.dialogflow.cx.v3beta1.UpdateGenerativeSettingsRequest) m);
        }
      case 26:
        {
          return com.google.cloud.dialogflow.cx.v3beta1.stub.GrpcAgentsStub.m(
              (com.google.cloud.location.ListLocationsRequest) m);
        }
      case 27:
        {
          return com.google.cloud.dialogflow.cx.v3beta1.stub.GrpcAgentsStub.b(
              (com.google.cloud.location.GetLocationRequest) m);
        }
      case 28:
        {
          return com.google.cloud.dialogflow.cx.v3beta1.stub.GrpcAgentsStub.e(
              (com.google.cloud.dialogflow.cx.v3beta1.GetAgentRequest) m);
        }
      // Reached for 29 and for every value outside 0 to 28; the request must then be a v3beta1
      // CreateAgentRequest.
      default:
        {
          return com.google.cloud.dialogflow.cx.v3beta1.stub.GrpcAgentsStub.d(
              (com.google.cloud.dialogflow.cx.v3beta1.CreateAgentRequest) m);
        }
    }
  }
}
