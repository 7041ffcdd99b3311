/*
 * Routes a dialog click to either a CollectFragment exit confirmation or a LoginFragment
 * referral-code handler. The untyped value and target slots mean different things per action, and
 * onClick casts them to the types its chosen branch expects.
 */
package app.collect;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.norbedor.view.collect.collect.CollectFragment;
import com.norbedor.view.consumer.login.LoginFragment;

public final class CollectLoginDialogListener implements DialogInterface.OnClickListener {
    // 0 forwards to CollectFragment, anything else to LoginFragment.
    public final int action;
    public final Fragment fragment;
    /**
     * Must be a CollectFragment for action 0 and a String for any other action.
     */
    public final Object value;
    /**
     * Must be a Context for action 0 and an AppCompatEditText otherwise; a mismatched type fails
     * with ClassCastException at click time, not at construction.
     */
    public final Object target;

    public CollectLoginDialogListener(Fragment fragment, Object value, Object target, int i) {
        this.action = i;
        this.fragment = fragment;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int action = this.action;
        Fragment fragment = this.fragment;
        Object target = this.target;
        Object value = this.value;
        switch (action) {
            case 0:
                CollectFragment.onExitDialogConfirm(fragment, (CollectFragment) value, (Context) target, dialogInterface, i);
                return;
            default:
                LoginFragment.onReferralCodeValidated((LoginFragment) fragment, (String) value, (AppCompatEditText) target, dialogInterface, i);
                return;
        }
    }
}
