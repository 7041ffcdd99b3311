/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.norbedor.view.launcher

class ThirdLauncherAlias
