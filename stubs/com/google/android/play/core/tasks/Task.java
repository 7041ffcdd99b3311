/*
 * Stand-in for Play Core 1.x's task type (com.google.android.play:core, not served). No stand-in
 * here hands one out (the Play stand-ins answer with gms Tasks); the app's listeners only name it.
 */
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
}
