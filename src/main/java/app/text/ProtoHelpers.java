/*
 * Static one-line helpers for building gax retry and method settings and Guava collections,
 * reading protobuf descriptors and sizes, doing small int and float arithmetic, and composing
 * strings with StringBuilder. None of them keeps state. The methods that take a builder change and
 * return the caller's builder, so calls can be chained and the caller owns the result.
 */
package app.text;

import androidx.fragment.app.Fragment;

import com.google.api.gax.httpjson.ApiMethodDescriptor;
import com.google.api.gax.retrying.RetrySettings;
import com.google.cloud.dialogflow.cx.v3.SessionProto;
import com.google.cloud.dialogflow.cx.v3.TestCaseProto;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MapField;

import java.util.ArrayList;
import java.util.Iterator;

import org.threeten.bp.Duration;

public final class ProtoHelpers {
    public static Iterator entryIterator(MapField mapField) {
        return mapField.getMap().entrySet().iterator();
    }

    /**
     * Int arithmetic that wraps silently on overflow, where divisor is added rather than divided:
     * (3*4+5)*2 gives 34.
     */
    public static int computeScaledValue(int rawValue, int multiplier, int divisor, int factor) {
        return ((rawValue * multiplier) + divisor) * factor;
    }

    /**
     * The long is read as milliseconds and converted with threeten Duration.ofMillis before being
     * set.
     */
    public static RetrySettings.Builder withRpcTimeouts(long initialRpcTimeoutMs, RetrySettings.Builder builder, double multiplier) {
        return builder.setInitialRpcTimeout(Duration.ofMillis(initialRpcTimeoutMs)).setRpcTimeoutMultiplier(multiplier);
    }

    /**
     * Indexes the message types declared in the TestCase proto file, and an index outside that
     * list throws IndexOutOfBoundsException.
     */
    public static Object getTestCaseMessageType(int index) {
        return TestCaseProto.getDescriptor().getMessageTypes().get(index);
    }

    /**
     * Linear map: value 5, inputStart 1, slope 2 and outputStart 10 give (5-1)*2+10 = 18.
     */
    public static float mapFloat(float value, float inputStart, float slope, float outputStart) {
        return ((value - inputStart) * slope) + outputStart;
    }

    /**
     * Integer division truncates toward zero, so (7*3)/4+1 is 5+1 = 6, and a divisor of 0 throws
     * ArithmeticException.
     */
    public static int scaleDivideOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * (2+3)*4 plus 1, times 2, gives 42, and sums and products wrap on int overflow.
     */
    public static int computeProductOffset(int left, int right, int multiplier, int offset, int factor) {
        return (((left + right) * multiplier) + offset) * factor;
    }

    /**
     * value is unboxed, so null throws NullPointerException. For field 1 the tag and the bool take
     * one byte each, so a currentSize of 10 yields 12.
     */
    public static int computeBoolFieldSize(Boolean value, int fieldNumber, int currentSize) {
        return CodedOutputStream.computeBoolSize(fieldNumber, value) + currentSize;
    }

    public static ApiMethodDescriptor.Builder apiMethodDescriptor(String fullMethodName, String httpMethod) {
        return ApiMethodDescriptor.newBuilder().setFullMethodName(fullMethodName).setHttpMethod(httpMethod);
    }

    public static RetrySettings.Builder withRetryDelays(long initialRetryDelayMs, RetrySettings.Builder builder, double multiplier) {
        return builder.setInitialRetryDelay(Duration.ofMillis(initialRetryDelayMs)).setRetryDelayMultiplier(multiplier);
    }

    /**
     * Guava lists reject nulls, so a null first or second throws NullPointerException.
     */
    public static ImmutableList immutableListOf(String first, String second) {
        return ImmutableList.builder().add(first).add(second).build();
    }

    /**
     * The long is applied as the total timeout. Because mapBuilder keeps its earlier entries,
     * putting the same key twice makes build() throw IllegalArgumentException.
     */
    public static ImmutableMap putTotalTimeout(long initialRpcTimeoutMs, RetrySettings.Builder builder, ImmutableMap.Builder mapBuilder, String key) {
        mapBuilder.put(key, builder.setTotalTimeout(Duration.ofMillis(initialRpcTimeoutMs)).build());
        return mapBuilder.build();
    }

    /**
     * ImmutableSet.copyOf drops repeated elements and throws NullPointerException on a null one.
     */
    public static ImmutableMap putSetEntry(ArrayList set, ImmutableMap.Builder mapBuilder, String key) {
        mapBuilder.put(key, ImmutableSet.copyOf(set));
        return mapBuilder.build();
    }

    public static Object getSessionMessageType(int index) {
        return SessionProto.getDescriptor().getMessageTypes().get(index);
    }

    public static String concatWithInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * concatFourParts("w", 2, "h", 3) returns "w2h3".
     */
    public static String concatFourParts(String prefix, int value, String middle, int middleValue) {
        return new StringBuilder(prefix).append(value).append(middle).append(middleValue).toString();
    }

    /**
     * The fragment is appended through String.valueOf, so its toString() text, or "null", appears
     * between prefix and suffix.
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text after the returned string is
     * taken.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long key, String suffix) {
        sb.append(key);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String info, String body) {
        sb.append(info);
        sb.append(body);
        return sb.toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean base, String message) {
        sb.append(base);
        sb.append(message);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithParts(String prefix, int value, String middle, int middleValue, String suffix) {
        return new StringBuilder(prefix).append(value).append(middle).append(middleValue).append(suffix);
    }

    /**
     * Starts from an empty builder, so a null prefix becomes "null", while the methods that call
     * new StringBuilder(prefix) throw NullPointerException on a null prefix.
     */
    public static StringBuilder newBuilderFrom(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    public static StringBuilder newBuilderFromThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }
}
