/*
 * Feeds an ExpandableListView with FAQ entries: each title is a group whose single child is the
 * detail string at the same index in details. Rows near the end of the list are swapped, by
 * position, for contact-us, terms, privacy-policy and delete-account layouts whose clicks go
 * through FaqsClickListener, while ordinary answers may render HTML or carry an in-text contact-us
 * link. All navigation goes through the MainActivity passed in, either by opening fragments or by
 * starting browser intents.
 */
package com.norbedor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.google.android.material.button.MaterialButton;
import com.norbedor.R;
import com.norbedor.view.MainActivity;
import com.norbedor.view.consumer.about.delete.DeleteAccountFragment;
import com.norbedor.view.consumer.contactus.ContactUsFragment;
import com.utils.SagaLog;

import app.ui.dialog.FaqsClickListener;

import java.util.List;

public class FaqsExpandableListAdapter extends BaseExpandableListAdapter {
	/**
	 * An absolute group index, unlike the end-relative positions chosen in getChildView; it only
	 * affects the contact-us link inside that group's answer.
	 */
	private final int UNSUBSCRIBE_LINE_POSITION = 18;
	private final Context context;
	private final List<String> titles;
	private final List<String> details;
	private final MainActivity mainActivity;

	public FaqsExpandableListAdapter(Context context, List<String> titles, List<String> details, MainActivity mainActivity) {
		this.context = context;
		this.titles = titles;
		this.details = details;
		this.mainActivity = mainActivity;
	}

	@Override
	public int getGroupCount() {
		return titles.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each group has exactly one child, its answer, so getChild and getChildId ignore the
		// child position.
		return 1;
	}

	@Override
	public String getGroup(int groupPosition) {
		return titles.get(groupPosition);
	}

	@Override
	public String getChild(int groupPosition, int childPosititon) {
		// details is indexed by group, so it must be at least as long as titles or this throws
		// IndexOutOfBoundsException.
		return details.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return groupPosition;
	}

	/**
	 * Ids are plain positions, so the list is told not to rely on them staying fixed across data
	 * changes.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		final String listTitle = (String) getGroup(groupPosition);
		// A recycled group view is reused; only a null one is inflated, and without a parent.
		if (view == null) {
			LayoutInflater layoutInflater =
					(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.expandable_list_group, null);
		}
		AppCompatTextView listTitleTextView = view.findViewById(R.id.tvCategory);
		listTitleTextView.setTypeface(null, Typeface.BOLD);
		listTitleTextView.setText(listTitle);
		return view;
	}

	@Override
	public View getChildView(final int listPosition, final int expandedListPosition,
							 boolean isLastChild, View view, ViewGroup parent) {
		// Special rows are chosen by distance from the end: with 20 titles, index 19 gets the
		// contact-us button, 18 terms, 17 privacy policy, 14 delete account, and every other index
		// a plain answer. The recycled view is never reused here; each call inflates a new one.
		// With fewer than six titles the delete-account test never matches, since size minus six
		// is negative.
		if(listPosition == titles.size()-1) {
			view = getChildContactUsView();
		} else if(listPosition == titles.size()-2) {
			view = getTermsAndConditionsView(listPosition, expandedListPosition);
		} else if(listPosition == titles.size()-3) {
			view = getPrivacyPolicyView(listPosition, expandedListPosition);
		} else if(listPosition == titles.size()-6) {
			view = getDeleteMyAccountView();
		} else {
			view = getChildFAQView(listPosition, expandedListPosition);
		}
		return view;
	}

	@Override
	public boolean isChildSelectable(int listPosition, int expandedListPosition) {
		// Child rows take no selection; taps are handled by listeners on the text or button inside
		// them.
		return false;
	}

	/**
	 * Underlines the text already in its layout rather than a detail string, and sends clicks to
	 * FaqsClickListener with code 3.
	 */
	private View getDeleteMyAccountView() {
		LayoutInflater layoutInflater =
				(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.expandable_delete_account, null);
		AppCompatTextView subCategoryTextView = view.findViewById(R.id.tvSubCategory);
		SpannableString spannableString = new SpannableString(subCategoryTextView.getText().toString());
		spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
		subCategoryTextView.setText(spannableString);
		subCategoryTextView.setOnClickListener(new FaqsClickListener(this, 3));
		return view;
	}

	/**
	 * Shows the answer string underlined over its full length; the privacy and terms rows differ
	 * only in the answer and the code passed to FaqsClickListener.
	 */
	private View getPrivacyPolicyView(final int listPosition, final int expandedListPosition) {
		final String privacyPolicy = getChild(listPosition, expandedListPosition);
		LayoutInflater layoutInflater =
				(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.expandable_list_item, null);
		AppCompatTextView subCategoryTextView = view.findViewById(R.id.tvSubCategory);
		SpannableString spannableString = new SpannableString(privacyPolicy);
		spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
		subCategoryTextView.setText(spannableString);
		subCategoryTextView.setOnClickListener(new FaqsClickListener(this, 0));
		return view;
	}

	private View getTermsAndConditionsView(final int listPosition, final int expandedListPosition) {
		final String termsAndConditions = getChild(listPosition, expandedListPosition);
		LayoutInflater layoutInflater =
				(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.expandable_list_item, null);
		AppCompatTextView subCategoryTextView = view.findViewById(R.id.tvSubCategory);
		SpannableString spannableString = new SpannableString(termsAndConditions);
		spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
		subCategoryTextView.setText(spannableString);
		subCategoryTextView.setOnClickListener(new FaqsClickListener(this, 2));
		return view;
	}

	/**
	 * Ignores the answer string; only the layout's button gets a click listener.
	 */
	private View getChildContactUsView() {
		LayoutInflater layoutInflater =
				(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.expandable_last_list_item, null);
		MaterialButton contactUsButton = view.findViewById(R.id.btnContactUs);
		contactUsButton.setOnClickListener(new FaqsClickListener(this, 1));
		return view;
	}

	private View getChildFAQView(final int listPosition, final int expandedListPosition) {
		final String expandedListText = getChild(listPosition, expandedListPosition);
		LayoutInflater layoutInflater =
				(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(R.layout.expandable_list_item, null);
		AppCompatTextView subCategoryTextView = view.findViewById(R.id.tvSubCategory);
		final String contactUs = context.getString(R.string.contact_us);
		// Answers containing <br> are rendered as compact HTML and get no contact-us link, even if
		// they contain that phrase.
		if(expandedListText.contains("<br>")) {
			subCategoryTextView.setText(HtmlCompat.fromHtml(expandedListText, HtmlCompat.FROM_HTML_MODE_COMPACT));
		} else if(expandedListText.toLowerCase().contains(contactUs.toLowerCase())) {
			// Both sides are lowercased so the match ignores case, and only the first occurrence
			// is linked. Example: in "Please contact us today" with a 10-character contact-us
			// string, the start is 7, the inclusive end 16, and the span runs from 7 to 17
			// exclusive.
			int startIndexOfContactUs = (expandedListText.toLowerCase().indexOf(contactUs.toLowerCase()));
			int endIndexOfContactUs = contactUs.length() + startIndexOfContactUs - 1;
			// Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
			subCategoryTextView.setMovementMethod(LinkMovementMethod.getInstance());
			// The SPANNABLE buffer type makes getText return a Spannable, so the cast below holds
			// and the span can be added after setText.
			subCategoryTextView.setText(expandedListText, TextView.BufferType.SPANNABLE);
			Spannable mySpannable = (Spannable)subCategoryTextView.getText();
			ClickableSpan myClickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget ) {
					// Both branches open ContactUsFragment with the same tag but opposite flags,
					// chosen only by the absolute group index.
					if(listPosition == UNSUBSCRIBE_LINE_POSITION) {
						SagaLog.INSTANCE.log("FaqsExpandableListAdapter", "open_delete_my_account");
						mainActivity.openFragment(ContactUsFragment.newInstance(true, false, "contact"));
					}else {
						SagaLog.INSTANCE.log("FaqsExpandableListAdapter", "open_contact_us_payments");
						mainActivity.openFragment(ContactUsFragment.newInstance(false, true, "contact"));
					}
				}
			};
			mySpannable.setSpan(myClickableSpan, startIndexOfContactUs, endIndexOfContactUs+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			subCategoryTextView.setText(expandedListText);
		}
		// setJustificationMode exists only from API 29, so older devices keep default alignment.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			subCategoryTextView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
		}
		return view;
	}

	/**
	 * Static entry points that let code outside the class reach the private handlers below with a
	 * given adapter.
	 */
	public static void onTermsAndConditionsClick(FaqsExpandableListAdapter faqsExpandableListAdapter, View view) {
		faqsExpandableListAdapter.openTermsAndConditions(view);
	}

	public static void onDeleteMyAccountClick(FaqsExpandableListAdapter faqsExpandableListAdapter, View view) {
		faqsExpandableListAdapter.openDeleteMyAccount(view);
	}

	public static void onContactUsClick(FaqsExpandableListAdapter faqsExpandableListAdapter, View view) {
		faqsExpandableListAdapter.showContactUs(view);
	}

	public static void onPrivacyPolicyClick(FaqsExpandableListAdapter faqsExpandableListAdapter, View view) {
		faqsExpandableListAdapter.openPrivacyPolicy(view);
	}

	private void showContactUs(View view) {
		SagaLog.INSTANCE.log("FaqsExpandableListAdapter", "open_contact_us");
		mainActivity.openFragment(ContactUsFragment.newInstance(false, false,"contact"));
	}

	private void openDeleteMyAccount(View view) {
		SagaLog.INSTANCE.log("FaqsExpandableListAdapter", "click_delete_my_account");
		mainActivity.openFragment(DeleteAccountFragment.newInstance());
	}

	public static MainActivity getMainActivity(FaqsExpandableListAdapter faqsExpandableListAdapter) {
		return faqsExpandableListAdapter.mainActivity;
	}

	private void openPrivacyPolicy(View view) {
		// Opens the URL from string resources in whatever app handles ACTION_VIEW; if none does,
		// startActivity throws ActivityNotFoundException.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url)));
		mainActivity.startActivity(browserIntent);
	}

	private void openTermsAndConditions(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.terms_and_conditions_url)));
		mainActivity.startActivity(browserIntent);
	}
}
