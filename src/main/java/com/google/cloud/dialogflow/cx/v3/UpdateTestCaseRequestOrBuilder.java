package com.google.cloud.dialogflow.cx.v3;

/**
 * Read-only view shared by the request message and its builder. Check hasTestCase() before relying
 * on the test case, because an unset field reads as its default instance. Only hasUpdateMask()
 * distinguishes an absent mask from an empty one.
 */
public interface UpdateTestCaseRequestOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:google.cloud.dialogflow.cx.v3.UpdateTestCaseRequest)
    com.google.protobuf.MessageOrBuilder {

  /**
   *
   *
   * <pre>
   * Required. The test case to update.
   * </pre>
   *
   * @return Whether the testCase field is set.
   */
  boolean hasTestCase();

  /**
   *
   *
   * <pre>
   * Required. The test case to update.
   * </pre>
   *
   * @return The testCase.
   */
  com.google.cloud.dialogflow.cx.v3.TestCase getTestCase();
  /**
   *
   *
   * <pre>
   * Required. The test case to update.
   * </pre>
   */
  com.google.cloud.dialogflow.cx.v3.TestCaseOrBuilder getTestCaseOrBuilder();

  /**
   *
   *
   * <pre>
   * The mask to specify which fields to update.
   * </pre>
   *
   * @return Whether the updateMask field is set.
   */
  boolean hasUpdateMask();

  /**
   *
   *
   * <pre>
   * The mask to specify which fields to update.
   * </pre>
   *
   * @return The updateMask.
   */
  com.google.protobuf.FieldMask getUpdateMask();
  /**
   *
   *
   * <pre>
   * The mask to specify which fields to update.
   * </pre>
   */
  com.google.protobuf.FieldMaskOrBuilder getUpdateMaskOrBuilder();
}
