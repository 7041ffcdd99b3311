package io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * A repeated enum field with two parallel views: enum constants and raw wire numbers. Both views
 * have the same count and index order.
 */
public interface HealthStatusSetOrBuilder extends
    MessageOrBuilder {

  /**
   * @return A list containing the statuses.
   */
  java.util.List<HealthStatus> getStatusesList();
  /**
   * @return The count of statuses.
   */
  int getStatusesCount();
  /**
   * @param index The index of the element to return.
   * @return The statuses at the given index.
   */
  HealthStatus getStatuses(int index);
  /**
   * @return A list containing the enum numeric values on the wire for statuses.
   */
  java.util.List<java.lang.Integer>
  getStatusesValueList();
  /**
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire for statuses at the given index.
   */
  int getStatusesValue(int index);

  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  @Override
  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  /**
   * For statuses the reflective element is an enum value descriptor, not a HealthStatus constant.
   */
  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  /**
   * For statuses this equals getStatusesCount, and it is zero when the set is empty.
   */
  @Override
  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
