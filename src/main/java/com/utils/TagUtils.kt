package com.utils

/**
 * An anonymous class has an empty simpleName, which gives an empty tag.
 */
object TagUtils {

    /**
     * Returns the simple class name of [cls] truncated to 23 characters, the
     * length limit for Android log tags.
     *
     * Usage: `TagUtils.getTAG(this)`
     */
    fun getTAG(cls: Any) =
        cls::class.java.simpleName.slice(
            0..if (cls::class.java.simpleName.length > 23) 22
            else (cls::class.java.simpleName.length - 1)
        )

}
