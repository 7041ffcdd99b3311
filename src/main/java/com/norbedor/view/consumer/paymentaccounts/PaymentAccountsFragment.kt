/*
 * Shows and edits a user's bank and mobile money payment details. The presenter loads a
 * PaymentAccounts record and passes it to paymentAccountsRetrieved, which fills the fields,
 * attaches the picker and save listeners and asks for phone providers. The bank name, branch and
 * provider are picked in child dialogs, and the public setters keep the chosen ids in bankBranchId
 * and mobileProvider. Saving reads only the visible fields, checks required and partial input,
 * then checks the record's patterns, and posts only when something changed. Because
 * paymentAccounts is lateinit, most work waits until the record has arrived.
 */
package com.norbedor.view.consumer.paymentaccounts

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.domain.model.Bank
import com.domain.model.PaymentAccounts
import com.domain.model.PhoneProvider
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.PaymentAccountsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.paymentaccounts.bankbranch.BankBranchDialog
import com.norbedor.view.consumer.paymentaccounts.banknames.BankNamesDialog
import com.norbedor.view.consumer.paymentaccounts.phoneprovider.PhoneProviderDialog
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.utils.EditTextUtils
import com.utils.ManualHintMask
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils

class PaymentAccountsFragment : MenuChildFragment() {

    /**
     * Set in onCreateView; any use before the view exists throws.
     */
    private lateinit var binding: PaymentAccountsFragmentBinding

    /**
     * Set only by paymentAccountsRetrieved. Reading it earlier throws, so
     * displayPhoneProvidersInputs checks isInitialized, and the save listener is attached only
     * after the record arrives.
     */
    private lateinit var paymentAccounts: PaymentAccounts
    /**
     * The presenter is built with this fragment so it can call back into the public display and
     * set methods.
     */
    private val paymentAccountsPresenter: PaymentAccountsPresenter = PaymentAccountsPresenter(this)

    /**
     * Branch id sent in the post. It starts from the record's bankId, is replaced by a picked
     * branch, and becomes null when the branch is cleared or the bank name changes. A null value
     * counts as missing when the bank group is required.
     */
    private var bankBranchId: Int? = null
    /**
     * Provider id posted with the mobile number. It is also compared with the record's
     * mobileBankId, because the presenter's change check is not given it.
     */
    private var mobileProvider: Int? = null

    /**
     * Built from the record's validation patterns. When a pattern is absent, the matching check
     * accepts any non-null text.
     */
    private var phoneRegex: Regex? = null
    private var accountRegex: Regex? = null

    /**
     * Puts a missing error on each blank field of a required group and scrolls to the top. The
     * names gathered here go only to the log. isNullOrBlank is used, so a field holding only
     * spaces is flagged too.
     */
    private fun alertMissingValues(
        mobileAccount: String?,
        bankBranch: String?,
        bankName: String?,
        bankAccount: String?,
        mobileMoneyProvider: String?
    ) {
        val missingValues = mutableListOf<String>()
        binding.svPayment.fullScroll(View.FOCUS_UP)

        // bankRequired and mobileRequired are nullable. Only an explicit true triggers these
        // checks, so null acts like false.
        if (paymentAccounts.bankRequired == true) {
            if (bankAccount.isNullOrBlank()) {
                binding.etAccountNumber.error = getString(R.string.missing)
                missingValues.add("Bank account number")
            }

            if (bankBranch.isNullOrBlank()) {
                binding.etBankBranch.error = getString(R.string.missing)
                missingValues.add("Bank branch")
            }

            if (bankName.isNullOrBlank()) {
                binding.etBankName.error = getString(R.string.missing)
                missingValues.add("Bank name")
            }
        }

        if (paymentAccounts.mobileRequired == true) {
            if (mobileAccount.isNullOrBlank()) {
                binding.etMobileAccountNumber.error = getString(R.string.missing)
                missingValues.add("Mobile account number")
            }

            if (mobileMoneyProvider.isNullOrBlank()) {
                binding.etMobileMoneyProvider.error = getString(R.string.missing)
                missingValues.add("Mobile money provider")
            }
        }

        SagaLog.log(TagUtils.getTAG(this), "payment_accounts_missing_values: $missingValues")
    }

    /**
     * Only clickability changes. The save handler turns it off, and each early return in
     * savePaymentAccounts turns it back on.
     */
    private fun enableButtons(enable: Boolean) {
        binding.btnSave.isClickable = enable
    }

    /**
     * Null text is invalid, but a null accountRegex makes any text valid, so "ABC" then returns
     * true. Regex.matches needs the whole string to fit the pattern, not just a part of it.
     */
    private fun isAccountNumberValid(accountNumber: String?): Boolean {
        if (accountNumber == null) {
            return false
        }

        return accountRegex?.matches(accountNumber) ?: true
    }

    /**
     * Same rule as the account check: null is rejected, and a missing phoneRegex accepts any text.
     */
    private fun isMobileAccountValid(mobileNumber: String?): Boolean {
        if (mobileNumber == null) {
            return false
        }

        return phoneRegex?.matches(mobileNumber) ?: true
    }

    /**
     * The branch list depends on the bank, so the dialog gets the bank name text. When the name is
     * blank, the user is told to choose a bank first.
     */
    private fun openBankBranchDialog() {
        val bankName = binding.etBankName.text

        if (bankName.isNullOrBlank()) {
            Toast.makeText(context, getString(R.string.select_bank_name_first), Toast.LENGTH_LONG)
                .show()

        } else {
            // Any dialog still attached under this tag is removed first, so only one copy is
            // shown. The add uses commitAllowingStateLoss so it does not throw if the state was
            // already saved.
            childFragmentManager.findFragmentByTag(BANK_BRANCHES_DIALOG)?.also {
                childFragmentManager
                    .beginTransaction()
                    .remove(it)
                    .commit()
            }

            val bankBranchDialog = BankBranchDialog.newInstance(bankName.toString())

            childFragmentManager
                .beginTransaction()
                .add(bankBranchDialog, BANK_BRANCHES_DIALOG)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Uses the same remove-then-add steps as the branch dialog, keyed by BANK_NAMES_DIALOG.
     * setBankName is the public entry for a chosen name.
     */
    private fun openBankNamesDialog() {
        childFragmentManager.findFragmentByTag(BANK_NAMES_DIALOG)?.also {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }

        val bankNamesDialog = BankNamesDialog.newInstance()

        childFragmentManager
            .beginTransaction()
            .add(bankNamesDialog, BANK_NAMES_DIALOG)
            .commitAllowingStateLoss()
    }

    /**
     * Same remove-then-add steps, keyed by MOBILE_PROVIDERS_DIALOG. setMobileMoneyProvider and
     * setOtherMobileMoneyProvider are the public entries for the choice.
     */
    private fun openMobileMoneyProviderDialog() {
        childFragmentManager.findFragmentByTag(MOBILE_PROVIDERS_DIALOG)?.also {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commit()
        }

        val mobileMoneyProviderDialog = PhoneProviderDialog.newInstance()

        childFragmentManager
            .beginTransaction()
            .add(mobileMoneyProviderDialog, MOBILE_PROVIDERS_DIALOG)
            .commitAllowingStateLoss()
    }

    /**
     * Returns early when detached or when the activity is finishing, since a dialog needs a live
     * window. The dialog's button sends the user back through MainActivity.backOnApp.
     */
    private fun displayPaymentAccountsUpdatedSuccessfully() {
        val activity = activity
        val context = context

        if (context == null || activity == null || !isAdded || activity.isFinishing) {
            return
        }

        SagaDialogs.showDialog(
            context,
            getString(R.string.payment_information_saved_successfully_title),
            "",
            R.drawable.payment_account_animation,
            getString(R.string.got_it),
            false
        ) {
            (activity as MainActivity?)?.backOnApp()
        }
    }

    /**
     * The watcher drops the clear icon as soon as the text is blank, whether it was cleared by
     * touch or by setBankName. Only restoreBankBranch and setBankBranch add the icon again.
     */
    private fun prepareBankBranchInput() {
        binding.etBankBranch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //Nothing to do
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.etBankBranch.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        })

        binding.etBankBranch.setOnTouchListener(::onBankBranchTouch)
    }

    // A touch on the clear icon at the right end empties the field
    private fun onBankBranchTouch(view: View, event: MotionEvent): Boolean {
        // Index 2 is the right-hand compound drawable; it is null when no icon is set, and then
        // the touch falls through to the click listener. Example: with a right edge of 1000 and a
        // 48 px icon, a touch at rawX 960 clears the field and is consumed.
        val drawableWidth = binding.etBankBranch.compoundDrawables[2]?.bounds?.width()

        if (drawableWidth != null && event.rawX >= binding.etBankBranch.right - drawableWidth) {
            binding.etBankBranch.text?.clear()
            // Clearing the branch also drops its id, so a later save sees the bank group as
            // incomplete when it is required.
            bankBranchId = null
            return true
        }

        return false
    }

    private fun prepareBankNameInput() {
        binding.etBankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //Nothing to do
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.etBankName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        })

        binding.etBankName.setOnTouchListener(::onBankNameTouch)
    }

    // A touch on the clear icon at the right end empties the field
    private fun onBankNameTouch(view: View, event: MotionEvent): Boolean {
        // Same bounds test as the branch field, using the bank name field's right edge and icon
        // width.
        val drawableWidth = binding.etBankName.compoundDrawables[2]?.bounds?.width()

        if (drawableWidth != null && event.rawX >= binding.etBankName.right - drawableWidth) {
            binding.etBankName.text?.clear()
            return true
        }

        return false
    }

    private fun prepareMobileProviderInput() {
        binding.etMobileMoneyProvider.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //Nothing to do
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //Nothing to do
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    binding.etMobileMoneyProvider.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
        })

        binding.etMobileMoneyProvider.setOnTouchListener(::onMobileProviderTouch)
    }

    // A touch on the clear icon at the right end empties the field
    private fun onMobileProviderTouch(view: View, event: MotionEvent): Boolean {
        val drawableWidth = binding.etMobileMoneyProvider.compoundDrawables[2]?.bounds?.width()

        // Same bounds test as the other two fields. The second read of the icon width is reached
        // only after the null check has passed.
        if (drawableWidth != null &&
            event.rawX >= binding.etMobileMoneyProvider.right - binding.etMobileMoneyProvider.compoundDrawables[2].bounds.width()
        ) {
            binding.etMobileMoneyProvider.text?.clear()
            // With the id now null, the change check compares null with the record's mobileBankId.
            mobileProvider = null
            return true
        }

        return false
    }

    /**
     * A stored number is shown as it is, and the hint setup is skipped. Only a record with no
     * number gets the hint text, upper-case input and a length cap. Example: a 10-character hint
     * allows at most 10 characters, and AllCaps turns typed letters into capitals.
     */
    private fun restoreBankAccountNumber() {
        val bankAccount = paymentAccounts.bankAccountNumber

        if (bankAccount != null) {
            binding.etAccountNumber.setText(bankAccount)
            return
        }

        val accountHint = paymentAccounts.accountHint

        if (accountHint == null) {
            return
        }

        binding.tvAccountNumberHint.text = accountHint
        val maxCharactersAllowed = InputFilter.LengthFilter(accountHint.length)

        binding.etAccountNumber.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        // Assigning filters replaces any filters the field had before, including those from the
        // layout.
        binding.etAccountNumber.filters =  arrayOf<InputFilter>(maxCharactersAllowed, InputFilter.AllCaps())
        ManualHintMask(binding.tvAccountNumberHint, accountHint, binding.etAccountNumber)
    }

    private fun restoreBankBranch(bankBranch: String) {
        binding.etBankBranch.setText(bankBranch)

        if (!binding.etBankBranch.text.isNullOrBlank() && isAdded) {
            context?.let {
                val closeDrawable = AppCompatResources.getDrawable(
                    it, R.drawable.ic_close
                )

                binding.etBankBranch.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    closeDrawable,
                    null
                )
            }
        }
    }

    private fun restoreBankName(bankName: String) {
        binding.etBankName.setText(bankName)

        if (!binding.etBankName.text.isNullOrBlank() && isAdded) {
            context?.let {
                val closeDrawable =
                    AppCompatResources.getDrawable(
                        it, R.drawable.ic_close
                    )

                binding.etBankName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    closeDrawable,
                    null
                )
            }
        }
    }

    /**
     * Mirrors the bank version, but the hint goes on the field itself and the filter only caps the
     * length. There is no AllCaps and no input type change.
     */
    private fun restoreMobileAccountNumber() {
        val mobileAccount = paymentAccounts.mobileAccountNumber

        if (mobileAccount != null) {
            binding.etMobileAccountNumber.setText(mobileAccount)
            return
        }

        val phoneHint = paymentAccounts.phoneHint

        if (phoneHint == null) {
            return
        }

        binding.etMobileAccountNumber.hint = phoneHint

        val maxCharactersAllowed = InputFilter.LengthFilter(phoneHint.length)

        binding.etMobileAccountNumber.filters =  arrayOf<InputFilter>(maxCharactersAllowed)
        ManualHintMask(binding.tvMobileAccountNumberHint, phoneHint, binding.etMobileAccountNumber)
    }

    /**
     * Sets only the shown name and the clear icon. The provider id is copied separately in
     * restorePaymentAccounts.
     */
    private fun restoreMobileBankId(mobileBankName: String) {
        binding.etMobileMoneyProvider.setText(mobileBankName)

        if (!binding.etMobileMoneyProvider.text.isNullOrBlank() && isAdded) {
            context?.let {
                val closeDrawable =
                    AppCompatResources.getDrawable(
                        it, R.drawable.ic_close
                    )

                binding.etMobileMoneyProvider.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    closeDrawable,
                    null
                )
            }
        }
    }

    /**
     * The branch id was already copied in paymentAccountsRetrieved. The provider id is copied here
     * even when the provider name is null.
     */
    private fun restorePaymentAccounts() {
        restoreBankAccountNumber()
        restoreMobileAccountNumber()

        paymentAccounts.mobileBankName?.let { restoreMobileBankId(it) }
        mobileProvider = paymentAccounts.mobileBankId

        paymentAccounts.bankBankName?.let { restoreBankName(it) }
        paymentAccounts.bankBankBranch?.let { restoreBankBranch(it) }
    }

    /**
     * Hidden inputs are read as null, so they never count as filled. Three checks stop the save: a
     * required mobile group missing the number or provider; a required bank group missing the
     * name, branch, branch id or account number; or, when mobile is not required, only one of
     * number and provider filled. Example: with mobileRequired false, number "0712345678" and no
     * provider, mobileInputPartial is true, so the button is re-enabled and the blanks are
     * flagged.
     */
    private fun savePaymentAccounts() {
        //Mobile money account and bank account can both be null, but not filled on the ui
        val bankName = if (binding.etBankName.isVisible) EditTextUtils.getNullableText(binding.etBankName) else null
        val bankBranch = if (binding.etBankBranch.isVisible) EditTextUtils.getNullableText(binding.etBankBranch) else null
        val rawMobile = if (binding.rlMobileAccountNumberInput.isVisible) EditTextUtils.getNullableText(binding.etMobileAccountNumber) else null
        // The mobile text passes through StringBuilderUtils.removeLeadingZeros before it is
        // checked, compared and posted.
        val mobile = rawMobile?.run { StringBuilderUtils.removeLeadingZeros(this) }
        val mobileMoneyProvider = if (binding.rlMobileMoneyProviderInput.isVisible) EditTextUtils.getNullableText(binding.etMobileMoneyProvider) else null
        val accountNumber = if (binding.etAccountNumber.isVisible) EditTextUtils.getNullableText(binding.etAccountNumber) else null

        // True when mobile is required and the number or the provider is null.
        val mobileInputValid = paymentAccounts.mobileRequired == true && (mobile == null || mobileMoneyProvider == null)
        val bankInputValid = paymentAccounts.bankRequired == true && (bankBranch == null || bankName == null || bankBranchId == null || accountNumber == null)
        val mobileInputPartial = paymentAccounts.mobileRequired == false &&
                ((mobile != null && mobileMoneyProvider == null) || (mobileMoneyProvider != null && mobile == null))

        if (mobileInputValid || bankInputValid || mobileInputPartial) {
            enableButtons(enable = true)
            alertMissingValues(mobile, bankBranch, bankName, accountNumber, mobileMoneyProvider)
            return
        }

        // Format checks run only after the completeness checks pass, and only on non-blank values,
        // phone first. The first failure focuses its field, re-enables the button and stops. The
        // log records the field's raw text.
        if (!mobile.isNullOrBlank() && !isMobileAccountValid(mobile)) {
            binding.etMobileAccountNumber.requestFocus()
            binding.etMobileAccountNumber.error = getString(R.string.invalid_phone_number)
            enableButtons(enable = true)

            SagaLog.log(TagUtils.getTAG(this), "wrong_phone_digits_number: ${binding.etMobileAccountNumber.text}")
            return
        }

        if (!accountNumber.isNullOrBlank() && !isAccountNumberValid(accountNumber)) {
            binding.etAccountNumber.requestFocus()
            binding.etAccountNumber.error = getString(R.string.invalid_account_number)
            enableButtons(enable = true)

            SagaLog.log(TagUtils.getTAG(this), "wrong_account_number: ${binding.etAccountNumber.text}")
            return
        }

        // The presenter is not given the provider, so its id is compared here as well. If nothing
        // changed, it returns without a network call.
        val paymentAccountsInformationChanged =  paymentAccountsPresenter.paymentAccountsInformationChanged(paymentAccounts, bankName, bankBranch, mobile, accountNumber) ||
                mobileProvider != paymentAccounts.mobileBankId

        if (paymentAccountsInformationChanged) {
            // Only the ids and numbers are posted. The bank name and branch text feed the change
            // check but are not sent. postPaymentAccountsSuccess and
            // displayPostPaymentAccountsError are the public entries for the outcome.
            paymentAccountsPresenter.postPaymentAccounts(mobileProvider, mobile, accountNumber, bankBranchId)
        } else {
            (activity as MainActivity?)?.backOnApp()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick: Retry runs getPaymentAccounts again,
     * and Cancel opens the menu. It is skipped when detached, because there is no context to build
     * it from.
     */
    fun displayGetPaymentAccountsError() {
        val appContext = context
        val activity = activity

        if (appContext == null || activity == null || !isAdded) {
            return
        }

        d_2.alertDialogWithTitle(appContext, R.string.warning)
            .setMessage(getString(R.string.error_retrieving_payment_accounts))
            .setPositiveButton(getString(R.string.retry), ::onGetErrorRetry)
            .setNegativeButton(getString(R.string.cancel), ::onGetErrorCancel)
            .setCancelable(false)
            .show()
    }

    private fun onGetErrorRetry(dialog: DialogInterface, which: Int) {
        paymentAccountsPresenter.getPaymentAccounts()
        dialog.dismiss()
    }

    private fun onGetErrorCancel(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (activity as MainActivity?)?.openMenu()
    }

    fun displayPostPaymentAccountsError() {
        val appContext = context
        val activity = activity

        if (appContext == null || activity == null || !isAdded) {
            return
        }

        d_2.alertDialogWithTitle(appContext, R.string.warning)
            .setMessage(getString(R.string.error_saving_payment_accounts))
            .setPositiveButton(getString(R.string.retry), ::onPostErrorRetry)
            .setNegativeButton(getString(R.string.cancel), ::onPostErrorCancel)
            .setCancelable(false)
            .show()
    }

    /**
     * Retry runs the whole save again with the current field values. As with a save click, the
     * button is made unclickable first.
     */
    private fun onPostErrorRetry(dialog: DialogInterface, which: Int) {
        enableButtons(false)
        savePaymentAccounts()
        dialog.dismiss()
    }

    /**
     * Cancelling gives the button back so the user can edit and save again.
     */
    private fun onPostErrorCancel(dialog: DialogInterface, which: Int) {
        enableButtons(true)
        dialog.dismiss()
    }

    /**
     * Shows the four mobile rows, and does nothing before the record arrives. savePaymentAccounts
     * reads the mobile inputs only while they are visible, so mobile values count as absent until
     * this runs.
     */
    fun displayPhoneProvidersInputs() {
        if (!isAdded || !this::paymentAccounts.isInitialized) {
            return
        }

        binding.llMobileAccountNumber.isVisible = true
        binding.rlMobileAccountNumberInput.isVisible = true
        binding.llMobileMoneyProvider.isVisible = true
        binding.rlMobileMoneyProviderInput.isVisible = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = PaymentAccountsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name on every resume, not just the first.
        FragmentUtils.setFirebaseCurrentScreen(this, "Payment Accounts")
    }

    /**
     * Lint is silenced because the touch handlers consume touches without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener (::onBackClick)
        // Each view creation starts a new load, so a recreated view fetches the record again.
        paymentAccountsPresenter.getPaymentAccounts()

        prepareMobileProviderInput()
        prepareBankNameInput()
        prepareBankBranchInput()
    }

    private fun onBackClick(view: View) {
        (activity as MainActivity?)?.backOnApp()
    }

    /**
     * Stores the record and starts bankBranchId from its bankId. View work runs only while the
     * fragment is added, but the regexes are built either way. A malformed pattern string makes
     * the Regex constructor throw.
     */
    fun paymentAccountsRetrieved(paymentAccounts: PaymentAccounts) {
        this.paymentAccounts = paymentAccounts
        this.bankBranchId = paymentAccounts.bankId

        if (isAdded) {
            restorePaymentAccounts()

            binding.etBankName.setOnClickListener (::onBankNameClick)
            binding.etBankBranch.setOnClickListener (::onBankBranchClick)
            binding.etMobileMoneyProvider.setOnClickListener (::onMobileMoneyProviderClick)
            binding.btnSave.setOnClickListener (::onSaveClick)

            // Optional bank fields get a leave-empty hint instead of the layout's hint.
            if (paymentAccounts.bankRequired != true) {
                binding.etBankName.hint = getString(R.string.leave_empty)
                binding.etBankBranch.hint = getString(R.string.leave_empty)
            }

            val phoneCode = paymentAccounts.phoneCode

            if (!phoneCode.isNullOrBlank()) {
                binding.tvPhoneCodeMobileAccount.visibility = View.VISIBLE
                binding.tvPhoneCodeMobileAccount.text = paymentAccounts.phoneCode
            }

            // If this request leads to displayPhoneProvidersInputs, paymentAccounts is already set
            // by then.
            paymentAccountsPresenter.getPhoneProviders()
        }

        phoneRegex = paymentAccounts.phoneValidation?.let { Regex(it) }
        accountRegex = paymentAccounts.accountValidation?.let { Regex(it) }
    }

    private fun onBankNameClick(view: View) {
        openBankNamesDialog()
    }

    private fun onBankBranchClick(view: View) {
        openBankBranchDialog()
    }

    private fun onMobileMoneyProviderClick(view: View) {
        openMobileMoneyProviderDialog()
    }

    private fun onSaveClick(view: View) {
        enableButtons(false)
        savePaymentAccounts()
    }

    /**
     * Picks the log event from the record loaded before the save. An existing bank id or provider
     * id means an update, and neither means a new record. Both update branches log the same text.
     */
    fun postPaymentAccountsSuccess() {
        when {
            paymentAccounts.bankId != null -> SagaLog.log(TagUtils.getTAG(this), "payment_accounts_updated")
            paymentAccounts.mobileBankId != null -> SagaLog.log(TagUtils.getTAG(this), "payment_accounts_updated")
            else -> SagaLog.log(TagUtils.getTAG(this), "payment_accounts_created")
        }

        displayPaymentAccountsUpdatedSuccessfully()
    }

    /**
     * Stores the branch's bankId as the id to post and clears any leftover missing error. Adding
     * the icon needs a context, so it is skipped when detached, though the text and id are still
     * set.
     */
    fun setBankBranch(bank: Bank) {
        binding.etBankBranch.setText(bank.name)
        bankBranchId = bank.bankId

        if (binding.etBankBranch.error != null) {
            binding.etBankBranch.error = null
        }

        if (!isAdded) {
            return
        }

        context?.let {
            val closeDrawable = AppCompatResources.getDrawable(
                it, R.drawable.ic_close
            )

            binding.etBankBranch.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null)
        }
    }

    /**
     * Compares with the text shown before, so picking the same bank again keeps the branch.
     * Example: with "A" shown and "B" picked, the branch text becomes empty and bankBranchId
     * becomes null.
     */
    fun setBankName(bankName: String) {
        val oldBankName = binding.etBankName.text.toString()

        binding.etBankName.setText(bankName)

        // A different bank makes the old branch meaningless, so its text and id are cleared.
        // Clearing it also removes its icon through the text watcher.
        if (bankName != oldBankName) {
            binding.etBankBranch.setText("")
            bankBranchId = null
        }

        if (binding.etBankName.error != null) {
            binding.etBankName.error = null
        }

        if (!isAdded) {
            return
        }

        context?.let {
            val closeDrawable = AppCompatResources.getDrawable(
                it, R.drawable.ic_close
            )

            binding.etBankName.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null)
        }
    }

    /**
     * The provider's bankId becomes mobileProvider, which is sent on save and compared with the
     * record's mobileBankId.
     */
    fun setMobileMoneyProvider(mobileMoneyProvider: PhoneProvider) {
        binding.etMobileMoneyProvider.setText(mobileMoneyProvider.name)
        mobileProvider = mobileMoneyProvider.bankId

        if (binding.etMobileMoneyProvider.error != null) {
            binding.etMobileMoneyProvider.error = null
        }

        if (!isAdded) {
            return
        }

        context?.let {
            val closeDrawable = AppCompatResources.getDrawable(
                it, R.drawable.ic_close
            )

            binding.etMobileMoneyProvider.setCompoundDrawablesWithIntrinsicBounds(null, null, closeDrawable, null)
        }
    }

    /**
     * Empties the provider and its id and clears the error, without touching the icon. The text
     * watcher removes the icon once the text is blank.
     */
    fun setOtherMobileMoneyProvider() {
        binding.etMobileMoneyProvider.setText("")
        mobileProvider = null

        if (binding.etMobileMoneyProvider.error != null) {
            binding.etMobileMoneyProvider.error = null
        }
    }

    /**
     * Calls that arrive after detach are ignored.
     */
    fun setProgressBarVisibility(show: Boolean) {
        if (!isAdded) {
            return
        }

        binding.pbPaymentInformation.isVisible = show
    }

    /**
     * Each dialog kind has its own tag, so each open method finds and removes only its own earlier
     * copy.
     */
    companion object {
        private const val BANK_NAMES_DIALOG = "bank_names_dialog"
        private const val BANK_BRANCHES_DIALOG = "bank_branch_dialog"
        private const val MOBILE_PROVIDERS_DIALOG = "mobile_money_providers_dialog"

        /**
         * Takes no arguments; the data comes later from the presenter.
         */
        fun newInstance(): PaymentAccountsFragment {
            return PaymentAccountsFragment()
        }
    }
}
