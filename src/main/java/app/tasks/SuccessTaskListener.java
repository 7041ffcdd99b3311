/*
 * Implements both the Play Core and the Play services OnSuccessListener, so one class can take a
 * success value from either task API. It passes that value, with a captured Kotlin callback, to a
 * static helper chosen by the action code.
 */
package app.tasks;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.norbedor.view.MainActivity;
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment;
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment;

import kotlin.jvm.functions.Function1;

public final class SuccessTaskListener implements OnSuccessListener, com.google.android.gms.tasks.OnSuccessListener {
    public final int action;
    /**
     * One-argument Kotlin function handed to the helper together with the success value.
     */
    public final Function1 callback;

    public SuccessTaskListener(int i, Function1 function1) {
        this.action = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener, com.google.android.play.core.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.action;
        Function1 function1 = this.callback;
        // Code 0 goes to MainActivity, 1 to MelveRiaFragment, and every other value to
        // SyteRixFragment. The success value is passed on as a plain Object.
        switch (i) {
            case 0:
                MainActivity.invokeUpdateCallback(obj, function1);
                return;
            case 1:
                MelveRiaFragment.invokeLocationCallback(obj, function1);
                return;
            default:
                SyteRixFragment.invokeSuccessCallback(obj, function1);
                return;
        }
    }
}
