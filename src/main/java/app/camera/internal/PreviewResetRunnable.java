/*
 * When run, calls notifyReset on the stored Preview through its UseCase type.
 */
package app.camera.internal;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;

/** Runnable that resets a Preview use case. */
public final class PreviewResetRunnable implements Runnable {
    public final int mode;
    public final Preview preview;

    public PreviewResetRunnable(Preview preview, int mode) {
        this.mode = mode;
        this.preview = preview;
    }

    @Override
    public void run() {
        UseCase useCase = preview;
        // Both branches make the same call, so the mode value has no effect on what run() does.
        switch (mode) {
            case 0:
                useCase.notifyReset();
                return;
            default:
                useCase.notifyReset();
        }
    }
}
