/*
 * Dispatches, on an integer fixed at construction, to one of thirty static field-extraction
 * helpers on the changelogs, deployments and entity-type stubs and returns the helper's result
 * unchanged. Indices 0–6 use HttpJsonChangelogsStub, 7–18 HttpJsonDeploymentsStub, and 19 onward,
 * together with any value lacking a case, HttpJsonEntityTypesStub. Requests of one type, such as
 * GetLocationRequest, are spread over several indices, each naming a different helper, so the
 * index alone decides which extraction runs.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.DeleteEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetChangelogRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetDeploymentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListDeploymentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateEntityTypeRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

/**
 * Extracts HTTP/JSON request fields by delegating to the stub helper selected by the index given
 * at construction.
 */
public final class h implements FieldsExtractor {
  /**
   * Selector consulted on each extract call; being final, it ties the instance to one helper for
   * its lifetime.
   */
  public final int a;

  /**
   * No bounds check; for example, an index of 30 is stored as is and later handled by the default
   * branch.
   */
  public h(int methodIndex) {
    this.a = methodIndex;
  }

  /**
   * Each branch casts before delegating, so a request of the wrong type raises ClassCastException
   * at the cast, before any helper runs; a null request passes the cast and is handed to the
   * helper.
   */
  @Override
  public final Object extract(Object request) {
    switch (a) {
      case 0:
        {
          // Three GetChangelogRequest helpers sit at 0, 1 and 2, told apart only by the index.
          return HttpJsonChangelogsStub.n((GetChangelogRequest) request);
        }
      case 1:
        {
          return HttpJsonChangelogsStub.d((GetChangelogRequest) request);
        }
      case 2:
        {
          return HttpJsonChangelogsStub.k((GetChangelogRequest) request);
        }
      case 3:
        {
          return HttpJsonChangelogsStub.o((ListLocationsRequest) request);
        }
      case 4:
        {
          return HttpJsonChangelogsStub.b((ListLocationsRequest) request);
        }
      case 5:
        {
          return HttpJsonChangelogsStub.l((ListLocationsRequest) request);
        }
      case 6:
        {
          return HttpJsonChangelogsStub.g((GetLocationRequest) request);
        }
      case 7:
        {
          // Deployment indices 7–18 begin here.
          return HttpJsonDeploymentsStub.b((ListDeploymentsRequest) request);
        }
      case 8:
        {
          return HttpJsonDeploymentsStub.f((GetLocationRequest) request);
        }
      case 9:
        {
          return HttpJsonDeploymentsStub.o((GetLocationRequest) request);
        }
      case 10:
        {
          return HttpJsonDeploymentsStub.h((ListDeploymentsRequest) request);
        }
      case 11:
        {
          return HttpJsonDeploymentsStub.m((ListDeploymentsRequest) request);
        }
      case 12:
        {
          return HttpJsonDeploymentsStub.k((GetDeploymentRequest) request);
        }
      case 13:
        {
          return HttpJsonDeploymentsStub.a((GetDeploymentRequest) request);
        }
      case 14:
        {
          return HttpJsonDeploymentsStub.c((GetDeploymentRequest) request);
        }
      case 15:
        {
          return HttpJsonDeploymentsStub.e((ListLocationsRequest) request);
        }
      case 16:
        {
          return HttpJsonDeploymentsStub.j((ListLocationsRequest) request);
        }
      case 17:
        {
          return HttpJsonDeploymentsStub.i((ListLocationsRequest) request);
        }
      case 18:
        {
          return HttpJsonDeploymentsStub.d((GetLocationRequest) request);
        }
      case 19:
        {
          // Entity-type indices begin here and continue into the default branch.
          return HttpJsonEntityTypesStub.h((ListEntityTypesRequest) request);
        }
      case 20:
        {
          return HttpJsonEntityTypesStub.A((UpdateEntityTypeRequest) request);
        }
      case 21:
        {
          return HttpJsonEntityTypesStub.o((UpdateEntityTypeRequest) request);
        }
      case 22:
        {
          return HttpJsonEntityTypesStub.k((DeleteEntityTypeRequest) request);
        }
      case 23:
        {
          return HttpJsonEntityTypesStub.w((DeleteEntityTypeRequest) request);
        }
      case 24:
        {
          return HttpJsonEntityTypesStub.j((DeleteEntityTypeRequest) request);
        }
      case 25:
        {
          return HttpJsonEntityTypesStub.d((ListLocationsRequest) request);
        }
      case 26:
        {
          return HttpJsonEntityTypesStub.u((ListLocationsRequest) request);
        }
      case 27:
        {
          return HttpJsonEntityTypesStub.l((ListLocationsRequest) request);
        }
      case 28:
        {
          return HttpJsonEntityTypesStub.p((GetLocationRequest) request);
        }
      default:
        {
          // Covers 29 and every unlisted index, expecting a GetLocationRequest.
          return HttpJsonEntityTypesStub.m((GetLocationRequest) request);
        }
    }
  }
}
