/*
 * Declares no members of its own, so only MessageOrBuilder's reflective accessors apply to it.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.MessageOrBuilder;

public interface TraceConfigOrBuilder extends
        MessageOrBuilder {
}
