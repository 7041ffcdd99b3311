/*
 * Connects SagaDialogs buttons to Kotlin callbacks. Each instance carries a no-argument Function0
 * and an action code. A click passes the callback, the dialog and the button index to the matching
 * static SagaDialogs handler.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import com.norbedor.view.custom.SagaDialogs;

import kotlin.jvm.functions.Function0;

public final class SagaDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Function0 callback;

    /**
     * Takes the action code first and the callback second, the reverse of the target-then-code
     * order used by most listeners here.
     */
    public SagaDialogClickListener(int i, Function0 function0) {
        this.action = i;
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Function0 function0 = this.callback;
        // Code 0 is the generic dialog button; 1 to 3 are survey cancel, retry and positive; 4 is
        // profile confirm. Any code below 0 or above 4 goes to profile edit.
        switch (action) {
            case 0:
                SagaDialogs.onDialogButtonClick(function0, dialogInterface, i);
                return;
            case 1:
                SagaDialogs.onSurveyCancelClick(function0, dialogInterface, i);
                return;
            case 2:
                SagaDialogs.onSurveyRetryClick(function0, dialogInterface, i);
                return;
            case 3:
                SagaDialogs.onSurveyPositiveClick(function0, dialogInterface, i);
                return;
            case 4:
                SagaDialogs.onProfileConfirmClick(function0, dialogInterface, i);
                return;
            default:
                SagaDialogs.onProfileEditClick(function0, dialogInterface, i);
                return;
        }
    }
}
