/*
 * Declares read-only accessors for a protobuf message with a name, a repeated list of header
 * matchers, and deprecated pattern and method fields. It extends MessageOrBuilder, so a built
 * message and its builder can be read through the same type. Reflective accessors from the base
 * interface are declared again beside the typed getters.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RequestMethod;

import java.util.List;
import java.util.Map;

public interface VirtualClusterOrBuilder extends MessageOrBuilder {
   List<String> findInitializationErrors();

   @Override
   Map<Descriptors.FieldDescriptor, Object> getAllFields();

   @Override
   Message getDefaultInstanceForType();

   @Override
   Descriptors.Descriptor getDescriptorForType();

   String getInitializationErrorString();

   @Override
   Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

   boolean hasOneof(Descriptors.OneofDescriptor oneof);

   @Override
   boolean isInitialized();

   @Override
   boolean hasField(Descriptors.FieldDescriptor field);

   @Override
   Object getField(Descriptors.FieldDescriptor field);

   @Override
   int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

   Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

   @Override
   UnknownFieldSet getUnknownFields();

   /**
    * getHeaders(index) and getHeadersCount read the same repeated field, so valid indexes run from
    * 0 to the count minus one.
    */
   List<HeaderMatcher> getHeadersList();

   HeaderMatcher getHeaders(int index);

   int getHeadersCount();

   /**
    * The OrBuilder forms type each element as HeaderMatcherOrBuilder, so a caller can read it
    * without knowing whether it is a built message or a builder.
    */
   List<? extends HeaderMatcherOrBuilder> getHeadersOrBuilderList();

   HeaderMatcherOrBuilder getHeadersOrBuilder(int index);

   @Deprecated
   String getPattern();

   @Deprecated
   ByteString getPatternBytes();

   /**
    * getMethodValue returns the field's raw number, and getMethod returns it as a RequestMethod.
    */
   @Deprecated
   int getMethodValue();

   @Deprecated
   RequestMethod getMethod();

   String getName();

   /**
    * Returns the same name as getName, as a ByteString instead of a String.
    */
   ByteString getNameBytes();
}
