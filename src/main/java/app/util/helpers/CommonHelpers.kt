// Reaches Compose runtime internals (composeRuntimeError)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util.helpers

import androidx.appcompat.app.AlertDialog
import androidx.arch.core.util.Function
import androidx.camera.core.ImageCapture
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_face.zzcq
import com.google.android.gms.measurement.internal.zzgd
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.protobuf.Any
import com.utils.SagaLog
import kotlin.jvm.internal.Intrinsics
import org.conscrypt.OpenSSLProvider
import org.threeten.bp.temporal.TemporalField

/**
 * Stateless helpers called as statics; the object is also a one-argument androidx Function, so it
 * can be passed wherever one is expected.
 */
object CommonHelpers : Function<kotlin.Any?, kotlin.Any?> {
    
    /**
     * Folds a float's bits into a running hash as (bits + seed) * multiplier, with Int overflow
     * wrapping: 1.0f (bits 1065353216), seed 0, multiplier 31 gives -1333788672.
     */
    @JvmStatic
    fun combineFloatHash(value: Float, seed: Int, multiplier: Int): Int {
        val bits = value.toBits()
        val combined = bits + seed
        return combined * multiplier
    }
    
    /**
     * Returns the builder unshown, titled from a string resource id.
     */
    @JvmStatic
    fun titledDialogBuilder(activity: FragmentActivity, titleResId: Int): AlertDialog.Builder {
        return AlertDialog.Builder(activity).setTitle(titleResId)
    }
    
    /**
     * tagNumber becomes the protobuf field number, attached to the descriptor as a property.
     */
    @JvmStatic
    fun fieldDescriptorWithTag(tagNumber: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val tag = AtProtobuf.builder().tag(tagNumber).build()
        return builder.withProperty(tag).build()
    }
    
    @JvmStatic
    fun mergeAnyMessages(base: Any, additional: Any): Any {
        val builder = Any.newBuilder(base)
        builder.mergeFrom(additional)
        // buildPartial skips the initialization check; set fields of additional replace those
        // copied from base.
        return builder.buildPartial()
    }
    
    /**
     * For "id" and 42 this gives "id42".
     */
    @JvmStatic
    fun concatStringLong(text: String, number: Long): String {
        return StringBuilder(text)
            .append(number)
            .toString()
    }
    
    @JvmStatic
    fun concatStrings(string1: String, string2: String): String {
        return string1 + string2
    }
    
    @JvmStatic
    fun concatThreeStrings(string1: String, string2: String, string3: String): String {
        return string1 + string2 + string3
    }
    
    @JvmStatic
    fun concatFourStrings(string1: String, string2: String, string3: String, string4: String): String {
        val result = StringBuilder(string1)
        result.append(string2)
        result.append(string3)
        result.append(string4)
        return result.toString()
    }
    
    /**
     * The field is appended through its toString.
     */
    @JvmStatic
    fun concatStringField(text: String, field: TemporalField): String {
        val sb = StringBuilder(text)
        sb.append(field)
        return sb.toString()
    }
    
    /**
     * Appends to the caller's builder and returns its whole contents, not just the new part: a
     * builder holding "x=" with 5 and ';' yields "x=5;".
     */
    @JvmStatic
    fun appendIntAndChar(sb: StringBuilder, intValue: Int, char: Char): String {
        sb.append(intValue)
        sb.append(char)
        return sb.toString()
    }
    
    /**
     * Same pattern as appendIntAndChar: appends in order and returns the full builder text.
     */
    @JvmStatic
    fun appendIntStringIntString(sb: StringBuilder, int1: Int, string1: String, int2: Int, string2: String): String {
        sb.append(int1)
        sb.append(string1)
        sb.append(int2)
        sb.append(string2)
        return sb.toString()
    }
    
    @JvmStatic
    fun appendStringAndChar(sb: StringBuilder, string: String, char: Char): String {
        sb.append(string)
        sb.append(char)
        return sb.toString()
    }
    
    @JvmStatic
    fun newBuilderWithString(string: String): StringBuilder {
        return StringBuilder().append(string)
    }
    
    /**
     * Returns the builder rather than a String, so more can be appended.
     */
    @JvmStatic
    fun newBuilderWithLong(string: String, long: Long, suffix: String): StringBuilder {
        val sb = StringBuilder(string)
        sb.append(long)
        sb.append(suffix)
        return sb
    }
    
    /**
     * OpenSSLProvider is a java.security.Provider, so put records the two entries on it; the
     * returned builder is empty and unrelated to them.
     */
    @JvmStatic
    fun putPairsAndNewBuilder(
        provider: OpenSSLProvider,
        key1: String,
        value1: String,
        key2: String,
        value2: String
    ): StringBuilder {
        provider.put(key1, value1)
        provider.put(key2, value2)
        return StringBuilder()
    }
    
    /**
     * composeRuntimeError throws with message, so callers never receive a value.
     */
    @JvmStatic
    fun composeRuntimeErrorValue(message: String): KotlinNothingValueException {
        androidx.compose.runtime.composeRuntimeError(message)
        return KotlinNothingValueException()
    }
    
    /**
     * Passes message through the zzaA().zzd().zza chain; logError and logWarning use zzk and zzj
     * on the same chain.
     */
    @JvmStatic
    fun logInfo(measurement: zzgd, message: String) {
        measurement.zzaA().zzd().zza(message)
    }
    
    /**
     * The message is prefix, the exception's toString (class name and message), then suffix,
     * logged under tag.
     */
    @JvmStatic
    fun logExceptionMessage(
        prefix: String,
        exception: Exception,
        suffix: String,
        logger: SagaLog,
        tag: String
    ) {
        val message = StringBuilder(prefix)
            .append(exception)
            .append(suffix)
            .toString()
        logger.log(tag, message)
    }
    
    /**
     * Checks the fields in order and throws on the first null, naming its matching name as the
     * parameter.
     */
    @JvmStatic
    fun checkNonNullPairs(
        field1: String?,
        name1: String,
        field2: String?,
        name2: String,
        field3: String?,
        name3: String
    ) {
        Intrinsics.checkNotNullParameter(field1, name1)
        Intrinsics.checkNotNullParameter(field2, name2)
        Intrinsics.checkNotNullParameter(field3, name3)
    }
    
    /**
     * The builder keeps what is appended, and its whole content, not only string1 and string2, is
     * stored under string3.
     */
    @JvmStatic
    fun appendAndPut(
        sb: StringBuilder,
        string1: String,
        string2: String,
        provider: OpenSSLProvider,
        string3: String
    ) {
        sb.append(string1)
        sb.append(string2)
        val value = sb.toString()
        provider.put(string3, value)
    }
    
    /**
     * Like fieldDescriptorWithTag, but the tag comes from calling zza(tagNumber) then zzb() on a
     * new zzae; fieldDescriptorWithVisionFaceTag does the same with zzcq.
     */
    @JvmStatic
    fun fieldDescriptorWithVisionCommonTag(
        tagNumber: Int,
        builder: FieldDescriptor.Builder
    ): FieldDescriptor {
        val messageTag = zzae()
        messageTag.zza(tagNumber)
        val tag = messageTag.zzb()
        return builder.withProperty(tag).build()
    }
    
    @JvmStatic
    fun logError(measurement: zzgd, message: String) {
        measurement.zzaA().zzk().zza(message)
    }
    
    @JvmStatic
    fun fieldDescriptorWithVisionFaceTag(
        tagNumber: Int,
        builder: FieldDescriptor.Builder
    ): FieldDescriptor {
        val messageTag = zzcq()
        messageTag.zza(tagNumber)
        val tag = messageTag.zzb()
        return builder.withProperty(tag).build()
    }
    
    @JvmStatic
    fun logWarning(measurement: zzgd, message: String) {
        measurement.zzaA().zzj().zza(message)
    }

    /**
     * Input is cast to List and passed to ImageCapture.b; a null or non-list input makes the cast
     * throw.
     */
    override fun apply(input: kotlin.Any?): kotlin.Any? {
        return ImageCapture.b(input as List<*>)
    }
}
