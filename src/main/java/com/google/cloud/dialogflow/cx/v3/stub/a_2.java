/*
 * Static helpers that finish the builder chains used to assemble gRPC and HTTP/JSON method
 * descriptors, call settings, retry settings and paged location requests. A gRPC descriptor is
 * built in a fixed order: k starts the builder with its type and full name, s or j adds the
 * request marshaller, and then B, l, t or y adds the response marshaller and builds. HTTP/JSON
 * descriptors have the same shape: c starts the builder, then w, d or q attaches a response parser
 * and builds, while b attaches one and leaves the build to the caller. Each call-settings helper
 * installs a request-params extractor made from a method index, and that index selects one branch
 * of the extractor's switch.
 */
package com.google.cloud.dialogflow.cx.v3.stub;

import com.google.api.gax.grpc.GrpcCallSettings;
import com.google.api.gax.httpjson.ApiMethodDescriptor;
import com.google.api.gax.httpjson.HttpJsonCallSettings;
import com.google.api.gax.httpjson.ProtoMessageResponseParser;
import com.google.api.gax.retrying.RetrySettings;
import com.google.api.gax.rpc.OperationCallSettings;
import com.google.api.gax.rpc.RequestParamsBuilder;
import com.google.api.gax.rpc.UnaryCallSettings;
import com.google.cloud.dialogflow.cx.v3beta1.SessionProto;
import com.google.cloud.dialogflow.cx.v3beta1.TestCaseProto;
import com.google.cloud.location.GetLocationRequest;
import com.google.cloud.location.ListLocationsRequest;
import com.google.cloud.location.ListLocationsResponse;
import com.google.cloud.location.Location;
import com.google.longrunning.Operation;
import com.google.protobuf.Empty;
import com.google.protobuf.TypeRegistry;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;

import java.util.Map;

import org.threeten.bp.Duration;

public final class a_2 {

    /**
     * Sets an Empty response marshaller and builds, so it suits methods whose reply has no fields.
     * It must come last, after the request marshaller is set.
     */
    public static MethodDescriptor B(
            MethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseMarshaller(ProtoUtils.marshaller(Empty.getDefaultInstance()))
                .build();
    }

    /**
     * The method index is passed unchanged to the extractor's constructor, and the settings are
     * built at once. A, e, r and x differ only in the extractor class they install.
     */
    public static HttpJsonCallSettings A(
            int methodIndex,
            HttpJsonCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new v_2(methodIndex))
                .build();
    }

    public static HttpJsonCallSettings e(
            int methodIndex,
            HttpJsonCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new i(methodIndex))
                .build();
    }

    public static HttpJsonCallSettings r(
            int methodIndex,
            HttpJsonCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new m_2(methodIndex))
                .build();
    }

    public static HttpJsonCallSettings x(
            int methodIndex,
            HttpJsonCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new r_2(methodIndex))
                .build();
    }

    /**
     * The gRPC helpers follow the same pattern. C and D take their extractors from the v3beta1
     * stub package, and the others use classes from this package.
     */
    public static GrpcCallSettings C(
            int methodIndex,
            GrpcCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new com.google.cloud.dialogflow.cx.v3beta1.stub.a_2(methodIndex))
                .build();
    }

    public static GrpcCallSettings D(
            int methodIndex,
            GrpcCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new com.google.cloud.dialogflow.cx.v3beta1.stub.b(methodIndex))
                .build();
    }

    public static GrpcCallSettings z(
            int methodIndex,
            GrpcCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new e(methodIndex))
                .build();
    }

    /**
     * Uses d_2, so index 0 sends a ListIntentsRequest to GrpcIntentsStub.g, and any index of 29 or
     * more ends at GrpcSessionEntityTypesStub.b.
     */
    public static GrpcCallSettings v(
            int methodIndex,
            GrpcCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new d_2(methodIndex))
                .build();
    }

    /**
     * Uses b. For example, index 5 casts the request to CreateAgentRequest and asks
     * GrpcAgentsStub.b for its params.
     */
    public static GrpcCallSettings a(
            int methodIndex,
            GrpcCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new b(methodIndex))
                .build();
    }

    /**
     * Uses c, where index 18 maps a CreateFlowRequest to GrpcFlowsStub.k. The index must match the
     * request type that is later passed to extract, or the cast fails.
     */
    public static GrpcCallSettings p(
            int methodIndex,
            GrpcCallSettings.Builder builder
    ) {
        return builder
                .setParamsExtractor(new c(methodIndex))
                .build();
    }

    /**
     * The type registry lets the JSON parser resolve Any-typed fields. The default instance makes
     * Empty the type of the parsed result.
     */
    public static ApiMethodDescriptor w(
            ProtoMessageResponseParser.Builder responseParser,
            TypeRegistry typeRegistry,
            ApiMethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseParser(responseParser
                        .setDefaultInstance(Empty.getDefaultInstance())
                        .setDefaultTypeRegistry(typeRegistry)
                        .build())
                .build();
    }

    /**
     * Returns an unbuilt builder so that a request formatter and a response parser (through w, b,
     * d or q) can still be attached. The HTTP method string is stored exactly as given.
     */
    public static ApiMethodDescriptor.Builder c(
            String fullMethodName,
            String httpMethod,
            ApiMethodDescriptor.MethodType methodType
    ) {
        return ApiMethodDescriptor.newBuilder()
                .setFullMethodName(fullMethodName)
                .setHttpMethod(httpMethod)
                .setType(methodType);
    }

    /**
     * Unlike w, d and q, this does not build. It returns the builder so more settings can be
     * chained before the caller builds it.
     */
    public static ApiMethodDescriptor.Builder b(
            ProtoMessageResponseParser.Builder responseParser,
            TypeRegistry typeRegistry,
            ApiMethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseParser(responseParser
                        .setDefaultInstance(Operation.getDefaultInstance())
                        .setDefaultTypeRegistry(typeRegistry)
                        .build());
    }

    public static ApiMethodDescriptor d(
            ProtoMessageResponseParser.Builder responseParser,
            TypeRegistry typeRegistry,
            ApiMethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseParser(responseParser
                        .setDefaultInstance(ListLocationsResponse.getDefaultInstance())
                        .setDefaultTypeRegistry(typeRegistry)
                        .build()
                ).build();
    }

    public static ApiMethodDescriptor q(
            ProtoMessageResponseParser.Builder responseParser,
            TypeRegistry typeRegistry,
            ApiMethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseParser(responseParser
                        .setDefaultInstance(Location.getDefaultInstance())
                        .setDefaultTypeRegistry(typeRegistry)
                        .build())
                .build();
    }

    /**
     * Builds the unary settings with the given retry settings and installs them as the operation's
     * initial call. The operation builder is returned unbuilt, so more settings can still be set
     * on it.
     */
    public static OperationCallSettings.Builder g(
            UnaryCallSettings.Builder unaryCallSettingsBuilder,
            RetrySettings retrySettings,
            OperationCallSettings.Builder operationCallSettingsBuilder
    ) {
        return operationCallSettingsBuilder
                .setInitialCallSettings(unaryCallSettingsBuilder
                        .setRetrySettings(retrySettings)
                        .build());
    }

    /**
     * Sets only the max retry delay, the initial and max RPC timeouts and the timeout multiplier;
     * all other fields keep what the builder already held. For example, 60000 gives a 60-second
     * max retry delay. With a 5-second initial timeout, a multiplier of 1.0 and a 60-second max,
     * every attempt keeps a 5-second timeout.
     */
    public static RetrySettings.Builder f(
            long maxRetryDelayMillis,
            RetrySettings.Builder retrySettingsBuilder,
            Duration initialRpcTimeout,
            double rpcTimeoutMultiplier,
            Duration maxRpcTimeout
    ) {
        return retrySettingsBuilder
                .setMaxRetryDelay(Duration.ofMillis(maxRetryDelayMillis))
                .setInitialRpcTimeout(initialRpcTimeout)
                .setRpcTimeoutMultiplier(rpcTimeoutMultiplier)
                .setMaxRpcTimeout(maxRpcTimeout);
    }

    /**
     * Copies the request and replaces only the page token, leaving params itself unchanged, so one
     * base request can serve every page.
     */
    public static ListLocationsRequest i(
            ListLocationsRequest params,
            String token
    ) {
        return ListLocationsRequest
                .newBuilder(params)
                .setPageToken(token)
                .build();
    }

    /**
     * Does the same copy-and-replace for the page size. A size of 0 is written exactly as given.
     */
    public static ListLocationsRequest h(
            ListLocationsRequest params,
            int pageSize
    ) {
        return ListLocationsRequest
                .newBuilder(params)
                .setPageSize(pageSize)
                .build();
    }

    public static MethodDescriptor.Builder s(
            MethodDescriptor.Builder builder
    ) {
        return builder.setRequestMarshaller(ProtoUtils
                .marshaller(ListLocationsRequest.getDefaultInstance())
        );
    }

    public static MethodDescriptor.Builder j(
            MethodDescriptor.Builder builder
    ) {
        return builder.setRequestMarshaller(ProtoUtils
                .marshaller(GetLocationRequest.getDefaultInstance())
        );
    }

    public static MethodDescriptor l(
            MethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseMarshaller(
                        ProtoUtils
                                .marshaller(ListLocationsResponse.getDefaultInstance())
                ).build();
    }

    public static MethodDescriptor t(
            MethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseMarshaller(
                        ProtoUtils
                                .marshaller(Location.getDefaultInstance())
                ).build();
    }

    public static MethodDescriptor y(
            MethodDescriptor.Builder builder
    ) {
        return builder
                .setResponseMarshaller(ProtoUtils.marshaller(Operation.getDefaultInstance()))
                .build();
    }

    /**
     * Starts a gRPC descriptor with only its type and name. Both marshallers must be added (s or
     * j, then B, l, t or y) before it can be built.
     */
    public static MethodDescriptor.Builder k(
            MethodDescriptor.MethodType methodType,
            String fullMethodName
    ) {
        return MethodDescriptor.newBuilder()
                .setType(methodType)
                .setFullMethodName(fullMethodName);
    }

    /**
     * Adds one entry, keyed by value and holding the request's name, then builds the map. A
     * protobuf string getter returns an empty string rather than null when the field is unset, so
     * String.valueOf never yields the text "null" here.
     */
    public static Map o(
            ListLocationsRequest object,
            RequestParamsBuilder builder,
            String value
    ) {
        builder.add(value, String.valueOf(object.getName()));
        return builder.build();
    }

    public static Map n(
            GetLocationRequest object,
            RequestParamsBuilder builder,
            String value
    ) {
        builder.add(value, String.valueOf(object.getName()));
        return builder.build();
    }

    /**
     * Looks up a message type by its position in the v3beta1 session proto's file descriptor. An
     * index outside the list throws IndexOutOfBoundsException, and callers must cast the result to
     * a descriptor.
     */
    public static Object m(int index) {
        return SessionProto.getDescriptor()
                .getMessageTypes()
                .get(index);
    }

    /**
     * Does the same lookup over the v3beta1 test case proto.
     */
    public static Object u(int index) {
        return TestCaseProto.getDescriptor()
                .getMessageTypes()
                .get(index);
    }
}
