/*
 * Shows a history menu screen and routes the user to one of five summary screens. The layout comes
 * from a view binding inflated in onCreateView, which must run before onViewCreated attaches the
 * click listeners to its rows. Each row logs its own click tag and then asks the hosting
 * MainActivity to open a fresh summary fragment. The close control calls openMenu instead.
 * onResume passes the screen name "History" to FragmentUtils.setFirebaseCurrentScreen each time
 * the fragment becomes visible.
 */
package com.norbedor.view.consumer.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norbedor.databinding.HistoryFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.history.historysummary.HistorySummaryFragment
import com.norbedor.view.consumer.history.otherssummary.OthersSummaryFragment
import com.norbedor.view.consumer.history.paymentsummary.PaymentsSummaryFragment
import com.norbedor.view.consumer.history.redeemsummary.RedeemSummaryFragment
import com.norbedor.view.consumer.history.surveysummary.SurveySummaryFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.SagaLog
import com.utils.TagUtils.TAG

class HistoryFragment : MenuChildFragment() {

    companion object {
        /**
         * Builds a plain instance with no arguments Bundle, so nothing needs restoring from
         * arguments.
         */
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HistoryFragmentBinding

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = HistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from a summary screen reports
        // "History" again.
        FragmentUtils.setFirebaseCurrentScreen(this, "History")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable cast makes the click a no-op once the fragment is detached and activity is
        // null. A host other than MainActivity would throw ClassCastException.
        binding.ivClose.setOnClickListener {
            (activity as MainActivity?)?.openMenu()
        }
        // Each row follows the same order: it logs the tag first, then opens a new summary
        // instance, so a tap is logged even if no activity is attached.
        binding.llSurveys.setOnClickListener {
            SagaLog.log(TAG,"click_surveys_summary")
            (activity as MainActivity?)?.openFragment(SurveySummaryFragment.newInstance())
        }
        binding.llRedeemRequests.setOnClickListener {
            SagaLog.log(TAG,"click_redeem_requests_summary")
            (activity as MainActivity?)?.openFragment(RedeemSummaryFragment.newInstance())
        }
        binding.llPayments.setOnClickListener {
            SagaLog.log(TAG,"click_payments_summary")
            (activity as MainActivity?)?.openFragment(PaymentsSummaryFragment.newInstance())
        }
        binding.llOthers.setOnClickListener {
            SagaLog.log(TAG,"click_others_summary")
            (activity as MainActivity?)?.openFragment(OthersSummaryFragment.newInstance())
        }
        binding.llHistory.setOnClickListener {
            SagaLog.log(TAG,"click_history_summary")
            (activity as MainActivity?)?.openFragment(HistorySummaryFragment.newInstance())
        }
    }
}
