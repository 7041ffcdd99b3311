/*
 * Stateless static helpers that fold short, repeated call sequences into one call: layout
 * inflation with a parent null check, required resource text, titled dialogs, StringBuilder
 * appends that return the text, exception logging, descriptor lookup by index in several protobuf
 * files, two-entry map puts, and formatting with part of an argument array. Builders passed in are
 * changed in place, so text already in them stays in front of what these helpers append.
 */
package com.google.cloud.dialogflow.cx.v3beta1.stub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig

import com.quasavex.internal.Debug
import com.google.api.gax.grpc.GrpcCallSettings
import com.google.api.gax.httpjson.HttpJsonCallSettings
import com.google.api.gax.rpc.RequestParamsExtractor
import com.google.protobuf.DescriptorProtos
import com.cyvazo.sdk.smartlook.util.logging.annotation.LogAspect
import com.squareup.picasso.RequestCreator
import com.utils.RoundCornersTransform

import io.grpc.channelz.v1.ChannelzProto
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BaseProto
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteComponentsProto
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate

import java.util.Arrays

import kotlin.jvm.internal.Intrinsics

/** Rounds the corners of the loaded picture (RoundCornersTransform's default radius). */
fun RequestCreator.applyRoundCornersTransform(): RequestCreator = transform(RoundCornersTransform())

@Suppress("UNCHECKED_CAST")
object d_2 {
    @JvmStatic
    fun inflate(parent: ViewGroup, paramName: String, layoutRes: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        // The check throws with paramName in its message when parent is null, before
        // parent.context is read.
        Intrinsics.checkNotNullParameter(parent, paramName)
        // With attachToRoot false, root only supplies layout parameters and the view comes back
        // unattached, which a RecyclerView needs because it adds item views itself.
        return LayoutInflater.from(parent.context).inflate(layoutRes, root, attachToRoot)
    }

    /** applyRoundCornersTransform with default arguments: bit 0 of [defaults] set means [radius] was not given. */
    @JvmStatic
    fun g(radius: Float, defaults: Int, marker: Any?, req: RequestCreator): RequestCreator =
        req.transform(if (defaults and 1 != 0) RoundCornersTransform() else RoundCornersTransform(radius))

    @JvmStatic
    fun d(
        cfgType: SurfaceConfig.ConfigType,
        cfgSize: SurfaceConfig.ConfigSize,
        builtSC: SurfaceCombination,
        resultSCAL: ArrayList<SurfaceCombination>,
        tempSC: SurfaceCombination,
    ): SurfaceCombination {
        // Adds one config of the given type and size to builtSC, stores tempSC in the result list,
        // and returns a new empty combination for the caller to fill next.
        builtSC.addSurfaceConfig(SurfaceConfig.create(cfgType, cfgSize))
        resultSCAL.add(tempSC)
        return SurfaceCombination()
    }

    @JvmStatic
    fun requireText(view: View, id: Int, expression: String): CharSequence {
        val text: CharSequence? = view.resources.getText(id)
        // Throws with expression as its message when the resource text is null, so the !! below
        // cannot fail.
        Intrinsics.checkNotNull(text, expression)
        return text!!
    }

    @JvmStatic
    fun alertDialogWithTitle(context: Context, titleRes: Int): AlertDialog.Builder =
        AlertDialog.Builder(context).setTitle(titleRes)

    @JvmStatic
    fun u(exception: Exception, sb: StringBuilder, tag: String?) {
        // A null message is appended as the text "null".
        sb.append(exception.message)
        Debug.error(tag, sb.toString())
    }

    @JvmStatic
    fun v(
        b: java.lang.StringBuilder,
        a: String?,
        bb: String?,
        c: String?,
        d: String?
    ) {
        b.append(a)
        b.append(bb)
        b.append(c)
        b.append(d)
    }

    @JvmStatic
    fun q(
        b: java.lang.StringBuilder,
        a: String?,
        bb: String?,
        c: String?,
        d: String?
    ): String {
        // Returns everything in the builder, including text that was there before this call.
        b.append(a)
        b.append(bb)
        b.append(c)
        b.append(d)
        return b.toString()
    }

    @JvmStatic
    fun r(b: java.lang.StringBuilder, flag: Boolean, separator: Char): String {
        // Boolean appends as "true" or "false": a builder holding "ok=" with true and ',' yields
        // "ok=true,".
        b.append(flag)
        b.append(separator)
        return b.toString()
    }

    @JvmStatic
    fun n(a: String, b: String?): String = StringBuilder(a).append(b).toString()

    // For example ("page ", 3, "/") gives "page 3/"; a null b becomes "null".
    @JvmStatic
    fun l(a: String, i: Int, b: String?): String = StringBuilder(a).append(i).append(b).toString()

    @JvmStatic
    fun m(a: String, o: Any?, s: Char): String = StringBuilder(a).append(o).append(s).toString()

    @JvmStatic
    fun o(fmt: String?, arg: String?, b: StringBuilder, suffix: String?, log: Long, end: Char): String {
        // fmt and arg are joined first, with null as "null", then suffix, the LogAspect text for
        // log, and end.
        b.append(fmt + arg)
        b.append(suffix)
        b.append(LogAspect.`toString$smartlooksdk_nativeappRelease`(log))
        b.append(end)
        return b.toString()
    }

    @JvmStatic
    fun p(b: StringBuilder, arg: String?, suffix: String?, log: Long, end: Char): String {
        b.append(arg)
        b.append(suffix)
        b.append(LogAspect.`toString$smartlooksdk_nativeappRelease`(log))
        b.append(end)
        return b.toString()
    }

    @JvmStatic
    fun k(log: Long, b: StringBuilder, end: Char): String {
        b.append(LogAspect.`toString$smartlooksdk_nativeappRelease`(log))
        b.append(end)
        return b.toString()
    }

    @JvmStatic
    fun t(
        i0: String,
        i1: String?,
        i2: String?,
        i3: String?,
        i4: String?
    ): StringBuilder {
        // Returns the builder rather than a string so callers can keep appending.
        return StringBuilder(i0).append(i1).append(i2).append(i3).append(i4)
    }

    // Indexes the file's top-level message types in declaration order; an index outside the list
    // throws IndexOutOfBoundsException, and the Descriptor is returned as Any for the caller to
    // cast.
    @JvmStatic
    fun A(index: Int): Any =
        BaseProto.getDescriptor().messageTypes[index]

    @JvmStatic
    fun C(index: Int): Any =
        RouteComponentsProto.getDescriptor().messageTypes[index]

    @JvmStatic
    fun D(index: Int): Any =
        Validate.getDescriptor().messageTypes[index]

    // Int arithmetic wraps on overflow; "a".hashCode() is 97, so ("a", 0, 31) gives 3007.
    @JvmStatic
    fun a(seed: String, start: Int, multiplier: Int): Int =
        multiplier * (seed.hashCode() + start)

    @JvmStatic
    fun j(index: Int): Any =
        DescriptorProtos.getDescriptor().messageTypes[index]

    @JvmStatic
    fun y(index: Int): Any =
        ChannelzProto.getDescriptor().messageTypes[index]

    @JvmStatic
    fun i(
        map: HashMap<Int?, String?>,
        key0: Int?,
        value0: String?,
        key1: Int,
        value1: String?
    ): Int? {
        // If key0 equals key1, the second put replaces value0; the returned value is key1 boxed.
        map[key0] = value0
        val boxedKey1: Int? = key1
        map[boxedKey1] = value1
        return boxedKey1
    }

    @JvmStatic
    fun s(args: Array<Any?>, count: Int, fmt: String, expression: String): String {
        // Only the first count arguments reach the format; copyOf pads with nulls when count
        // exceeds args.size, and a negative count throws.
        val result = String.format(fmt, *Arrays.copyOf(args, count))
        Intrinsics.checkNotNullExpressionValue(result, expression)
        return result
    }
}
