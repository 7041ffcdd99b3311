/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.google.cloud.dialogflow.cx.v3beta1;

public final class s3_2 {}
