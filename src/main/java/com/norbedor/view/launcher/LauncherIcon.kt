/*
 * Lists three launcher icon choices; DEFAULT comes first, with ordinal 0.
 */
package com.norbedor.view.launcher

enum class LauncherIcon {
    DEFAULT,
    ORANGE,
    GREEN
}
