/*
 * Forwards a button click on a RepeatFragment dialog to the fragment's positive handler for index
 * 0 and to its negative handler for any other index.
 */
package app.dialog;

import android.content.DialogInterface;

import com.norbedor.view.collect.repeat.RepeatFragment;

public final class RepeatDialogClickListener implements DialogInterface.OnClickListener
{
	// Selects which fragment handler the click is forwarded to.
	public final int index;
	public final RepeatFragment fragment;
	
	public RepeatDialogClickListener(final RepeatFragment f, final int n) {
		this.index = n;
		this.fragment = f;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		final int index = this.index;
		final RepeatFragment fragment = this.fragment;
		switch (index) {
			// Every non-zero index, such as 1 or -1, lands here, so only 0 selects the positive
			// handler.
			default: {
				RepeatFragment.onNegativeButtonClick(fragment, dialogInterface, n);
				return;
			}
			case 0: {
				RepeatFragment.onPositiveButtonClick(fragment, dialogInterface, n);
				return;
			}
		}
	}
}
