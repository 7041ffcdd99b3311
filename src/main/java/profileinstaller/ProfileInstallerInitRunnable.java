/*
 * Holds a Context and, when run, passes it to ProfileInstallerInitializer.b for selector 0 or to
 * ProfileInstallerInitializer.c for any other selector.
 */
package profileinstaller;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallerInitRunnable implements Runnable {
    public final int selector;
    public final Context context;

    public ProfileInstallerInitRunnable(Context context, int n) {
        this.selector = n;
        this.context = context;
    }

    @Override
    public final void run() {
        int n = this.selector;
        Context context = this.context;
        // The Context is captured at construction, so whichever thread runs this uses that same
        // instance.
        switch (n) {
            case 0:
                ProfileInstallerInitializer.b(context);
                return;
            default:
                ProfileInstallerInitializer.c(context);
                return;
        }
    }
}
