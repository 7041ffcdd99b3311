package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. The language code covers only the
 * fulfillment messages and conditional cases of event handlers and transition routes listed on
 * getLanguageCode(), not the rest of the flow. It has no presence check, so unset and empty read
 * the same. The language must already be enabled in the agent. Use hasFlow() before relying on the
 * flow.
 */
public interface UpdateFlowRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateFlowRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The flow to update.
   * </pre>
   *
   * @return Whether the flow field is set.
   */
  boolean hasFlow();

  /**
   *
   *
   * <pre>
   * Required. The flow to update.
   * </pre>
   *
   * @return The flow.
   */
  com.google.cloud.dialogflow.cx.v3.Flow getFlow();
  /**
   *
   *
   * <pre>
   * Required. The flow to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.FlowOrBuilder getFlowOrBuilder();

  /**
   *
   *
   * <pre>
   * The language of the following fields in `flow`:
   * `Flow.event_handlers.trigger_fulfillment.messages`
   * `Flow.event_handlers.trigger_fulfillment.conditional_cases`
   * `Flow.transition_routes.trigger_fulfillment.messages`
   * `Flow.transition_routes.trigger_fulfillment.conditional_cases`
   * If not specified, the agent's default language is used.
   * Note: languages must be enabled in the agent before they can be used.
   * </pre>
   *
   * @return The languageCode.
   */
  java.lang.String getLanguageCode();
  /**
   *
   *
   * <pre>
   * The language of the following fields in `flow`:
   * `Flow.event_handlers.trigger_fulfillment.messages`
   * `Flow.event_handlers.trigger_fulfillment.conditional_cases`
   * `Flow.transition_routes.trigger_fulfillment.messages`
   * `Flow.transition_routes.trigger_fulfillment.conditional_cases`
   * If not specified, the agent's default language is used.
   * Note: languages must be enabled in the agent before they can be used.
   * </pre>
   *
   * @return The bytes for languageCode.
   */
  com.google.protobuf.ByteString getLanguageCodeBytes();

  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * The mask to control which fields get updated.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
