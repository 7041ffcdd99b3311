/*
 * One class stands in for eight unrelated single-method callbacks from CameraX, Compose color
 * spaces, Material text fields and the GAX HTTP/JSON and RPC layers; an instance is built with a
 * kind code and handed to whichever API needs that callback. Only invoke and extract read kind,
 * and every other override does the same thing for every instance. For extract, kind must also
 * match the concrete request type the caller passes, because each branch casts its argument.
 */
package app.runtime.dispatch;

public final class ApiDispatcher implements androidx.arch.core.util.Function, androidx.compose.ui.graphics.colorspace.DoubleFunction, com.google.android.material.textfield.TextInputLayout.LengthCounter, com.google.api.gax.httpjson.FieldsExtractor, com.google.api.gax.httpjson.OperationSnapshotFactory, com.google.api.gax.httpjson.PollingRequestFactory, com.google.api.gax.rpc.ClientStreamReadyObserver, com.google.api.gax.rpc.internal.EnvironmentProvider {
    /**
     * Final selector read by invoke and extract, so one instance always routes the same way.
     */
    public final int kind;

    public ApiDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and builds a new DefaultSurfaceProcessor on every call; a non-null argument
     * that is not a DynamicRange throws ClassCastException at the cast.
     */
    @Override public Object apply(Object range) { return new androidx.camera.core.processing.DefaultSurfaceProcessor((androidx.camera.core.DynamicRange) range); }
    @Override public double invoke(double value) {
        // Kinds 1 and 2 go to the two ColorSpaces functions; every other kind, including the
        // values extract uses such as 5 or 21, goes to Rgb.f, so an instance made with kind 7
        // calls Rgb.f here.
        switch (kind) {
            case 1:
                return androidx.compose.ui.graphics.colorspace.ColorSpaces.a(value);
            case 2:
                return androidx.compose.ui.graphics.colorspace.ColorSpaces.b(value);
            default:
                return androidx.compose.ui.graphics.colorspace.Rgb.f(value);
        }
    }

    /**
     * A null Editable counts as empty and yields 0 instead of throwing; otherwise the result is
     * the char count, so a character outside the Basic Multilingual Plane counts as 2.
     */
    @Override public int countLength(android.text.Editable text) { return text == null ? 0 : text.length(); }
    /**
     * Ignores kind and hands the ready stream to BidiStreamingCallable.a.
     */
    @Override public void onReady(com.google.api.gax.rpc.ClientStream stream) { com.google.api.gax.rpc.BidiStreamingCallable.a(stream); }
    /**
     * Reads the live process environment on each call, so nothing is cached and an unset variable
     * yields null.
     */
    @Override public String getenv(String name) { return java.lang.System.getenv(name); }
    /**
     * Ignores kind but casts both arguments, so request must be a GetOperationRequest and
     * operation an Operation.
     */
    @Override public com.google.api.gax.longrunning.OperationSnapshot create(Object request, Object operation) { return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.c((com.google.longrunning.GetOperationRequest) request, (com.google.longrunning.Operation) operation); }
    @Override public Object extract(Object request) {
        // Cases 5 to 14, 17 and 18 route to HttpJsonOperationsStub and cases 21 to 28 to
        // HttpJsonAgentsStub. Gaps such as 15, 16, 19 and 20, and any unlisted value, fall to the
        // default, so an instance with such a kind must be given an ExportAgentRequest or the cast
        // throws ClassCastException.
        switch (kind) {
            case 5:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.o((com.google.longrunning.ListOperationsRequest) request);
            case 6:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.d((com.google.longrunning.DeleteOperationRequest) request);
            // Cases 7, 8 and 9 all take a CancelOperationRequest yet call different stub methods,
            // so kind alone, not the request type, chooses among them.
            case 7:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.l((com.google.longrunning.CancelOperationRequest) request);
            case 8:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.e((com.google.longrunning.CancelOperationRequest) request);
            case 9:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.f((com.google.longrunning.CancelOperationRequest) request);
            case 10:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.g((com.google.longrunning.ListOperationsRequest) request);
            case 11:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.h((com.google.longrunning.ListOperationsRequest) request);
            case 12:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.m((com.google.longrunning.GetOperationRequest) request);
            case 13:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.k((com.google.longrunning.GetOperationRequest) request);
            case 14:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.b((com.google.longrunning.GetOperationRequest) request);
            case 17:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.r((com.google.longrunning.DeleteOperationRequest) request);
            case 18:
                return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.i((com.google.longrunning.DeleteOperationRequest) request);
            case 21:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.F((com.google.cloud.dialogflow.cx.v3.ListAgentsRequest) request);
            case 22:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.o((com.google.cloud.dialogflow.cx.v3.UpdateAgentRequest) request);
            case 23:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.O((com.google.cloud.dialogflow.cx.v3.UpdateAgentRequest) request);
            case 24:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.t((com.google.cloud.dialogflow.cx.v3.DeleteAgentRequest) request);
            case 25:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.M((com.google.cloud.dialogflow.cx.v3.DeleteAgentRequest) request);
            case 26:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.q((com.google.cloud.dialogflow.cx.v3.DeleteAgentRequest) request);
            case 27:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.v((com.google.cloud.dialogflow.cx.v3.ExportAgentRequest) request);
            case 28:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.Z((com.google.cloud.dialogflow.cx.v3.ExportAgentRequest) request);
            default:
                return com.google.cloud.dialogflow.cx.v3.stub.HttpJsonAgentsStub.j((com.google.cloud.dialogflow.cx.v3.ExportAgentRequest) request);
        }
    }

    /**
     * The PollingRequestFactory entry point: turns the operation name string into a request
     * through HttpJsonOperationsStub.j, the same for every kind.
     */
    @Override public Object create(String name) { return com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub.j(name); }
}
