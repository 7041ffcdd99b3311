/*
 * Stand-in for Dialogflow CX's Sessions service (google.cloud.dialogflow.cx.v3.Sessions, Google's
 * server, which can't be had here). The client library (google-cloud-dialogflow-cx) is the real
 * one; this is a plaintext gRPC server on 127.0.0.1 that answers DetectIntent from an editable
 * table of intents, first match wins: an intent matches the event of an event query, or a text
 * query holding one of its phrases (case-insensitive). The answer carries the intent's reply as
 * the first response message and, when the intent has one, its action as the "action" parameter;
 * a query nothing matches gets the fallback intent (no action).
 *
 * The app reaches it when the system property "dialogflow.endpoint" holds endpoint()
 * (ChatBotPresenter then uses a plaintext channel and no credentials). Where gRPC takes the
 * process for Android (Robolectric) it looks for no Netty client transport, so start() registers
 * the served Netty one.
 */
package com.google.cloud.dialogflow.cx.v3;

import com.google.protobuf.Struct;
import com.google.protobuf.Value;
import io.grpc.ManagedChannelRegistry;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelProvider;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.ServerCalls;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class SessionsServiceStandIn implements AutoCloseable {
    private static final String SERVICE = "google.cloud.dialogflow.cx.v3.Sessions";

    /** One row of the intent table. */
    public static final class IntentRule {
        public final String name;
        public final String event;
        public final List<String> phrases;
        public final String reply;
        public final String action;

        /** event: the event it answers, or null; action: the "action" parameter, or null. */
        public IntentRule(String name, String event, List<String> phrases, String reply, String action) {
            this.name = name;
            this.event = event;
            this.phrases = phrases;
            this.reply = reply;
            this.action = action;
        }

        boolean matches(QueryInput input) {
            if (input.hasEvent()) return event != null && event.equals(input.getEvent().getEvent());
            if (!input.hasText()) return false;
            String text = input.getText().getText().toLowerCase(Locale.ROOT);
            for (String p : phrases) {
                if (text.contains(p.toLowerCase(Locale.ROOT))) return true;
            }
            return false;
        }
    }

    /** The intent table, editable while the server runs; the fallback answers what none matches. */
    public final List<IntentRule> intents = new CopyOnWriteArrayList<>(Arrays.asList(
            new IntentRule("Default Welcome Intent", "welcome.event", new ArrayList<>(),
                    "Hi! I'm the assistant. How can I help you?", null),
            new IntentRule("contact.support", null,
                    Arrays.asList("support", "contact", "talk to someone", "human"),
                    "You can write to our support team with the button below.", "open_support"),
            new IntentRule("account.delete", null,
                    Arrays.asList("delete my account", "delete account", "remove my account", "close my account"),
                    "You can delete your account with the button below.", "delete_user"),
            new IntentRule("chat.close", null,
                    Arrays.asList("bye", "goodbye", "that's all", "thank you", "thanks"),
                    "Thank you for chatting with us. Goodbye!", "close_chat")));
    public volatile IntentRule fallback = new IntentRule("Default Negative Intent", null, new ArrayList<>(),
            "Sorry, I didn't get that. Can you say it another way?", null);

    private final Server server;
    private static boolean transportRegistered;

    private SessionsServiceStandIn() throws IOException {
        MethodDescriptor<DetectIntentRequest, DetectIntentResponse> detectIntent =
                MethodDescriptor.<DetectIntentRequest, DetectIntentResponse>newBuilder()
                        .setType(MethodDescriptor.MethodType.UNARY)
                        .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, "DetectIntent"))
                        .setRequestMarshaller(ProtoUtils.marshaller(DetectIntentRequest.getDefaultInstance()))
                        .setResponseMarshaller(ProtoUtils.marshaller(DetectIntentResponse.getDefaultInstance()))
                        .build();
        ServerServiceDefinition service = ServerServiceDefinition.builder(SERVICE)
                .addMethod(detectIntent, ServerCalls.asyncUnaryCall((request, responses) -> {
                    responses.onNext(detectIntent(request));
                    responses.onCompleted();
                }))
                .build();
        server = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
                .addService(service)
                .build()
                .start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static SessionsServiceStandIn start() throws IOException {
        synchronized (SessionsServiceStandIn.class) {
            if (!transportRegistered) {
                ManagedChannelRegistry.getDefaultRegistry().register(new NettyChannelProvider());
                transportRegistered = true;
            }
        }
        return new SessionsServiceStandIn();
    }

    /** host:port for SessionsSettings / the "dialogflow.endpoint" property. */
    public String endpoint() {
        return "127.0.0.1:" + server.getPort();
    }

    DetectIntentResponse detectIntent(DetectIntentRequest request) {
        QueryInput input = request.getQueryInput();
        IntentRule match = fallback;
        for (IntentRule rule : intents) {
            if (rule.matches(input)) {
                match = rule;
                break;
            }
        }
        QueryResult.Builder result = QueryResult.newBuilder()
                .setLanguageCode(input.getLanguageCode())
                .setIntent(Intent.newBuilder().setDisplayName(match.name))
                .addResponseMessages(ResponseMessage.newBuilder()
                        .setText(ResponseMessage.Text.newBuilder().addText(match.reply)));
        if (input.hasText()) result.setText(input.getText().getText());
        if (input.hasEvent()) result.setTriggerEvent(input.getEvent().getEvent());
        if (match.action != null) {
            result.setParameters(Struct.newBuilder()
                    .putFields("action", Value.newBuilder().setStringValue(match.action).build()));
        }
        return DetectIntentResponse.newBuilder()
                .setResponseId(UUID.randomUUID().toString())
                .setQueryResult(result)
                .build();
    }

    @Override
    public void close() throws InterruptedException {
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
}
