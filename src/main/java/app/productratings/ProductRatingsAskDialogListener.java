/*
 * Forwards a dialog button click on the ask-details fragment to retryGetCategories for index 0 and
 * to retrySendProductRatingData for any other index, passing the dialog and the button value
 * through.
 */
package app.productratings;

import android.content.DialogInterface;

import com.norbedor.view.consumer.productratings.askdetails.ProductRatingsAskDetailsFragment;

public final class ProductRatingsAskDialogListener implements DialogInterface.OnClickListener
{
	// Selects which fragment handler the click is forwarded to.
	public final int index;
	public final ProductRatingsAskDetailsFragment fragment;
	
	public ProductRatingsAskDialogListener(final ProductRatingsAskDetailsFragment f, final int n) {
		this.index = n;
		this.fragment = f;
	}
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
		switch (this.index) {
			// Negative and large indices also take this path, so only an exact 0 reaches
			// retryGetCategories.
			default: {
				ProductRatingsAskDetailsFragment.retrySendProductRatingData(this.fragment, dialogInterface, n);
				return;
			}
			case 0: {
				ProductRatingsAskDetailsFragment.retryGetCategories(this.fragment, dialogInterface, n);
				return;
			}
		}
	}
}
