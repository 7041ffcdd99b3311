/*
 * Turns on unbuffered I/O detection in a StrictMode thread policy builder supplied by the caller.
 */
package app.strict;

import android.os.StrictMode;

public final class StrictModeHelper
{
	public static void enableUnbufferedIoDetection(final StrictMode.ThreadPolicy.Builder builder) {
		builder.detectUnbufferedIo();
	}
}
