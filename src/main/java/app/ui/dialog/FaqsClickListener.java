/*
 * Routes a click to one of four static FaqsExpandableListAdapter handlers, passing the captured
 * adapter and the clicked view.
 */
package app.ui.dialog;

import android.view.View;

import com.norbedor.adapter.FaqsExpandableListAdapter;

public final class FaqsClickListener implements View.OnClickListener {

	public final int kind;
	public final FaqsExpandableListAdapter adapter;

	public FaqsClickListener(FaqsExpandableListAdapter adapter, int kind) {
		this.kind = kind;
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Kinds 0, 1 and 2 reach the privacy policy, contact and terms handlers. Any other value
		// reaches onDeleteMyAccountClick, so an unexpected kind ends at the delete-account
		// handler.
		switch (this.kind) {
			case 0:
				FaqsExpandableListAdapter.onPrivacyPolicyClick(this.adapter,
						v);
				break;
			case 1:
				FaqsExpandableListAdapter.onContactUsClick(this.adapter,
						v);
				break;
			case 2:
				FaqsExpandableListAdapter.onTermsAndConditionsClick(this.adapter,
						v);
				break;
			default:
				FaqsExpandableListAdapter.onDeleteMyAccountClick(this.adapter,
						v);
		}
	}
}
