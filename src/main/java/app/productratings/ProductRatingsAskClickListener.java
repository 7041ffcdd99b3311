/*
 * Sends a view click to the ask-details fragment's onCategoryClick for index 0 and to its
 * onNextClick for every other index.
 */
package app.productratings;

import android.view.View;

import com.norbedor.view.consumer.productratings.askdetails.ProductRatingsAskDetailsFragment;

public final class ProductRatingsAskClickListener implements View.OnClickListener
{
	// Selects which fragment handler the click is forwarded to.
	public final int index;
	public final ProductRatingsAskDetailsFragment fragment;
	
	public ProductRatingsAskClickListener(final ProductRatingsAskDetailsFragment f, final int n) {
		this.index = n;
		this.fragment = f;
	}
	
	@Override
	public final void onClick(final View view) {
		switch (this.index) {
			// Any non-zero index lands here, so listeners built with 1 and with 2 both trigger
			// onNextClick.
			default: {
				ProductRatingsAskDetailsFragment.onNextClick(this.fragment, view);
				return;
			}
			case 0: {
				ProductRatingsAskDetailsFragment.onCategoryClick(this.fragment, view);
				return;
			}
		}
	}
}
