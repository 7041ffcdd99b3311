/*
 * Lets the user search bank names in a full-screen dialog and hands the chosen one to its parent
 * fragment. Debounced text edits go to BankNamesPresenter, which answers through displayBankNames,
 * showNoBanksForInput and setLoadingBarVisible. setResult passes the pick to the parent
 * PaymentAccountsFragment and dismisses the dialog. The binding is set in onCreateView, before any
 * edit can start a search.
 */
package com.norbedor.view.consumer.paymentaccounts.banknames

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbedor.R
import com.norbedor.adapter.BankNamesAdapter
import com.norbedor.databinding.BankNamesDialogBinding
import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment

class BankNamesDialog : DialogFragment(), BankNamesListener {
    /**
     * Time in milliseconds of the latest edit. Each delayed check compares against it, so only the
     * last edit in a burst starts a search.
     */
    private var lastInputModify: Long = 0
    private lateinit var binding: BankNamesDialogBinding
    private val bankNamesPresenter = BankNamesPresenter(this)

    private fun inputChanged(editable: Editable?) {
        lastInputModify = System.currentTimeMillis()
        val handler = Handler(Looper.getMainLooper())
        // Every edit posts its own check 500 ms later on the main thread. With edits at t=0 and
        // t=300, the first check runs at 500, sees only 200 ms since the last edit and returns;
        // the second runs at 800 and proceeds.
        handler.postDelayed({
            // Debounce: only react if no further edit happened during the delay
            if (System.currentTimeMillis() - lastInputModify < 500L) return@postDelayed
            // Input that is blank or shorter than two characters hides the no-results message and
            // empties the list instead of searching.
            if (editable == null || editable.isBlank() || editable.length < 2) {
                binding.tvNoBanksForInput.visibility = View.GONE
                val adapter = binding.rvChoice.adapter as BankNamesAdapter?
                adapter?.clearList(true)
            } else bankNamesPresenter.getAutoComplete(editable.toString())
        }, 500L)
    }

    fun displayBankNames(banks: List<String>) {
        binding.tvNoBanksForInput.visibility = View.GONE
        val adapter = binding.rvChoice.adapter as BankNamesAdapter?
        adapter?.addBankNames(banks)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, so it goes here.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = BankNamesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        binding.rvChoice.layoutManager = layoutManager

        val bankNamesAdapter = BankNamesAdapter(this)
        binding.rvChoice.adapter = bankNamesAdapter

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                inputChanged(editable)
            }

            override fun beforeTextChanged(charSeq: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSeq: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    fun setLoadingBarVisible(visible: Boolean) {
        binding.pbBankNames.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setResult(bankName: String) {
        // Null when the dialog has no parent fragment; the name is then dropped, but the dialog
        // still closes.
        val fragment = parentFragment as PaymentAccountsFragment?
        fragment?.setBankName(bankName)
        dismiss()
    }

    fun showNoBanksForInput(input: String) {
        // A search can finish after the dialog is detached, and getString needs an attached
        // context, so the method returns early then.
        if (!isAdded) return
        val adapter = binding.rvChoice.adapter as BankNamesAdapter?
        adapter?.clearList(true)
        binding.tvNoBanksForInput.visibility = View.VISIBLE
        val strToShow = "${getString(R.string.no_results_found_for)}: $input"
        binding.tvNoBanksForInput.text = strToShow
    }

    companion object {
        fun newInstance(): BankNamesDialog {
            return BankNamesDialog()
        }
    }
}
