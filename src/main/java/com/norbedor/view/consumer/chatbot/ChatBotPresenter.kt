/*
 * Configures Dialogflow CX session settings and runs each chat request through
 * GetChatBotAnswerAsync, turning its callbacks into updates on ChatBotFragment. setUpChatBot must
 * run before detectIntent, because detectIntent reads the lateinit sessionsSettings. Every request
 * first shows progress, and both onSuccess and onFailure hide it again. endReached maps the event
 * names the agent returns onto fragment actions.
 */
package com.norbedor.view.consumer.chatbot

import android.content.Context

import com.domain.task.GetChatBotAnswerAsync
import com.google.api.gax.core.FixedCredentialsProvider
import com.google.api.gax.core.NoCredentialsProvider
import com.google.auth.oauth2.ServiceAccountCredentials
import com.google.cloud.dialogflow.cx.v3.SessionsSettings
import com.norbedor.R
import com.utils.ReleaseUtils

class ChatBotPresenter(
    private val chatBotFragment: ChatBotFragment,
    private val projectId: String,
    private val locationId: String,
    private val agentId: String,
    private val sessionId: String,
    private val languageCode: String
) : GetChatBotAnswerAsync.GetChatBotAnswerListener {
    /**
     * Chosen once at construction from the release flag, so all requests from this presenter go to
     * the same environment.
     */
    private val environmentId: String = if (ReleaseUtils.isReleaseMode()) {
        "YOUR_PRODUCTION_ENVIRONMENT_ID"
    } else {
        "YOUR_DEVELOPMENT_ENVIRONMENT_ID"
    }
    /**
     * Reading this before setUpChatBot throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionsSettings: SessionsSettings

    /**
     * Detect user intent.
     *
     * @param text User message.
     */
    fun detectIntent(text: String, welcome: Boolean) {
        // Progress stays visible until onSuccess or onFailure clears it.
        chatBotFragment.setTaskRunning(true)
        GetChatBotAnswerAsync(this)
            .execute(
                GetChatBotAnswerAsync.ChatBotParams(
                    sessionsSettings,
                    projectId,
                    locationId,
                    agentId,
                    environmentId,
                    sessionId,
                    languageCode,
                    text,
                    welcome
                )
            )
    }

    /**
     * Handles end of conversation events.
     */
    override fun endReached(event: String?) {
        // A null event is ignored, and strings other than the three below match no branch and
        // change nothing.
        event ?: return
        when (event) {
            "delete_user" -> chatBotFragment.displayDeleteMyAccountButton()
            "open_support" -> chatBotFragment.displayContactUsButton()
            "close_chat" -> chatBotFragment.disableSend()
        }
    }

    /**
     * Handles [GetChatBotAnswerAsync] failure.
     */
    override fun onFailure() {
        chatBotFragment.setTaskRunning(false)
    }

    /**
     * Handles [GetChatBotAnswerAsync] success.
     */
    override fun onSuccess(answer: String) {
        chatBotFragment.setTaskRunning(false)
        chatBotFragment.agentAnswer(answer)
    }

    /**
     * Set up chat bot.
     *
     * @param context Context.
     */
    fun setUpChatBot(context: Context) {
        // The setting "dialogflow.endpoint" points the chat at a local plaintext stand-in, which
        // takes no credentials. Otherwise the regional endpoint, e.g. locationId "europe-west1"
        // gives "europe-west1-dialogflow.googleapis.com:443".
        val localEndpoint = System.getProperty("dialogflow.endpoint")
        sessionsSettings = if (localEndpoint != null) SessionsSettings.newBuilder()
            .setEndpoint(localEndpoint)
            .setTransportChannelProvider(SessionsSettings.defaultGrpcTransportProviderBuilder()
                .setEndpoint(localEndpoint).setChannelConfigurator { it.usePlaintext() }.build())
            .setCredentialsProvider(NoCredentialsProvider.create()).build()
        else SessionsSettings.newBuilder()
            .setEndpoint("$locationId-dialogflow.googleapis.com:443")
            .setCredentialsProvider(
                FixedCredentialsProvider.create(
                    context.resources.openRawResource(R.raw.sagapoll_dialogflow).use {
                        // The service-account key is read from the raw resource and scoped to
                        // Dialogflow, and use closes the stream once parsing ends, even if it
                        // throws.
                        ServiceAccountCredentials.fromStream(it)
                            .createScoped("https://www.googleapis.com/auth/dialogflow")
                    })
            ).build()
        // Sends an empty text flagged as welcome, and its reply reaches the chat through onSuccess
        // like any other answer.
        detectIntent("", true)
    }
}
