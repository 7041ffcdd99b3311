/*
 * Groups thin static wrappers, each a single pass-through call to an Android or java.nio API, so
 * callers get that API's behaviour and exceptions unchanged.
 */
package app.compat;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.channels.MembershipKey;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.EnumSet;

public final class PlatformApi {
    public static void setPosixPermissions(Path file, EnumSet permissions) throws IOException {
        Files.setPosixFilePermissions(file, permissions);
    }

    /**
     * Vibrates for 200 ms at the device's default amplitude, which is what -1 requests.
     */
    public static VibrationEffect oneShotVibration() {
        return VibrationEffect.createOneShot(200L, -1);
    }

    /**
     * Each entry in more is appended as a further path segment, so an empty array yields the
     * product_name path itself.
     */
    public static Path productNamePath(String[] more) {
        return Paths.get("/sys/class/dmi/id/product_name", more);
    }

    public static void clipCanvas(Canvas canvas, RectF clipRect) {
        canvas.clipOutRect(clipRect);
    }

    public static void blockSource(MembershipKey key, InetAddress source) throws IOException {
        key.block(source);
    }
}
