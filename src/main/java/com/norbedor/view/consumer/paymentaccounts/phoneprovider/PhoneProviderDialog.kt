/*
 * Shows a frameless dialog that lists phone providers and hands the one chosen back to the parent
 * PaymentAccountsFragment. A PhoneProviderPresenter is built with the dialog and starts the fetch
 * once the list and adapter exist in onViewCreated. The presenter then calls back into the
 * progress bar, list, empty-message and error methods here. setResult passes a provider to the
 * parent and closes the dialog.
 */
package com.norbedor.view.consumer.paymentaccounts.phoneprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.PhoneProvider
import com.norbedor.R
import com.norbedor.adapter.MobileMoneyProviderAdapter
import com.norbedor.databinding.PhoneProviderDialogBinding
import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment
import app.util.helpers.CommonHelpers as DialogBuilders

class PhoneProviderDialog: DialogFragment() {

    /**
     * Built with the dialog itself, before any view exists, so its callbacks must not touch
     * binding until onCreateView has run.
     */
    private val phoneProviderPresenter = PhoneProviderPresenter(this)

    private lateinit var binding: PhoneProviderDialogBinding

    companion object {
        fun newInstance(): PhoneProviderDialog {
            return PhoneProviderDialog()
        }
    }

    fun displayPhoneProviders(phoneProviders: List<PhoneProvider>) {
        // Skips the update if the dialog was detached before the fetch finished; clearing before
        // adding makes a retried fetch replace the list instead of appending to it.
        if (isAdded) {
            (binding.rvChoice.adapter as MobileMoneyProviderAdapter?)?.clearList(true)
            (binding.rvChoice.adapter as MobileMoneyProviderAdapter?)?.addMobileMoneyProviders(phoneProviders)
        }
    }

    fun getPhoneProvidersError() {
        val activity = activity
        // An alert cannot be shown on a finishing activity or from a detached fragment, so the
        // error is dropped silently in those cases.
        if (activity != null && !activity.isFinishing && isAdded) {
            // Retry calls the presenter again, which shows the progress bar and refetches; Cancel
            // closes only the alert and leaves this dialog open.
            DialogBuilders.titledDialogBuilder(activity, R.string.error)
                .setMessage(getString(R.string.error_retrieving_phone_providers))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { di, _ ->
                    phoneProviderPresenter.getPhoneProviders()
                    di.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { di, _ -> di.dismiss() }
                .show()
        }
    }

    fun noPhoneProvidersAvailable() {
        if (isAdded) {
            // Only reveals the empty message; any rows already in the adapter stay in place.
            binding.tvNoMobileProvidersFound.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with the light Material theme, applied before the view is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PhoneProviderDialogBinding.inflate(inflater,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvChoice.layoutManager = linearLayoutManager
        binding.rvChoice.adapter = MobileMoneyProviderAdapter(this)

        // Started only after the adapter is set, so displayPhoneProviders finds an adapter to
        // fill.
        phoneProviderPresenter.getPhoneProviders()
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the list does not shift.
        // This reads binding without an isAdded check.
        binding.pbMobileMoneyProvider.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setResult(mobileMoneyProvider: PhoneProvider) {
        // Bank id -120 marks the "other provider" entry
        if (mobileMoneyProvider.bankId == -120) {
            (parentFragment as PaymentAccountsFragment?)?.setOtherMobileMoneyProvider()
        } else {
            (parentFragment as PaymentAccountsFragment?)?.setMobileMoneyProvider(mobileMoneyProvider)
        }
        // Dismisses even when there is no parent fragment and the choice goes nowhere; a parent of
        // any other type fails the cast.
        dismiss()
    }
}
