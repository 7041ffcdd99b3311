/*
 * Routes a dialog button press to the ContactUsFragment the listener was built with. Kind 0 calls
 * ContactUsFragment.onDialogPositiveClick and every other kind calls onDialogNegativeClick. Each
 * handler receives the fragment, the dialog and the which code unchanged.
 */
package app.contactus;

import android.content.DialogInterface;

import com.norbedor.view.consumer.contactus.ContactUsFragment;

public final class ContactUsClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ContactUsFragment fragment;

    public ContactUsClickListener(ContactUsFragment contactUsFragment, int kind) {
        this.kind = kind;
        this.fragment = contactUsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The handlers are called on the class, not on the instance, so the fragment has to be
        // passed in as their first argument.
        int kind = this.kind;
        ContactUsFragment contactUsFragment = this.fragment;
        switch (kind) {
            case 0:
                ContactUsFragment.onDialogPositiveClick(contactUsFragment, dialogInterface, which);
                return;
            default:
                ContactUsFragment.onDialogNegativeClick(contactUsFragment, dialogInterface, which);
                return;
        }
    }
}
