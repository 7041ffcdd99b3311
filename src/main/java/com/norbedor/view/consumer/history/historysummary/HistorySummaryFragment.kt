/*
 * Shows the user's survey history as a list on a screen layout it shares with the others summary.
 * onCreateView builds the view binding, and onViewCreated prepares the list and asks the presenter
 * to load. The presenter then calls back into displayHistorySummary, noSummaryAvailable,
 * displayNetworkError and setProgressBarVisible. Each of these reads binding, so they only work
 * once the view exists.
 */
package com.norbedor.view.consumer.history.historysummary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.SurveyHistory
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.adapter.HistoryAdapter
import com.norbedor.databinding.SummaryFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.history.HistoryChildFragment
import com.norbedor.view.custom.FragmentUtils

class HistorySummaryFragment : HistoryChildFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: SummaryFragmentBinding
    /**
     * Built together with the fragment, before any view exists, and holds this fragment for its
     * whole life.
     */
    private val historySummaryPresenter: HistorySummaryPresenter =
        HistorySummaryPresenter(this)

    fun displayHistorySummary(historySummary: List<SurveyHistory>) {
        binding.rvSummary.visibility = View.VISIBLE
        binding.tvNoSummaryAvailable.visibility = View.GONE

        // A new adapter is installed on every call, so clearList runs on an empty adapter. The
        // list then shows exactly historySummary, and a reload after retry replaces the rows
        // instead of appending to them.
        binding.rvSummary.adapter = HistoryAdapter()
        val adapter = binding.rvSummary.adapter as HistoryAdapter?
        adapter?.clearList()
        adapter?.addSurveys(historySummary)
    }

    fun displayNetworkError() {
        val context: Context? = this.context
        val activity: FragmentActivity? = this.activity

        // The dialog is only shown while the fragment is attached and its activity is not
        // finishing; otherwise the error is dropped without any visible sign.
        if (context != null && activity != null && isAdded && !activity.isFinishing) {
            val alertDialog = d_2.alertDialogWithTitle(context, R.string.error)
            alertDialog.setMessage(getString(R.string.check_your_connection))
            // Not cancelable, so the user has to pick retry or cancel.
            alertDialog.setCancelable(false)
            alertDialog.setPositiveButton(R.string.retry) { dialog, _ ->
                dialog.dismiss()
                // Retry restarts the whole load, which shows the progress bar again.
                historySummaryPresenter.getHistorySummary()
            }
            alertDialog.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                (activity as MainActivity?)?.backOnApp()
            }
            alertDialog.show()
        }
    }

    fun setProgressBarVisible(visible: Boolean) {
        binding.pbSummary.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun noSummaryAvailable() {
        binding.tvNoSummaryAvailable.visibility = View.VISIBLE
        binding.rvSummary.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SummaryFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        FragmentUtils.setFirebaseCurrentScreen(this, "History")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSummary.layoutManager = LinearLayoutManager(context)
        binding.tvSummaryTitle.text = getString(R.string.history)
        binding.ivClose.setOnClickListener {
            (activity as MainActivity?)?.backOnApp()
        }

        // This runs on every view creation, so a recreated view fetches the history again.
        historySummaryPresenter.getHistorySummary()
    }

    companion object {
        fun newInstance(): HistorySummaryFragment {
            return HistorySummaryFragment()
        }
    }
}
