/*
 * Dispatches request-param extraction the same way as b, but over the environments, experiments
 * and flows stubs. a_2.p builds an instance for a method index, and each extract call casts the
 * request to the type of that index's branch and returns the helper's map. Indices 0 to 8 cover
 * environments, 9 to 17 cover experiments, and 18 onward, including the default branch, cover
 * flows.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.cloud.dialogflow.cx.v3.CreateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.CreateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.CreateFlowRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.DeleteFlowRequest;
import com.google.cloud.dialogflow.cx.v3.DeployFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ExportFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.GetExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.GetFlowRequest;
import com.google.cloud.dialogflow.cx.v3.GetFlowValidationResultRequest;
import com.google.cloud.dialogflow.cx.v3.ImportFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ListContinuousTestResultsRequest;
import com.google.cloud.dialogflow.cx.v3.ListExperimentsRequest;
import com.google.cloud.dialogflow.cx.v3.ListFlowsRequest;
import com.google.cloud.dialogflow.cx.v3.LookupEnvironmentHistoryRequest;
import com.google.cloud.dialogflow.cx.v3.RunContinuousTestRequest;
import com.google.cloud.dialogflow.cx.v3.StartExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.StopExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.TrainFlowRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateEnvironmentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateExperimentRequest;
import com.google.cloud.dialogflow.cx.v3.UpdateFlowRequest;
import com.google.cloud.dialogflow.cx.v3.ValidateFlowRequest;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;

import java.util.Map;

public final class c implements RequestParamsExtractor {

    /**
     * Set once in the constructor. a_2.p passes the method index straight through, so one instance
     * always serves one method.
     */
    public final int a;

    public c(int i) {
        this.a = i;
    }

    /**
     * The index alone decides the cast. A request whose type differs from the selected branch
     * throws ClassCastException rather than producing params.
     */
    @Override
    public final Map extract(Object object) {
        // Any index past the listed cases falls through to the last extractor.
        switch (a) {
            // Continues GrpcEnvironmentsStub from b, which handles ListEnvironmentsRequest at 28
            // and GetLocationRequest in its default branch. Here only the ListLocationsRequest
            // helper, at index 8, covers locations.
            case 0:
                return GrpcEnvironmentsStub.b((GetEnvironmentRequest) object);
            case 1:
                return GrpcEnvironmentsStub.d((CreateEnvironmentRequest) object);
            case 2:
                return GrpcEnvironmentsStub.e((UpdateEnvironmentRequest) object);
            case 3:
                return GrpcEnvironmentsStub.f((DeleteEnvironmentRequest) object);
            case 4:
                return GrpcEnvironmentsStub.i((LookupEnvironmentHistoryRequest) object);
            case 5:
                return GrpcEnvironmentsStub.k((RunContinuousTestRequest) object);
            case 6:
                return GrpcEnvironmentsStub.c((ListContinuousTestResultsRequest) object);
            case 7:
                return GrpcEnvironmentsStub.g((DeployFlowRequest) object);
            case 8:
                return GrpcEnvironmentsStub.j((ListLocationsRequest) object);
            // Indices 9 to 17 go to GrpcExperimentsStub, ending with its two location helpers at
            // 16 and 17.
            case 9:
                return GrpcExperimentsStub.a((ListExperimentsRequest) object);
            case 10:
                return GrpcExperimentsStub.f((GetExperimentRequest) object);
            case 11:
                return GrpcExperimentsStub.i((CreateExperimentRequest) object);
            case 12:
                return GrpcExperimentsStub.b((UpdateExperimentRequest) object);
            case 13:
                return GrpcExperimentsStub.c((DeleteExperimentRequest) object);
            case 14:
                return GrpcExperimentsStub.e((StartExperimentRequest) object);
            case 15:
                return GrpcExperimentsStub.g((StopExperimentRequest) object);
            case 16:
                return GrpcExperimentsStub.h((ListLocationsRequest) object);
            case 17:
                return GrpcExperimentsStub.d((GetLocationRequest) object);
            // Flows begin at 18. Their location helpers sit at 19 and 20, between create and
            // delete, rather than at the end of the block as in the experiments range.
            case 18:
                return GrpcFlowsStub.k((CreateFlowRequest) object);
            case 19:
                return GrpcFlowsStub.g((ListLocationsRequest) object);
            case 20:
                return GrpcFlowsStub.a((GetLocationRequest) object);
            case 21:
                return GrpcFlowsStub.j((DeleteFlowRequest) object);
            case 22:
                return GrpcFlowsStub.d((ListFlowsRequest) object);
            case 23:
                return GrpcFlowsStub.e((GetFlowRequest) object);
            case 24:
                return GrpcFlowsStub.c((UpdateFlowRequest) object);
            case 25:
                return GrpcFlowsStub.b((TrainFlowRequest) object);
            // Validation is split over two indices: 26 takes the ValidateFlowRequest and 27 takes
            // the request that reads the result back.
            case 26:
                return GrpcFlowsStub.f((ValidateFlowRequest) object);
            case 27:
                return GrpcFlowsStub.i((GetFlowValidationResultRequest) object);
            case 28:
                return GrpcFlowsStub.h((ImportFlowRequest) object);
            // Every index outside 0 to 28, including negatives, lands here. The request must be an
            // ExportFlowRequest, or the cast fails.
            default:
                return GrpcFlowsStub.l((ExportFlowRequest) object);
        }
    }
}
