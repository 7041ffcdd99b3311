package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. The language code covers only
 * message and conditional-case text. This includes entry fulfillment, event handlers, transition
 * routes, and form parameters' initial prompts and reprompt handlers, as listed on
 * getLanguageCode(). Other page fields are unaffected. It has no presence check, so unset and
 * empty read the same. The language must already be enabled in the agent. Use hasPage() and
 * hasUpdateMask() before relying on those fields.
 */
public interface UpdatePageRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdatePageRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The page to update.
   * </pre>
   *
   * @return Whether the page field is set.
   */
  boolean hasPage();

  /**
   *
   *
   * <pre>
   * Required. The page to update.
   * </pre>
   *
   * @return The page.
   */
  com.google.cloud.dialogflow.cx.v3.Page getPage();
  /**
   *
   *
   * <pre>
   * Required. The page to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.PageOrBuilder getPageOrBuilder();

  /**
   *
   *
   * <pre>
   * The language of the following fields in `page`:
   * `Page.entry_fulfillment.messages`
   * `Page.entry_fulfillment.conditional_cases`
   * `Page.event_handlers.trigger_fulfillment.messages`
   * `Page.event_handlers.trigger_fulfillment.conditional_cases`
   * `Page.form.parameters.fill_behavior.initial_prompt_fulfillment.messages`
   * `Page.form.parameters.fill_behavior.initial_prompt_fulfillment.conditional_cases`
   * `Page.form.parameters.fill_behavior.reprompt_event_handlers.messages`
   * `Page.form.parameters.fill_behavior.reprompt_event_handlers.conditional_cases`
   * `Page.transition_routes.trigger_fulfillment.messages`
   * `Page.transition_routes.trigger_fulfillment.conditional_cases`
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
   * The language of the following fields in `page`:
   * `Page.entry_fulfillment.messages`
   * `Page.entry_fulfillment.conditional_cases`
   * `Page.event_handlers.trigger_fulfillment.messages`
   * `Page.event_handlers.trigger_fulfillment.conditional_cases`
   * `Page.form.parameters.fill_behavior.initial_prompt_fulfillment.messages`
   * `Page.form.parameters.fill_behavior.initial_prompt_fulfillment.conditional_cases`
   * `Page.form.parameters.fill_behavior.reprompt_event_handlers.messages`
   * `Page.form.parameters.fill_behavior.reprompt_event_handlers.conditional_cases`
   * `Page.transition_routes.trigger_fulfillment.messages`
   * `Page.transition_routes.trigger_fulfillment.conditional_cases`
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
