package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder, so either can be inspected without
 * building. Check hasAgent() before relying on the agent, because getters on an unset message
 * field return its default instance, not null. Without a mask, every field is updated.
 */
public interface UpdateAgentRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateAgentRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The agent to update.
   * </pre>
   *
   * @return Whether the agent field is set.
   */
  boolean hasAgent();

  /**
   *
   *
   * <pre>
   * Required. The agent to update.
   * </pre>
   *
   * @return The agent.
   */
  com.google.cloud.dialogflow.cx.v3.Agent getAgent();
  /**
   *
   *
   * <pre>
   * Required. The agent to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.AgentOrBuilder getAgentOrBuilder();

  /**
   *
   *
   * <pre>
   * Optional. The mask to control which fields get updated. If the mask is not present,
   * all fields will be updated.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * Optional. The mask to control which fields get updated. If the mask is not present,
   * all fields will be updated.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * Optional. The mask to control which fields get updated. If the mask is not present,
   * all fields will be updated.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
