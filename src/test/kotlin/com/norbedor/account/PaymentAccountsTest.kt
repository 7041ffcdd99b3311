/*
 * Checks the payment-accounts screen opened from the drawer with location not granted, so each
 * test first accepts the app's location explanation through grantAsked. The chooser helper opens a
 * picker dialog for a field, can type a filter, and taps the matching row. The saved choices are
 * then read back with GetPaymentAccounts and by reopening the screen.
 */
package com.norbedor.account

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.domain.interactor.GetPaymentAccounts
import com.domain.interactor.PostPaymentAccounts
import com.norbedor.R
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.paymentaccounts.PaymentAccountsFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentAccountsTest : AccountAppTest() {

    /**
     * Taps [field], takes the newest DialogFragment among the screen's child fragments as its
     * picker, types [typed] into its input when given, and taps the row reading [text].
     */
    private fun PaymentAccountsFragment.chooser(field: Int, text: String, typed: String? = null) {
        requireView().findViewById<View>(field).click()
        idle(500)
        val chooser = childFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        typed?.let {
            chooser.findViewById<EditText>(R.id.etInput).setText(it)
            // Waits in both wall-clock and main-thread time after typing, so the work the input
            // starts has run before rows are searched; pick throws from first if no laid-out row
            // reads [text].
            Thread.sleep(600); frames(600); idle(500)
        }
        pick(chooser, text)
    }

    @Test
    fun aChosenProviderAndBankBranchAreSavedAndComeBack() {
        val (activity, menu) = menu(located = false)
        menu.drawer(R.id.nav_payment_account)
        activity.grantAsked()
        val screen = activity.waitForScreen<PaymentAccountsFragment>()
        screen.chooser(R.id.etMobileMoneyProvider, "Airtel Money")
        screen.requireView().findViewById<EditText>(R.id.etMobileAccountNumber).setText("712345678")
        // The bank is found by typing a filter first; the branch is then chosen from its own
        // picker.
        screen.chooser(R.id.etBankName, "Equity Bank", typed = "Eq")
        screen.chooser(R.id.etBankBranch, "Westlands")
        screen.requireView().findViewById<EditText>(R.id.etAccountNumber).setText("00123456")
        screen.requireView().findViewById<View>(R.id.btnSave).click()
        idle(1000)
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).click()
        val stored = GetPaymentAccounts().run(Unit)
        // Both choices are stored as ids next to the typed account numbers; the branch is not
        // among these fields and is checked when the screen reloads.
        assertEquals(listOf(502, "712345678", 402, "00123456"),
            listOf(stored.mobileBankId, stored.mobileAccountNumber, stored.bankId, stored.bankAccountNumber))
        activity.waitForScreen<MenuFragment>().drawer(R.id.nav_payment_account)
        val reloaded = activity.waitForScreen<PaymentAccountsFragment>().requireView()
        assertEquals("Westlands", reloaded.findViewById<EditText>(R.id.etBankBranch).text.toString())
    }

    @Test
    fun anotherProviderForTheStoredNumberIsSaved() {
        val (activity, menu) = menu(located = false)
        // Stores a mobile account before the screen opens, so the screen starts from that number
        // and only the provider is changed.
        PostPaymentAccounts().run(PostPaymentAccounts.Params(502, "712345678", null, null))
        menu.drawer(R.id.nav_payment_account)
        activity.grantAsked()
        val screen = activity.waitForScreen<PaymentAccountsFragment>()
        screen.chooser(R.id.etMobileMoneyProvider, "Safaricom M-Pesa")
        screen.requireView().findViewById<View>(R.id.btnSave).click()
        idle(1000)
        // Only the provider id is checked; the save must go through with the number kept from the
        // stored account.
        assertEquals(501, GetPaymentAccounts().run(Unit).mobileBankId)
    }
}
