/*
 * Implements two gax HTTP/JSON callbacks in one class: extract pulls a value out of a request, and
 * create builds an OperationSnapshot from a request and its longrunning Operation. Both methods
 * switch on the same final index set at construction. Each branch casts its arguments and returns
 * the result of one static helper on HttpJsonEntityTypesStub or HttpJsonEnvironmentsStub.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3.CreateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.GetEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.ListEntityTypesRequest;
import com.google.cloud.dialogflow.cx.v3.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3.LookupEnvironmentHistoryRequest;
import com.google.cloud.dialogflow.cx.v3.RunContinuousTestRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateEntityTypeRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateEnvironmentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

public final class j_2
    implements FieldsExtractor, OperationSnapshotFactory {

  // Selects which field extraction or snapshot factory this instance applies.
  public final int a;

  /**
   * No range check is made, and unlisted values reach the default branch of whichever method is
   * called.
   */
  public j_2(int index) {
    this.a = index;
  }

  /**
   * The switch has only a default branch, so every instance builds its snapshot through
   * HttpJsonEnvironmentsStub.H whatever its index. arg0 must be an UpdateEnvironmentRequest and
   * arg1 an Operation, or the casts throw ClassCastException.
   */
  @Override
  public final OperationSnapshot create(Object arg0, Object arg1) {
    switch (a) {
      default:
        return HttpJsonEnvironmentsStub.H((UpdateEnvironmentRequest) arg0, (Operation) arg1);
    }
  }

  /**
   * The helper's result comes back as Object, unchanged. The request type alone does not pick the
   * branch: indexes 0 and 1 both take a DeleteEntityTypeRequest but call different helpers (k and
   * e).
   */
  @Override
  public final Object extract(Object arg0) {
    switch (a) {
      // Indexes 0 to 16 call HttpJsonEntityTypesStub helpers, and 17 through the default call
      // HttpJsonEnvironmentsStub helpers.
      case 0:
        return HttpJsonEntityTypesStub.k((DeleteEntityTypeRequest) arg0);
      case 1:
        return HttpJsonEntityTypesStub.e((DeleteEntityTypeRequest) arg0);
      case 2:
        return HttpJsonEntityTypesStub.z((ListLocationsRequest) arg0);
      case 3:
        return HttpJsonEntityTypesStub.y((ListLocationsRequest) arg0);
      case 4:
        return HttpJsonEntityTypesStub.B((ListLocationsRequest) arg0);
      case 5:
        return HttpJsonEntityTypesStub.w((GetLocationRequest) arg0);
      case 6:
        return HttpJsonEntityTypesStub.b((GetLocationRequest) arg0);
      case 7:
        return HttpJsonEntityTypesStub.f((ListEntityTypesRequest) arg0);
      case 8:
        return HttpJsonEntityTypesStub.r((GetLocationRequest) arg0);
      case 9:
        return HttpJsonEntityTypesStub.a((ListEntityTypesRequest) arg0);
      case 10:
        return HttpJsonEntityTypesStub.v((GetEntityTypeRequest) arg0);
      case 11:
        return HttpJsonEntityTypesStub.l((GetEntityTypeRequest) arg0);
      case 12:
        return HttpJsonEntityTypesStub.u((GetEntityTypeRequest) arg0);
      case 13:
        return HttpJsonEntityTypesStub.A((CreateEntityTypeRequest) arg0);
      case 14:
        return HttpJsonEntityTypesStub.n((CreateEntityTypeRequest) arg0);
      case 15:
        return HttpJsonEntityTypesStub.o((CreateEntityTypeRequest) arg0);
      case 16:
        return HttpJsonEntityTypesStub.h((UpdateEntityTypeRequest) arg0);
      case 17:
        return HttpJsonEnvironmentsStub.M((ListEnvironmentsRequest) arg0);
      case 18:
        return HttpJsonEnvironmentsStub.a((UpdateEnvironmentRequest) arg0);
      case 19:
        return HttpJsonEnvironmentsStub.o((UpdateEnvironmentRequest) arg0);
      case 20:
        return HttpJsonEnvironmentsStub.l((UpdateEnvironmentRequest) arg0);
      // There is no case 21, so index 21 reaches the default branch and casts its argument to
      // RunContinuousTestRequest.
      case 22:
        return HttpJsonEnvironmentsStub.u((DeleteEnvironmentRequest) arg0);
      case 23:
        return HttpJsonEnvironmentsStub.N((DeleteEnvironmentRequest) arg0);
      case 24:
        return HttpJsonEnvironmentsStub.P((DeleteEnvironmentRequest) arg0);
      case 25:
        return HttpJsonEnvironmentsStub.D((LookupEnvironmentHistoryRequest) arg0);
      case 26:
        return HttpJsonEnvironmentsStub.v((LookupEnvironmentHistoryRequest) arg0);
      case 27:
        return HttpJsonEnvironmentsStub.Q((LookupEnvironmentHistoryRequest) arg0);
      case 28:
        return HttpJsonEnvironmentsStub.T((ListEnvironmentsRequest) arg0);
      // Receives 21, 29 and any other unlisted value, including negatives.
      default:
        return HttpJsonEnvironmentsStub.R((RunContinuousTestRequest) arg0);
    }
  }
}
