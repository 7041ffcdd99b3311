/*
 * Declares j9, a final class that cannot be subclassed and has no members.
 */
package com.google.cloud.dialogflow.cx.v3;

public final class j9 {}
