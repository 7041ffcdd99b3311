/*
 * Shows a contact form where the user picks a reason from a spinner and types comments, then hands
 * both to ContactUsPresenter and reacts to its callbacks. newInstance sets the flags that
 * preselect a reason and the source string that the presenter reads later. Pressing send shows the
 * progress bar and disables the button. The presenter then calls enablePostSupport along with one
 * of postSupportSuccess, showCommentsNotEnoughError or showPostSupportError, each of which hides
 * the progress bar and shows a non-cancelable dialog. On success the dialog returns to the menu
 * through MainActivity, and the error dialog's retry runs the same send path again.
 */
package com.norbedor.view.consumer.contactus

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.norbedor.R
import com.norbedor.databinding.ContactUsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.SagaLog
import com.utils.TagUtils

class ContactUsFragment : MenuChildFragment() {

    lateinit var binding : ContactUsFragmentBinding
    /**
     * Built in the field initializer, so each fragment instance owns one presenter that holds a
     * reference back to it.
     */
    private val contactUsPresenter = ContactUsPresenter(this)

    /**
     * Set only through newInstance and read by the presenter when it builds the request, so the
     * fragment must be created through newInstance before a send.
     */
    lateinit var source: String
        private set
    /**
     * These flags only choose which reason is preselected when the view is created.
     */
    private var deleteMyAccount = false
    private var payments = false

    companion object {
        @JvmStatic
        fun newInstance(
            deleteMyAccount: Boolean = false,
            payments: Boolean = false,
            source: String
        ) = ContactUsFragment().apply {
            this.deleteMyAccount = deleteMyAccount
            this.payments = payments
            this.source = source
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ContactUsFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Contact Us")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the spinner from the contact_reasons string array, using separate layouts for the
        // closed item and the dropdown rows.
        val contactReasonsAdapter = ArrayAdapter.createFromResource(
            view.context,
            R.array.contact_reasons,
            R.layout.custom_spinner_item)
        contactReasonsAdapter.setDropDownViewResource(R.layout.customer_spinner_dropdown_item)
        binding.spReason.adapter = contactReasonsAdapter
        // Preselects index 4 for deleteMyAccount and index 2 for payments; if both flags are true,
        // deleteMyAccount wins and index 4 is chosen.
        if (deleteMyAccount) binding.spReason.setSelection(4)
        else if (payments) binding.spReason.setSelection(2)
        binding.btnSend.setOnClickListener {
            sendMessage()
        }
    }

    /**
     * The presenter calls this after every outcome so the user can send again.
     */
    fun enablePostSupport() { binding.btnSend.isEnabled = true }

    fun postSupportSuccess() {
        // Nothing runs when the fragment has no context, and the isFinishing and isAdded check
        // keeps the dialog off an activity that is closing or that the fragment has left.
        context?.let {
            SagaLog.log(TagUtils.getTAG(this), "post_support_success")
            binding.pbContactUs.visibility = View.GONE
            activity?.let {
                if (!it.isFinishing && isAdded) {
                    AlertDialog.Builder(it).setTitle(R.string.success)
                        .setMessage(getString(R.string.thank_you_for_contacting))
                        .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, int: Int ->
                            dialog.dismiss()
                            (activity as MainActivity?)?.openMenu()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * Called by the presenter when the comments are shorter than 20 characters after trimming.
     */
    fun showCommentsNotEnoughError() {
        SagaLog.log(TagUtils.getTAG(this), "show_comments_not_enough_error")
        binding.pbContactUs.visibility = View.GONE
        activity?.let {
            if (!it.isFinishing && isAdded) {
                AlertDialog.Builder(it).setTitle(R.string.warning)
                    .setMessage(getString(R.string.more_details_required))
                    .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, int: Int ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    fun showPostSupportError() {
        binding.pbContactUs.visibility = View.GONE
        activity?.let {
            if (!it.isFinishing && isAdded) {
                AlertDialog.Builder(it).setTitle(R.string.warning)
                    .setMessage(getString(R.string.check_your_connection))
                    .setPositiveButton(getString(R.string.retry)) { dialog: DialogInterface, int: Int ->
                        sendMessage()
                        dialog.dismiss()
                    }
                    .setNegativeButton(getString(android.R.string.cancel)) { dialog: DialogInterface, int: Int ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }

    // Posts support message "type" and "comments" to server if trims of comments length is >= 20
    private fun sendMessage() {
        // The progress bar is shown and the button disabled before posting so repeated taps cannot
        // start a second request; the presenter's enablePostSupport call reverses the button
        // state.
        binding.pbContactUs.visibility = View.VISIBLE
        binding.btnSend.isEnabled = false
        // selectedItem is null when the adapter has no entries, and in that case nothing is
        // posted.
        val type = binding.spReason.selectedItem?.toString()
        val message = binding.etInput.text?.toString()
        if (type != null && message != null) {
            SagaLog.log(
                TagUtils.getTAG(this), "sendMessage: $type, $message"
            )
            contactUsPresenter.postSupportMessage(type, message)
        }
    }
}
