/*
 * Shows a screen of payment summary items, with an empty-state text, a progress bar and a retry
 * dialog for failed loads. Once the view is created, it sets up the list and the close button and
 * asks its presenter to load. The presenter then calls back into displayPaymentsSummary,
 * noSummaryAvailable, setProgressBarVisible or displayNetworkError. Each of those callbacks reads
 * binding, so they rely on onCreateView having already run.
 */
package com.norbedor.view.consumer.history.paymentsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.PaymentSummaryItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.adapter.PaymentsSummaryAdapter
import com.norbedor.databinding.SummaryFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.history.HistoryChildFragment
import com.norbedor.view.custom.FragmentUtils

class PaymentsSummaryFragment : HistoryChildFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, and that includes every presenter
     * callback.
     */
    lateinit var binding: SummaryFragmentBinding

    /**
     * Built with this fragment, which the presenter keeps so it can report results back.
     */
    private val paymentsSummaryPresenter =
        PaymentsSummaryPresenter(this)

    fun displayNetworkError() {
        context?.let { con ->
            activity?.let { act ->
                if (isAdded && !act.isFinishing) {
                    d_2.alertDialogWithTitle(con, R.string.error)
                        .setMessage(getString(R.string.check_your_connection))
                        .setCancelable(false)
                        .setPositiveButton(R.string.retry) { dialog, _ ->
                            dialog.dismiss()
                            // Retry starts a fresh load through the same presenter, which shows
                            // the progress bar again.
                            paymentsSummaryPresenter.getPaymentSummary()
                        }.setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                            (act as MainActivity?)?.backOnApp()
                        }.show()
                }
            }
        }
    }

    fun displayPaymentsSummary(paymentsSummary: List<PaymentSummaryItem>) {
        binding.rvSummary.visibility = View.VISIBLE
        binding.tvNoSummaryAvailable.visibility = View.GONE

        // A new adapter is installed on every call, so items from an earlier load do not carry
        // over.
        binding.rvSummary.adapter = PaymentsSummaryAdapter()
        (binding.rvSummary.adapter as PaymentsSummaryAdapter?)?.let { adapter ->
            adapter.clearList()
            adapter.setPaymentSummary(paymentsSummary)
        }
    }

    fun noSummaryAvailable() {
        binding.tvNoSummaryAvailable.visibility = View.VISIBLE
        binding.rvSummary.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
        binding.tvSummaryTitle.text = getString(R.string.payments)
        binding.ivClose.setOnClickListener {
            (activity as MainActivity?)?.backOnApp()
        }
        // The load starts only after the layout manager and close listener are set, so results
        // arrive at a configured list.
        paymentsSummaryPresenter.getPaymentSummary()
    }

    fun setProgressBarVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.pbSummary.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(): PaymentsSummaryFragment = PaymentsSummaryFragment()
    }
}
