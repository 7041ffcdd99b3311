/*
 * Defers a call to one of two profile installer static methods as a Runnable: selector 0 goes to
 * DeviceProfileWriter.a with a DeviceProfileWriter target, and any other value goes to
 * ProfileInstaller.a with a DiagnosticsCallback target. Both receive the stored index and payload.
 */
package profileinstaller;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallRunnable implements Runnable {
    public final int index;
    public final int selector;
    public final Object target;
    public final Object payload;

    /**
     * The first parameter is the index and the second is the selector; target must match the
     * selector, or run throws ClassCastException.
     */
    public ProfileInstallRunnable(int i, int i2, Object object, Object object2) {
        this.selector = i2;
        this.target = object;
        this.index = i;
        this.payload = object2;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        Object payload = this.payload;
        int index = this.index;
        Object target = this.target;
        switch (selector) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter)target, index, payload);
                return;
            default:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback)target, index, payload);
                return;
        }
    }
}
