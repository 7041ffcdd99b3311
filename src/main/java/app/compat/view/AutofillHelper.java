/*
 * Sets a view's autofill importance to the framework's IMPORTANT_FOR_AUTOFILL_YES value.
 */
package app.compat.view;

import android.view.View;

public final class AutofillHelper {

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
