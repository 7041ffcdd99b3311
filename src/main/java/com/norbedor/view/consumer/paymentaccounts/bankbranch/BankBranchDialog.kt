/*
 * Shows a full-screen, searchable list of branches for the bank named in its arguments and passes
 * the chosen one to its parent fragment. When the view is created it runs an empty-query search
 * through the presenter. After that, each text edit schedules a search that runs only if no later
 * edit came within 500 ms. The presenter reports back through setLoadingBarVisible,
 * displayBankBranches and showNoBanksForInput. The adapter gets this dialog as its BankListener,
 * so setResult is where a selection leaves the dialog.
 */
package com.norbedor.view.consumer.paymentaccounts.bankbranch

import android.content.Context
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
import com.domain.model.Bank
import com.norbedor.R
import com.norbedor.adapter.BankAdapter
import com.norbedor.databinding.BankBranchDialogBinding
import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment

class BankBranchDialog : DialogFragment(), BankListener {

    private lateinit var binding: BankBranchDialogBinding
    /**
     * Filled from the BANK_NAME argument in onAttach, before any search reads it; newInstance is
     * what puts it there.
     */
    private lateinit var bankName: String
    /**
     * Built with the dialog itself, so the presenter's callbacks go straight to this instance.
     */
    private val bankBranchPresenter = BankBranchPresenter(this)
    /**
     * Time of the latest edit in ms. Every pending runnable checks it, so only the one posted
     * after the final edit runs. For example, edits at t=0 and t=300 post runnables due at 500 and
     * 800. At 500 only 200 ms have passed, so that one does nothing; at 800 the gap is 500 and it
     * searches.
     */
    private var lastInputModify = 0L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bankName = arguments?.getString("BANK_NAME") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BankBranchDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context)
        binding.rvChoice.layoutManager = layoutManager
        binding.rvChoice.adapter = BankAdapter(this)
        // Fills the list before any typing. Later, a blank input clears the list instead of
        // searching again.
        bankBranchPresenter.searchBankBranches("", bankName)

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                lastInputModify = System.currentTimeMillis()
                val handler = Handler(Looper.getMainLooper())
                // Debounce: only search once the input has been idle for 500 ms
                val runnable = Runnable {
                    if (System.currentTimeMillis() - lastInputModify >= 500) {

                        // A blank query clears the list and hides the no-results text rather than
                        // asking the presenter.
                        if (s == null || s.isBlank()) {
                            binding.tvNoBanksBranchesForInput.visibility = View.GONE
                            val adapter = binding.rvChoice.adapter as BankAdapter?
                            adapter?.clearList(true)
                        } else {
                            bankBranchPresenter.searchBankBranches(s.toString(), bankName)
                        }
                    }
                }
                // Earlier runnables are never removed. Stale ones just fail the time check when
                // they run.
                handler.postDelayed(runnable, 500)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun setLoadingBarVisible(show: Boolean) {
        binding.pbBankNames.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun displayBankBranches(banks: List<Bank>) {
        binding.tvNoBanksBranchesForInput.visibility = View.GONE
        val adapter = binding.rvChoice.adapter as BankAdapter?
        adapter?.addBankNames(banks)
    }

    /**
     * With no parent fragment the cast yields null, so the dialog only dismisses.
     */
    override fun setResult(bank: Bank) {
        (parentFragment as PaymentAccountsFragment?)?.setBankBranch(bank)
        dismiss()
    }

    fun showNoBanksForInput(input: String) {
        // Presenter callbacks can arrive after the dialog is detached. In that case this skips the
        // view and getString work.
        if (isAdded) {
            val adapter = binding.rvChoice.adapter as BankAdapter?
            adapter?.clearList(true)
            binding.tvNoBanksBranchesForInput.visibility = View.VISIBLE
            val text = "${getString(R.string.no_results_found_for)}: $input"
            binding.tvNoBanksBranchesForInput.text = text
        }
    }

    companion object {

        /**
         * Stores bankName under the same key that onAttach reads.
         */
        fun newInstance(bankName: String): BankBranchDialog {

            val bankBranchDialog = BankBranchDialog()

            val args = Bundle()
            args.putString("BANK_NAME", bankName)
            bankBranchDialog.arguments = args

            return bankBranchDialog
        }
    }
}
