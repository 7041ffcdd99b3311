/*
 * Read-only accessors for a decorator message, shared by the message and its builder. They expose
 * an operation string and an optional wrapped propagate flag. The reflective, descriptor-driven
 * accessors of MessageOrBuilder are restated at the end. Callers can read fields through the typed
 * getters or look them up by FieldDescriptor through getField and hasField.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface DecoratorOrBuilder extends com.google.protobuf.MessageOrBuilder {

      
      /**
       * getOperation and getOperationBytes expose the same field, one as text and one as a raw
       * ByteString.
       */
      String getOperation();
      
      com.google.protobuf.ByteString
          getOperationBytes();


      
      /**
       * The flag is wrapped in BoolValue, so absence can be told apart from an explicit false;
       * check hasPropagate before relying on getPropagate.
       */
      boolean hasPropagate();
      
      com.google.protobuf.BoolValue getPropagate();
      
      com.google.protobuf.BoolValueOrBuilder getPropagateOrBuilder();

      /**
       * These methods are redeclared from MessageOrBuilder with matching signatures, so
       * implementers take on nothing beyond the inherited contract.
       */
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

      Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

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
