/*
 * Relays a RatingBar change to a static handler for the held fragment, passing the bar, the new
 * rating and the fromUser flag untouched.
 */
package app.ratings.listeners;

import android.widget.RatingBar;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {

  public final int kind;

  public RatingBarChangeListener(int kind,
 androidx.fragment.app.Fragment container) {
this.kind = kind;
this.container = container;
  }

  /**
   * Typed as Fragment so one field serves both targets; it must be a
   * ProductRatingsShowDetailsFragment when kind is 0 and a RatingWidget otherwise, or the cast in
   * onRatingChanged throws ClassCastException.
   */
  public final androidx.fragment.app.Fragment container;

  @Override
  public final void onRatingChanged(android.widget.RatingBar ratingBar,
float rating,
boolean fromUser) {
switch (kind) {
case 0:
	com.norbedor.view.consumer.productratings.showdetailsandvote.ProductRatingsShowDetailsFragment.onRatingBarChanged((com.norbedor.view.consumer.productratings.showdetailsandvote.ProductRatingsShowDetailsFragment)container, ratingBar, rating, fromUser);
	break;
default:
	com.norbedor.view.consumer.ratings.ratingwidget.RatingWidget.onRatingBarChanged((com.norbedor.view.consumer.ratings.ratingwidget.RatingWidget)container, ratingBar, rating, fromUser);
	break;
}
}
}
