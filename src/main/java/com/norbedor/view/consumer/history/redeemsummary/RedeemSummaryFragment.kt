/*
 * Shows the user's redeem requests as a list on the history screen, and loads them through
 * RedeemSummaryPresenter once the view exists. The presenter calls back into this fragment to
 * toggle the progress bar and to show the list, the empty-state text or an error dialog. Every one
 * of those callbacks goes through binding. For that reason a load starts only from onViewCreated
 * or the retry button, after onCreateView has set binding.
 */
package com.norbedor.view.consumer.history.redeemsummary

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.RedeemSummaryItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.adapter.RedeemSummaryAdapter
import com.norbedor.databinding.SummaryFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.history.HistoryChildFragment
import com.norbedor.view.custom.FragmentUtils

class RedeemSummaryFragment : HistoryChildFragment() {

	/**
	 * The presenter is built with this fragment, so its callbacks reach this same instance for as
	 * long as the fragment lives.
	 */
	private val redeemSummaryPresenter = RedeemSummaryPresenter(this)
	lateinit var binding : SummaryFragmentBinding

	fun displayNetworkError() {
		val context = context
		val activity = activity
		// A load can fail after the user has left the screen; returning here avoids opening a
		// dialog for a detached fragment or a finishing activity.
		if (context == null || activity == null || !isAdded || activity.isFinishing) return

		// Because the dialog is not cancelable, the user must choose retry or cancel to get past
		// it.
		d_2.alertDialogWithTitle(context, R.string.error )
			.setMessage(getString(R.string.check_your_connection))
			.setCancelable(false)
			.setPositiveButton(R.string.retry) { di , _-> dismissAndRetry(di)}
			.setNegativeButton(R.string.cancel) { di, _ -> run {
				// Cancel dismisses the dialog and leaves the screen through
				// MainActivity.backOnApp, the same exit the close icon uses.
				di.dismiss()
				val mainActivity = activity as MainActivity?
				mainActivity?.backOnApp()
			}
			}.show()
	}

	fun displayRedeemSummary(redeemSummary : List<RedeemSummaryItem>) {
		binding.rvSummary.visibility = VISIBLE
		binding.tvNoSummaryAvailable.visibility = GONE
		// Each call installs a fresh adapter, so rows from an earlier load never mix with the new
		// ones after a retry.
		binding.rvSummary.adapter = RedeemSummaryAdapter()
		(binding.rvSummary.adapter as RedeemSummaryAdapter?)?.clearList()
		(binding.rvSummary.adapter as RedeemSummaryAdapter?)?.setRedeemSummary(redeemSummary)
	}

	/**
	 * This and displayRedeemSummary set the two views to opposite visibilities, so the list and
	 * the empty text are never shown together.
	 */
	fun noSummaryAvailable() {
		binding.tvNoSummaryAvailable.visibility = VISIBLE
		binding.rvSummary.visibility = GONE
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = SummaryFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onResume() {
		super.onResume()
		FragmentUtils.setFirebaseCurrentScreen( this, "History")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val layoutManager = LinearLayoutManager(context)
		binding.rvSummary.layoutManager = layoutManager
		binding.tvSummaryTitle.text = getString(R.string.redeem_requests)
		binding.ivClose.setOnClickListener { backOnApp(it) }

		// The layout manager and close handler are set first, so results that arrive later find
		// the list ready to draw.
		redeemSummaryPresenter.getRedeemSummary()
	}

	fun setProgressBarVisible(visible : Boolean) {
		binding.pbSummary.visibility = if (visible) VISIBLE else GONE
	}

	private fun dismissAndRetry(di : DialogInterface) {
		di.dismiss()
		// Retrying goes through the presenter's public entry point, so the progress bar reappears
		// during the new attempt.
		redeemSummaryPresenter.getRedeemSummary()
	}

	private fun backOnApp(v : View) {
		val mainActivity = activity as MainActivity?
		mainActivity?.backOnApp()
	}

	companion object {
		fun newInstance() = RedeemSummaryFragment()
	}
}
