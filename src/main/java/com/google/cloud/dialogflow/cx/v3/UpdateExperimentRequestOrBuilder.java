package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. Both the experiment and the update
 * mask are required, but this interface does not enforce that. Check hasExperiment() and
 * hasUpdateMask() before use, since an unset field reads as its default instance.
 */
public interface UpdateExperimentRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateExperimentRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The experiment to update.
   * </pre>
   *
   * @return Whether the experiment field is set.
   */
  boolean hasExperiment();

  /**
   *
   *
   * <pre>
   * Required. The experiment to update.
   * </pre>
   *
   * @return The experiment.
   */
  com.google.cloud.dialogflow.cx.v3.Experiment getExperiment();
  /**
   *
   *
   * <pre>
   * Required. The experiment to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.ExperimentOrBuilder getExperimentOrBuilder();

  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * Required. The mask to control which fields get updated.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
