/*
 * Runs the account-deletion screen: a spinner of reasons, a free-text box shown only for the last
 * reason, and a delete button that asks for confirmation first. On confirm, either the typed text
 * or the chosen spinner label goes to DeleteAccountPresenter. The presenter then calls
 * setProgressBarVisibility to show the progress bar and hide it again around the request. The
 * binding is assigned in onCreateView, so onViewCreated, the dialog and the presenter callbacks
 * all depend on that having run first.
 */
package com.norbedor.view.consumer.about.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.norbedor.R
import com.norbedor.databinding.DeleteAccountFragmentBinding
import com.norbedor.view.custom.FragmentUtils

class DeleteAccountFragment: Fragment() {

    private lateinit var binding: DeleteAccountFragmentBinding
    /**
     * Built with the fragment itself and keeps a reference to it, so it can switch the progress
     * bar.
     */
    private val deleteAccountPresenter = DeleteAccountPresenter(this)

    companion object {

        @JvmStatic
        fun newInstance(): DeleteAccountFragment = DeleteAccountFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DeleteAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Delete Account")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ArrayAdapter.createFromResource(
            view.context, R.array.delete_reasons, R.layout.custom_spinner_item
        )
        adapter.setDropDownViewResource(R.layout.customer_spinner_dropdown_item)
        binding.spReason.adapter = adapter

        // The last reason in the list is "other", which shows the free-text input
        binding.spReason.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                // Example: with five reasons, count is 5, so only index 4 shows the box and
                // indexes 0 to 3 hide it.
                if(i == adapter.count - 1) {
                    binding.rlOther.visibility = View.VISIBLE
                } else {
                    binding.rlOther.visibility = View.GONE
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        binding.btnDeleteAccount.setOnClickListener(View.OnClickListener {
            deleteAccount()
        })
    }

    private fun deleteAccount() {
        // Copied into a local so the null check holds for the whole dialog block; with no context,
        // the button click does nothing.
        val context = context
        if(context != null) {
            AlertDialog.Builder(context)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.are_you_sure_delete))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    if(binding.rlOther.visibility == View.VISIBLE) {
                        val message = binding.etInput.text.toString()
                        // A blank message only shows a toast and sends no request.
                        if(message.isBlank()) {
                            Toast.makeText(context, getString(R.string.please_add_a_message), Toast.LENGTH_LONG).show()
                        } else {
                            deleteAccountPresenter.postDeleteAccount(message)
                        }
                    } else {
                        // Sends the visible label of the selected reason, not its index.
                        deleteAccountPresenter.postDeleteAccount(binding.spReason.selectedItem.toString())
                    }
                    // Runs even after the blank-message toast, so the user must press delete again
                    // to retry.
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        // The presenter may call this after the request finishes, when the fragment could already
        // be detached, so the view is left alone then.
        if(!isAdded) {
            return
        }
        binding.pbDeleteAccount.visibility = if(isVisible) View.VISIBLE else View.GONE
    }
}
