/*
 * Dispatches a dialog button click to one of four static PaymentAccountsFragment handlers, chosen
 * by the index stored at construction. The fragment, the dialog and the clicked button value pass
 * through untouched, and indices 0, 1 and 2 pick the first three handlers.
 */
package app.paymentaccounts;

import android.content.DialogInterface;

import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment;

public final class PaymentAccountsDialogListener implements DialogInterface.OnClickListener
{
	// Selects which fragment handler the click is forwarded to.
	public final int index;
	public final PaymentAccountsFragment fragment;
	
	public PaymentAccountsDialogListener(final PaymentAccountsFragment f, final int n) {
		this.index = n;
		this.fragment = f;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		final int index = this.index;
		final PaymentAccountsFragment fragment = this.fragment;
		switch (index) {
			// Any index other than 0, 1 or 2 lands here, so both 3 and any out-of-range value
			// reach the fourth handler.
			default: {
				PaymentAccountsFragment.onFourthDialogClick(fragment, dialogInterface, n);
				return;
			}
			case 0: {
				PaymentAccountsFragment.onFirstDialogClick(fragment, dialogInterface, n);
				return;
			}
			case 1: {
				PaymentAccountsFragment.onSecondDialogClick(fragment, dialogInterface, n);
				return;
			}
			case 2: {
				PaymentAccountsFragment.onThirdDialogClick(fragment, dialogInterface, n);
				return;
			}
		}
	}
}
