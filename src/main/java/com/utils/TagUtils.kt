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
    fun <T : Any> getTAG(cls: T) =
        cls::class.java.simpleName.slice(
            0..if (cls::class.java.simpleName.length > 23) 22
            else (cls::class.java.simpleName.length - 1)
        )

    /** [getTAG] called on the object itself: `this.getTAG()`. */
    @JvmName("getTAGOf")
    fun Any.getTAG(): String = getTAG(this)

    /** [getTAG] as a property: `TAG` inside a class is that class's tag. */
    val Any.TAG: String
        @JvmName("tagOf") get() = getTAG(this)
}
