/*
 * Forwards touch events on PaymentAccountsFragment views to one of three static handlers picked by
 * the stored index. It returns that handler's boolean unchanged, and Android reads this value as
 * whether the touch was consumed.
 */
package app.paymentaccounts;

import android.view.MotionEvent;
import android.view.View;

import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment;

public final class PaymentAccountsTouchListener implements View.OnTouchListener
{
	// Selects which fragment handler the touch is forwarded to.
	public final int index;
	public final PaymentAccountsFragment fragment;
	
	public PaymentAccountsTouchListener(final PaymentAccountsFragment f, final int n) {
		this.index = n;
		this.fragment = f;
	}
	
	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		switch (this.index) {
			// Every index other than 0 and 1, such as 2 or -1, reaches the third handler.
			default: {
				return PaymentAccountsFragment.onThirdViewTouch(this.fragment, view, motionEvent);
			}
			case 0: {
				return PaymentAccountsFragment.onFirstViewTouch(this.fragment, view, motionEvent);
			}
			case 1: {
				return PaymentAccountsFragment.onSecondViewTouch(this.fragment, view, motionEvent);
			}
		}
	}
}
