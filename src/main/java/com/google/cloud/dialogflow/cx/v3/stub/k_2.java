/*
 * Pairs a field extractor with an OperationSnapshot factory for environment and experiment
 * requests. The constructor fixes an index. extract and create each switch on it, cast the
 * arguments to the types that branch expects and return one static helper's result unchanged.
 * Indexes 2, 10 and 23 have no extract branch of their own, while create has explicit branches
 * only for 2 and 10.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.dialogflow.cx.v3.CreateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.DeployFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.ListContinuousTestResultsRequest;
import com.google.cloud.dialogflow.cx.v3.ListEnvironmentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3.RunContinuousTestRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateExperimentRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.longrunning.Operation;

public final class k_2
    implements FieldsExtractor, OperationSnapshotFactory {

  // Selects which field extraction or snapshot factory this instance applies.
  public final int a;

  /**
   * Any int is stored as given, and values without a branch reach the default in each method.
   */
  public k_2(int index) {
    this.a = index;
  }

  /**
   * For example, new k_2(10).create(req, op) requires a DeployFlowRequest and returns
   * HttpJsonEnvironmentsStub.U(req, op). Index 2 needs a RunContinuousTestRequest. Every other
   * index, 23 included, falls to the CreateEnvironmentRequest helper b.
   */
  @Override
  public final OperationSnapshot create(Object arg0, Object arg1) {
    switch (a) {
      case 2:
        return HttpJsonEnvironmentsStub.B((RunContinuousTestRequest) arg0, (Operation) arg1);
      case 10:
        return HttpJsonEnvironmentsStub.U((DeployFlowRequest) arg0, (Operation) arg1);
      default:
        return HttpJsonEnvironmentsStub.b((CreateEnvironmentRequest) arg0, (Operation) arg1);
    }
  }

  /**
   * Indexes 2, 10 and 23 are not listed, so extract on those instances reaches the default branch
   * and casts the argument to DeleteExperimentRequest.
   */
  @Override
  public final Object extract(Object arg0) {
    switch (a) {
      // Indexes 0 to 22 call HttpJsonEnvironmentsStub helpers, and 24 upward call
      // HttpJsonExperimentsStub helpers. Runs of three indexes often share one request type; for
      // example, 6, 7 and 8 all take a DeployFlowRequest but call G, t and r.
      case 0:
        return HttpJsonEnvironmentsStub.S((RunContinuousTestRequest) arg0);
      case 1:
        return HttpJsonEnvironmentsStub.j((RunContinuousTestRequest) arg0);
      case 3:
        return HttpJsonEnvironmentsStub.k((ListContinuousTestResultsRequest) arg0);
      case 4:
        return HttpJsonEnvironmentsStub.s((ListContinuousTestResultsRequest) arg0);
      case 5:
        return HttpJsonEnvironmentsStub.g((ListContinuousTestResultsRequest) arg0);
      case 6:
        return HttpJsonEnvironmentsStub.G((DeployFlowRequest) arg0);
      case 7:
        return HttpJsonEnvironmentsStub.t((DeployFlowRequest) arg0);
      case 8:
        return HttpJsonEnvironmentsStub.r((DeployFlowRequest) arg0);
      case 9:
        return HttpJsonEnvironmentsStub.f((ListEnvironmentsRequest) arg0);
      case 11:
        return HttpJsonEnvironmentsStub.n((ListLocationsRequest) arg0);
      case 12:
        return HttpJsonEnvironmentsStub.E((ListLocationsRequest) arg0);
      case 13:
        return HttpJsonEnvironmentsStub.x((ListLocationsRequest) arg0);
      case 14:
        return HttpJsonEnvironmentsStub.y((GetLocationRequest) arg0);
      case 15:
        return HttpJsonEnvironmentsStub.i((GetLocationRequest) arg0);
      case 16:
        return HttpJsonEnvironmentsStub.C((GetLocationRequest) arg0);
      case 17:
        return HttpJsonEnvironmentsStub.d((GetEnvironmentRequest) arg0);
      case 18:
        return HttpJsonEnvironmentsStub.p((GetEnvironmentRequest) arg0);
      case 19:
        return HttpJsonEnvironmentsStub.z((GetEnvironmentRequest) arg0);
      case 20:
        return HttpJsonEnvironmentsStub.J((CreateEnvironmentRequest) arg0);
      case 21:
        return HttpJsonEnvironmentsStub.h((CreateEnvironmentRequest) arg0);
      case 22:
        return HttpJsonEnvironmentsStub.K((CreateEnvironmentRequest) arg0);
      case 24:
        return HttpJsonExperimentsStub.p((ListExperimentsRequest) arg0);
      case 25:
        return HttpJsonExperimentsStub.w((UpdateExperimentRequest) arg0);
      case 26:
        return HttpJsonExperimentsStub.u((UpdateExperimentRequest) arg0);
      case 27:
        return HttpJsonExperimentsStub.i((DeleteExperimentRequest) arg0);
      case 28:
        return HttpJsonExperimentsStub.y((DeleteExperimentRequest) arg0);
      // Receives 2, 10, 23, 29 and any other unlisted value.
      default:
        return HttpJsonExperimentsStub.G((DeleteExperimentRequest) arg0);
    }
  }
}
