/*
 * The kind of slide change: next, previous or immediate.
 */
package com.utils

enum class SlideType {
    NEXT,
    PREVIOUS,
    IMMEDIATE
}
