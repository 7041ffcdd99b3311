/*
 * Lets one index pick both a field extractor and a string returned by a(). The extractor serves
 * HTTP/JSON agents, changelogs, deployments and entity-types requests, and the string comes from a
 * set of static calls. Indices 0 and 1 go to the agents stub, 2 to 13 to changelogs, 14 to 25 to
 * deployments, and 26 onward to entity types, whose default takes a DeleteEntityTypeRequest. The
 * two methods switch on the same field but over different ranges, so only 0 to 5 give a() a
 * distinct branch.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateAgentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.GetChangelogRequest;
import com.google.cloud.dialogflow.cx.v3.GetDeploymentRequest;
import com.google.cloud.dialogflow.cx.v3.ListChangelogsRequest;
import com.google.cloud.dialogflow.cx.v3.ListDeploymentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateAgentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateEntityTypeRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.SmartlookBase;
import com.cyvazo.sdk.smartlook.SmartlookSegmentIntegration;

/**
 * Stores nothing but the index, so every call on an instance repeats the same branch choices.
 */
public final class h implements FieldsExtractor, s8.b {

  // Selects which delegate this instance runs.
  public final int a;

  /**
   * Accepts any int. Values outside the labelled ranges resolve to each method's default.
   */
  public h(int index) {
    this.a = index;
  }

  @Override
  public String a() {
    // Only indices 0 to 5 are labelled here. Index 6, which extract uses for a
    // ListChangelogsRequest, falls to the default static call, as does any value above 5 or below
    // 0.
    switch (this.a) {
      case 5:
        return SmartlookBase.W();
      case 4:
        return SmartlookBase.n();
      case 3:
        return SmartlookBase.d0();
      case 2:
        return SmartlookBase.e0();
      case 1:
        return SmartlookBase.F0();
      case 0:
        return SmartlookBase.G();
      default:
        return SmartlookSegmentIntegration.b();
    }
  }

  @Override
  public Object extract(Object request) {
    // The cast happens after the branch is chosen, so a request of the wrong class for the index
    // throws ClassCastException. Location requests appear under indices in both the changelogs and
    // deployments ranges, for example 3 and 15.
    switch (this.a) {
      case 0:
        return HttpJsonAgentsStub.C((CreateAgentRequest)request);
      case 1:
        return HttpJsonAgentsStub.Y((UpdateAgentRequest)request);
      case 2:
        return HttpJsonChangelogsStub.h((ListChangelogsRequest)request);
      case 3:
        return HttpJsonChangelogsStub.l((GetLocationRequest)request);
      case 4:
        return HttpJsonChangelogsStub.k((GetLocationRequest)request);
      case 5:
        return HttpJsonChangelogsStub.e((ListChangelogsRequest)request);
      case 6:
        return HttpJsonChangelogsStub.n((ListChangelogsRequest)request);
      case 7:
        return HttpJsonChangelogsStub.c((GetChangelogRequest)request);
      case 8:
        return HttpJsonChangelogsStub.g((GetChangelogRequest)request);
      case 9:
        return HttpJsonChangelogsStub.p((GetChangelogRequest)request);
      case 10:
        return HttpJsonChangelogsStub.i((ListLocationsRequest)request);
      case 11:
        return HttpJsonChangelogsStub.d((ListLocationsRequest)request);
      case 12:
        return HttpJsonChangelogsStub.m((ListLocationsRequest)request);
      case 13:
        return HttpJsonChangelogsStub.a((GetLocationRequest)request);
      case 14:
        return HttpJsonDeploymentsStub.e((ListDeploymentsRequest)request);
      case 15:
        return HttpJsonDeploymentsStub.d((GetLocationRequest)request);
      case 16:
        return HttpJsonDeploymentsStub.b((GetLocationRequest)request);
      case 17:
        return HttpJsonDeploymentsStub.a((ListDeploymentsRequest)request);
      case 18:
        return HttpJsonDeploymentsStub.p((ListDeploymentsRequest)request);
      case 19:
        return HttpJsonDeploymentsStub.g((GetDeploymentRequest)request);
      case 20:
        return HttpJsonDeploymentsStub.c((GetDeploymentRequest)request);
      case 21:
        return HttpJsonDeploymentsStub.k((GetDeploymentRequest)request);
      case 22:
        return HttpJsonDeploymentsStub.n((ListLocationsRequest)request);
      case 23:
        return HttpJsonDeploymentsStub.j((ListLocationsRequest)request);
      case 24:
        return HttpJsonDeploymentsStub.h((ListLocationsRequest)request);
      case 25:
        return HttpJsonDeploymentsStub.m((GetLocationRequest)request);
      case 26:
        return HttpJsonEntityTypesStub.x((ListEntityTypesRequest)request);
      case 27:
        return HttpJsonEntityTypesStub.m((UpdateEntityTypeRequest)request);
      case 28:
        return HttpJsonEntityTypesStub.q((UpdateEntityTypeRequest)request);
      // Catches 29 and above as well as negative indices, each of which must carry a
      // DeleteEntityTypeRequest.
      default:
        return HttpJsonEntityTypesStub.j((DeleteEntityTypeRequest)request);
    }
  }
}
