/*
 * Shows a full-screen list of redemption options and confirms the user's choice before redeeming.
 * The option list and point balance come in through the arguments bundle built by newInstance, are
 * read in onAttach, and are rendered in onViewCreated through a DingPaymentsAdapter that is handed
 * this dialog. Each public selection method shows a non-cancelable AlertDialog. On OK it passes
 * the redemption to the parent RedeemPointsFragment and dismisses itself. The dialog must
 * therefore be shown as a child of that fragment.
 */
package com.norbedor.view.consumer.redeempoints.ding

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.DingPaymentOption
import com.norbedor.R
import com.norbedor.adapter.DingPaymentsAdapter
import com.norbedor.databinding.DingDialogBinding
import com.norbedor.view.consumer.redeempoints.RedeemPointsFragment

class DingDialog : DialogFragment() {

    private lateinit var binding: DingDialogBinding
    /**
     * Set to true once a confirmation for a payment option is on screen, so further calls to
     * dingOptionSelected do nothing. Only the Cancel button sets it back to false; OK dismisses
     * the whole dialog instead.
     */
    private var dingSelected = false
    private var userPoints = 0

    /**
     * Filled in onAttach, which runs before onViewCreated reads it, so the lateinit is always set
     * by the time the adapter receives it.
     */
    private lateinit var dingPaymentOptions: ArrayList<DingPaymentOption>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws when no bundle was set, so the dialog must be created through
        // newInstance rather than the bare constructor.
        requireArguments().apply {
            // The typed overload only exists from API 33 on
            val options = if (Build.VERSION.SDK_INT >= 33) {
                getParcelableArrayList(LIST_EXTRA, DingPaymentOption::class.java)
            } else {
                getParcelableArrayList<DingPaymentOption>(LIST_EXTRA)
            }
            // Throws if the list key is missing from the bundle.
            dingPaymentOptions = options!!
            // getInt yields 0 when the key is absent.
            userPoints = this.getInt(POINTS_EXTRA)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog frame and applies a full Material Light theme, so the content fills the
        // screen instead of a floating window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvDing.layoutManager = linearLayoutManager
        binding.rvDing.adapter = DingPaymentsAdapter(this)
        (binding.rvDing.adapter as DingPaymentsAdapter).addDingPaymentOptions(dingPaymentOptions)
        // For example, 1500 points gives the localized label followed by " 1500".
        val pointsStr = getString(R.string.points_two_dots) + " " + userPoints.toString()
        binding.tvStandardPoints.text = pointsStr
    }

    fun standardOptionSelected(points: Int, amount: Int, currency: String) {
        // The template's placeholders are replaced textually: points 500, amount 5, currency "EUR"
        // turns XXXX into "500" and YYYY into "5 EUR".
        val areYouSure = getString(R.string.are_you_sure_exchange)
            .replace("XXXX", points.toString())
            .replace("YYYY", "$amount $currency")
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(areYouSure)
                .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                    (parentFragment as RedeemPointsFragment).standardRedeem()
                    dialogInterface.dismiss()
                    // Allowing state loss lets the dismissal go through even if the host has
                    // already saved its state.
                    dismissAllowingStateLoss()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    fun dingOptionSelected(dingPaymentOption: DingPaymentOption) {
        // Picks the confirmation text by dingType. "Data" shows the option's description.
        // "Minutes" uses the airtime template with amount and currency. Any other type uses the
        // standard template with amount and currency. Matching is exact and case-sensitive.
        val areYouSure = when (dingPaymentOption.dingType) {
            "Data" -> {
                getString(R.string.are_you_sure_exchange)
                    .replace("XXXX", dingPaymentOption.points.toString())
                    .replace("YYYY", "${dingPaymentOption.description}")
            }
            "Minutes" -> {
                getString(R.string.are_you_sure_exchange_airtime)
                    .replace("XXXX", dingPaymentOption.points.toString())
                    .replace("YYYY", "${dingPaymentOption.amount} ${dingPaymentOption.currency}")
            }
            else -> {
                getString(R.string.are_you_sure_exchange)
                    .replace("XXXX", dingPaymentOption.points.toString())
                    .replace("YYYY", "${dingPaymentOption.amount} ${dingPaymentOption.currency}")
            }
        }
        // The flag check keeps repeated taps from stacking several confirmations.
        if (context != null && !dingSelected) {
            AlertDialog.Builder(context!!)
                .setMessage(areYouSure)
                .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                    val redeemPointsFragment = parentFragment as RedeemPointsFragment
                    // Throws if the chosen option has no skuCode.
                    redeemPointsFragment.redeemPointsDing(dingPaymentOption.skuCode!!)
                    dialogInterface.dismiss()
                    dismissAllowingStateLoss()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dingSelected = false
                    dialogInterface.dismiss()
                }
                .setCancelable(false)
                .show()
            // Set after show(), so the guard above blocks any call made while this confirmation is
            // open.
            dingSelected = true
        }
    }

    companion object {

        private const val LIST_EXTRA = "DING_PAYMENT_OPTIONS"
        private const val POINTS_EXTRA = "USER_POINTS"

        /**
         * Packs the options and points under the same keys that onAttach reads back.
         */
        fun newInstance(dingPaymentOptions: ArrayList<DingPaymentOption>, points: Int): DingDialog {
            val args = Bundle()
            args.putParcelableArrayList(LIST_EXTRA, dingPaymentOptions)
            args.putInt(POINTS_EXTRA, points)

            val fragment = DingDialog()
            fragment.arguments = args
            return fragment
        }

    }

}
