/*
 * Shows survey summaries as a list on the history screen. SurveySummaryPresenter loads them when
 * the view is created and again when the user taps retry. The presenter drives the progress bar,
 * the list, the empty-state text and the error dialog through callbacks that all use binding. So
 * binding must be inflated in onCreateView before any load starts.
 */
package com.norbedor.view.consumer.history.surveysummary

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.SurveySummaryItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.adapter.SurveySummaryAdapter
import com.norbedor.databinding.SummaryFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.history.HistoryChildFragment
import com.norbedor.view.custom.FragmentUtils

class SurveySummaryFragment : HistoryChildFragment() {

	private val surveySummaryPresenter = SurveySummaryPresenter(this)
	lateinit var binding : SummaryFragmentBinding

	fun displayNetworkError(){
		val context = context
		val activity = activity
		// A failure can arrive after the fragment is detached or the activity is finishing; in
		// that case the error is dropped and no dialog is shown.
		if (context == null || activity == null || !isAdded || activity.isFinishing) return

		// With setCancelable(false), neither back nor an outside tap closes the dialog; only retry
		// or cancel does.
		d_2.alertDialogWithTitle(context, R.string.error )
			.setMessage(getString(R.string.check_your_connection))
			.setCancelable(false)
			.setPositiveButton(R.string.retry) { di , _-> dismissAndRetry(di)}
			.setNegativeButton(R.string.cancel) { di, _ -> run {
				di.dismiss()
				// Cancel leaves the screen through MainActivity.backOnApp, the same as the close
				// icon.
				val mainActivity = activity as MainActivity?
				mainActivity?.backOnApp()
			}
			}.show()
	}

	fun displaySurveySummary(surveySummary : List<SurveySummaryItem>) {
		binding.rvSummary.visibility = VISIBLE
		binding.tvNoSummaryAvailable.visibility = GONE
		// A new adapter on every call means a retried load replaces the previous rows instead of
		// adding to them.
		binding.rvSummary.adapter = SurveySummaryAdapter()
		(binding.rvSummary.adapter as SurveySummaryAdapter?)?.clearList()
		(binding.rvSummary.adapter as SurveySummaryAdapter?)?.setSurveySummary(surveySummary)
	}

	/**
	 * The opposite of displaySurveySummary's visibility pair, so exactly one of the list and the
	 * empty text is visible.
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

		binding.rvSummary.layoutManager = LinearLayoutManager(context)
		binding.tvSummaryTitle.text = getString(R.string.surveys)
		binding.ivClose.setOnClickListener { backOnApp(it) }

		// Started only after the layout manager and close handler are in place.
		surveySummaryPresenter.getSurveysSummary()
	}

	fun setProgressBarVisible(visible: Boolean) {
		binding.pbSummary.visibility = if (visible) VISIBLE else GONE
	}

	private fun dismissAndRetry(di : DialogInterface) {
		di.dismiss()
		// The retry reuses getSurveysSummary, so the progress bar shows again while the new
		// attempt runs.
		surveySummaryPresenter.getSurveysSummary()
	}

	private fun backOnApp(v : View) {
		val mainActivity = activity as MainActivity?
		mainActivity?.backOnApp()
	}

	companion object {
		fun newInstance() = SurveySummaryFragment()
	}
}
