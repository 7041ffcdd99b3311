/*
 * A completion listener for a Play services Task. It hands the FirebaseRemoteConfig, the stored
 * target and the finished task to a static onRemoteConfigFetched handler on either MainPresenter
 * or MenuFragment, depending on the id. It runs on success and failure alike, so the handler must
 * inspect the task.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norbedor.view.MainPresenter;
import com.norbedor.view.consumer.menu.MenuFragment;

public final class DispatchCompleteListener implements OnCompleteListener {
    // selects the call made on completion
    public final int id;
    public final FirebaseRemoteConfig config;
    /**
     * Must be a MainPresenter when id is 0 and a MenuFragment otherwise, or the cast in onComplete
     * throws ClassCastException.
     */
    public final Object target;

    public DispatchCompleteListener(FirebaseRemoteConfig firebaseRemoteConfig, Object target, int i) {
        this.id = i;
        this.config = firebaseRemoteConfig;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int index = this.id;
        FirebaseRemoteConfig firebaseRemoteConfig = this.config;
        Object target = this.target;
        switch (index) {
            case 0:
                MainPresenter.onRemoteConfigFetched(firebaseRemoteConfig, (MainPresenter) target, task);
                return;
            default:
                MenuFragment.onRemoteConfigFetched(firebaseRemoteConfig, (MenuFragment) target, task);
                return;
        }
    }
}
