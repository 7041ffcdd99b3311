/*
 * Routes button clicks from several MainActivity dialogs back to static MainActivity handlers. The
 * handler is chosen by the action code given at construction, and the dialog and clicked button
 * index are passed through unchanged.
 */
package app.tasks;

import android.content.DialogInterface;

import com.norbedor.view.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        // Codes 0 to 3 select the settings, emulator, maintenance and location-denied handlers.
        // Any other code, not just 4, goes to the Firebase registration retry.
        switch (action) {
            case 0:
                MainActivity.openSettingsFromDialog(mainActivity, dialogInterface, i);
                return;
            case 1:
                MainActivity.onEmulatorDialogOk(mainActivity, dialogInterface, i);
                return;
            case 2:
                MainActivity.onMaintenanceDialogOk(mainActivity, dialogInterface, i);
                return;
            case 3:
                MainActivity.onLocationDialogDenied(mainActivity, dialogInterface, i);
                return;
            default:
                MainActivity.retryFirebaseRegistration(mainActivity, dialogInterface, i);
                return;
        }
    }
}
