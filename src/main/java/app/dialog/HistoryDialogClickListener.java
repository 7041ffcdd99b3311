/*
 * Routes one dialog button click to a static handler on one of several history, summary or repeat
 * fragments, chosen by an index fixed when the listener is built. Indices 0 to 4 name specific
 * handlers, and any other value reaches the survey summary handler. The activity, the dialog and
 * the clicked button value pass through unchanged.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.norbedor.view.collect.repeat.RepeatFragment;
import com.norbedor.view.consumer.history.historysummary.HistorySummaryFragment;
import com.norbedor.view.consumer.history.otherssummary.OthersSummaryFragment;
import com.norbedor.view.consumer.history.paymentsummary.PaymentsSummaryFragment;
import com.norbedor.view.consumer.history.redeemsummary.RedeemSummaryFragment;
import com.norbedor.view.consumer.history.surveysummary.SurveySummaryFragment;

public final class HistoryDialogClickListener implements DialogInterface.OnClickListener
{
	// Selects which fragment handler the click is forwarded to.
	public final int index;
	/**
	 * Handed to whichever handler the index picks, and held for as long as the dialog keeps this
	 * listener.
	 */
	public final FragmentActivity activity;
	
	public HistoryDialogClickListener(final FragmentActivity fragmentActivity, final int n) {
		this.index = n;
		this.activity = fragmentActivity;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		final int index = this.index;
		final FragmentActivity activity = this.activity;
		switch (index) {
			// Written first but matched last: any index other than 0 to 4, including negative
			// ones, lands here, so both 5 and 99 reach the survey handler.
			default: {
				SurveySummaryFragment.onDialogClick(activity, dialogInterface, n);
				return;
			}
			case 0: {
				RepeatFragment.onErrorDialogDismiss(activity, dialogInterface, n);
				return;
			}
			case 1: {
				HistorySummaryFragment.onCancelClick(activity, dialogInterface, n);
				return;
			}
			case 2: {
				OthersSummaryFragment.onCancelClick(activity, dialogInterface, n);
				return;
			}
			case 3: {
				PaymentsSummaryFragment.onCancelClicked(activity, dialogInterface, n);
				return;
			}
			case 4: {
				RedeemSummaryFragment.onDialogClick(activity, dialogInterface, n);
				return;
			}
		}
	}
}
