/*
 * Routes a view click to one of five static PaymentAccountsFragment handlers by a
 * construction-time index, passing the fragment and the clicked view. Indices 0 to 3 map in order
 * to the first through fourth handlers, and every other value reaches the fifth.
 */
package app.paymentaccounts;

import android.view.View;

import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment;

public final class PaymentAccountsClickListener implements View.OnClickListener
{
	// Selects which fragment handler the click is forwarded to.
	public final int index;
	public final PaymentAccountsFragment fragment;
	
	public PaymentAccountsClickListener(final PaymentAccountsFragment f, final int n) {
		this.index = n;
		this.fragment = f;
	}
	
	@Override
	public final void onClick(final View view) {
		final int index = this.index;
		final PaymentAccountsFragment fragment = this.fragment;
		switch (index) {
			// Catch-all for indices outside 0 to 3, so both 4 and -1 call the fifth handler.
			default: {
				PaymentAccountsFragment.onFifthViewClick(fragment, view);
				return;
			}
			case 0: {
				PaymentAccountsFragment.onFirstViewClick(fragment, view);
				return;
			}
			case 1: {
				PaymentAccountsFragment.onSecondViewClick(fragment, view);
				return;
			}
			case 2: {
				PaymentAccountsFragment.onThirdViewClick(fragment, view);
				return;
			}
			case 3: {
				PaymentAccountsFragment.onFourthViewClick(fragment, view);
				return;
			}
		}
	}
}
