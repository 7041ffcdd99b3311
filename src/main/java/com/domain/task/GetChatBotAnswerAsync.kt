/*
 * Sends one query to a Dialogflow CX agent session and reports the agent's first text reply to a
 * listener. doInBackground takes a ChatBotParams, builds the session path and sends either a
 * welcome event or the user's text through detectIntent. It returns the reply text. onPostExecute
 * then calls onSuccess for a non-null reply and onFailure for null. Before that, any "action"
 * parameter in the query result is reported through endReached from the background thread.
 */
package com.domain.task

import com.google.cloud.dialogflow.cx.v3.DetectIntentRequest
import com.google.cloud.dialogflow.cx.v3.DetectIntentResponse
import com.google.cloud.dialogflow.cx.v3.EventInput
import com.google.cloud.dialogflow.cx.v3.QueryInput
import com.google.cloud.dialogflow.cx.v3.QueryResult
import com.google.cloud.dialogflow.cx.v3.SessionName
import com.google.cloud.dialogflow.cx.v3.SessionsClient
import com.google.cloud.dialogflow.cx.v3.SessionsSettings
import com.google.cloud.dialogflow.cx.v3.TextInput

class GetChatBotAnswerAsync(private val getChatBotAnswerListener: GetChatBotAnswerListener) :
    CoroutinesAsyncTask<GetChatBotAnswerAsync.ChatBotParams, Void, String?>() {

    interface GetChatBotAnswerListener {
        fun onSuccess(answer: String)
        fun onFailure()
        fun endReached(action: String?)
    }

    override fun doInBackground(vararg params: ChatBotParams): String? {
        var answerResult: String? = null
        // Only the first argument is read.
        val test = params[0]
        if (test != null) {
            // use closes the client when the block ends, including on the early return below.
            SessionsClient.create(test.sessionsSettings).use { sessionsClient: SessionsClient ->
                val session: SessionName = SessionName.ofProjectLocationAgentEnvironmentSessionName(
                    test.projectId,
                    test.locationId,
                    test.agentId,
                    test.environmentId,
                    test.sessionId
                )
                val textInput: TextInput.Builder =
                    TextInput.newBuilder().setText(test.inputText)
                val queryInput: QueryInput
                // A start request sends the event instead of text, so inputText is ignored in that
                // case.
                if (test.isStart) {
                    queryInput =
                        QueryInput.newBuilder().setEvent(
                            EventInput.newBuilder().setEvent("welcome.event").build()
                        )
                            .setLanguageCode(test.languageCode).build()
                } else {
                    queryInput =
                        QueryInput.newBuilder().setText(textInput).setLanguageCode(test.languageCode)
                            .build()
                }
                val detectIntentRequest: DetectIntentRequest =
                    DetectIntentRequest.newBuilder()
                        .setSession(session.toString())
                        .setQueryInput(queryInput)
                        .build()
                val response: DetectIntentResponse = try {
                    sessionsClient.detectIntent(detectIntentRequest)
                } catch (e: Exception) {
                    // This is a non-local return out of the inline use block, so the client is
                    // still closed. onPostExecute then receives null, and a failed call reaches
                    // onFailure.
                    return null
                }
                val queryResult: QueryResult = response.queryResult

                // The action is read from the Struct of session parameters. endReached runs on the
                // background dispatcher, so it fires before onSuccess or onFailure. It fires even
                // if the task was cancelled, because cancel does not stop doInBackground.
                val value = queryResult.parameters.fieldsMap["action"]
                if (value != null) {
                    getChatBotAnswerListener.endReached(value.stringValue)
                }
                // Takes the first message and its first text entry. An empty protobuf list leaves
                // the result null.
                answerResult = queryResult.responseMessagesList.firstOrNull()?.text?.textList?.firstOrNull()
            }
        }
        return answerResult
    }

    override fun onPostExecute(result: String?) {
        if (result != null) {
            getChatBotAnswerListener.onSuccess(result)
        } else {
            getChatBotAnswerListener.onFailure()
        }
    }

    /**
     * Holds everything one detectIntent call needs. The IDs form the session resource name, and
     * languageCode applies to both text and event input.
     */
    data class ChatBotParams(
        val sessionsSettings: SessionsSettings,
        val projectId: String,
        val locationId: String,
        val agentId: String,
        val environmentId: String,
        val sessionId: String,
        val languageCode: String,
        val inputText: String,
        val isStart: Boolean
    )

    private companion object
}
