/*
 * Thin static wrappers over Android framework calls for locale comparison, system pointer icons,
 * the ICU UTC zone and drag-and-drop permissions.
 */
package app.text;

import android.app.Activity;
import android.content.Context;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.view.DragEvent;
import android.view.PointerIcon;

public final class SystemHelpers {
    /**
     * Calls equals on localeList, so a null localeList throws NullPointerException while a null
     * object just yields false.
     */
    public static boolean localeListEquals(Object object, LocaleList localeList) {
        return localeList.equals(object);
    }

    public static PointerIcon getHandPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static PointerIcon getArrowPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
    }

    /**
     * The DragAndDropPermissions that the activity returns is discarded.
     */
    public static void requestDragPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }
}
