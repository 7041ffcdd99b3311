/*
 * Declares an Exception subclass that carries no message or cause.
 */
package com.utils.exception

class SendingPictureTimeoutException : Exception()
