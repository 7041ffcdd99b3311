/*
 * Picks, by an integer fixed at construction, one of thirty static field-extraction helpers on
 * HttpJsonAgentsStub or HttpJsonChangelogsStub and returns whatever that helper produces for the
 * given request. Several request types appear under more than one index, such as three
 * GetAgentValidationResultRequest helpers at 2–4, so each index stands for one specific helper
 * rather than one request type. Indices 0–24 use the agents stub; 25 onward, including every value
 * without a case, use the changelogs stub.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.dialogflow.cx.v3beta1.CreateAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetAgentValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3beta1.GetGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListAgentsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ListChangelogsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateAgentRequest;
import com.google.cloud.dialogflow.cx.v3beta1.UpdateGenerativeSettingsRequest;
import com.google.cloud.dialogflow.cx.v3beta1.ValidateAgentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

/**
 * Extracts HTTP/JSON request fields by delegating to the stub helper selected by the index given
 * at construction.
 */
public final class g_2 implements FieldsExtractor {
  /**
   * Final branch selector; the same instance always calls the same helper, and nothing else is
   * stored.
   */
  public final int a;

  /**
   * Any int is accepted; values outside 0–28 are not rejected here and take the default branch
   * when extract runs.
   */
  public g_2(int methodIndex) {
    this.a = methodIndex;
  }

  /**
   * Casts the request to the branch's expected type, so a mismatched request throws
   * ClassCastException before any helper runs; the helper's result is passed back without change.
   */
  @Override
  public final Object extract(Object request) {
    switch (a) {
      case 0:
        {
          // Indices 0 and 1 both take a ValidateAgentRequest but call different helpers, so
          // swapping them changes the extracted value even though the cast still succeeds.
          return HttpJsonAgentsStub.o((ValidateAgentRequest) request);
        }
      case 1:
        {
          return HttpJsonAgentsStub.P((ValidateAgentRequest) request);
        }
      case 2:
        {
          return HttpJsonAgentsStub.u((GetAgentValidationResultRequest) request);
        }
      case 3:
        {
          return HttpJsonAgentsStub.q((GetAgentValidationResultRequest) request);
        }
      case 4:
        {
          return HttpJsonAgentsStub.m((GetAgentValidationResultRequest) request);
        }
      case 5:
        {
          return HttpJsonAgentsStub.E((GetGenerativeSettingsRequest) request);
        }
      case 6:
        {
          return HttpJsonAgentsStub.p((ListAgentsRequest) request);
        }
      case 7:
        {
          return HttpJsonAgentsStub.B((GetGenerativeSettingsRequest) request);
        }
      case 8:
        {
          return HttpJsonAgentsStub.R((GetGenerativeSettingsRequest) request);
        }
      case 9:
        {
          return HttpJsonAgentsStub.O((UpdateGenerativeSettingsRequest) request);
        }
      case 10:
        {
          return HttpJsonAgentsStub.s((UpdateGenerativeSettingsRequest) request);
        }
      case 11:
        {
          return HttpJsonAgentsStub.F((UpdateGenerativeSettingsRequest) request);
        }
      case 12:
        {
          // ListLocationsRequest is handled by three distinct helpers at 12, 13 and 14.
          return HttpJsonAgentsStub.t((ListLocationsRequest) request);
        }
      case 13:
        {
          return HttpJsonAgentsStub.N((ListLocationsRequest) request);
        }
      case 14:
        {
          return HttpJsonAgentsStub.z((ListLocationsRequest) request);
        }
      case 15:
        {
          return HttpJsonAgentsStub.a((GetLocationRequest) request);
        }
      case 16:
        {
          return HttpJsonAgentsStub.d((GetLocationRequest) request);
        }
      case 17:
        {
          return HttpJsonAgentsStub.T((GetAgentRequest) request);
        }
      case 18:
        {
          return HttpJsonAgentsStub.M((GetLocationRequest) request);
        }
      case 19:
        {
          return HttpJsonAgentsStub.D((GetAgentRequest) request);
        }
      case 20:
        {
          return HttpJsonAgentsStub.f((GetAgentRequest) request);
        }
      case 21:
        {
          return HttpJsonAgentsStub.x((CreateAgentRequest) request);
        }
      case 22:
        {
          return HttpJsonAgentsStub.l((CreateAgentRequest) request);
        }
      case 23:
        {
          return HttpJsonAgentsStub.K((CreateAgentRequest) request);
        }
      case 24:
        {
          return HttpJsonAgentsStub.j((UpdateAgentRequest) request);
        }
      case 25:
        {
          // From here on the helpers belong to the changelogs stub.
          return HttpJsonChangelogsStub.c((ListChangelogsRequest) request);
        }
      case 26:
        {
          return HttpJsonChangelogsStub.j((GetLocationRequest) request);
        }
      case 27:
        {
          return HttpJsonChangelogsStub.p((GetLocationRequest) request);
        }
      case 28:
        {
          return HttpJsonChangelogsStub.i((ListChangelogsRequest) request);
        }
      default:
        {
          // Reached for 29 and any other unlisted index, each expecting a ListChangelogsRequest.
          return HttpJsonChangelogsStub.f((ListChangelogsRequest) request);
        }
    }
  }
}
