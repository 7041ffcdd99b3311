/*
 * Asks the user whether to add another instance of the current group, naming it with
 * JRPresenter.lastGroupText. Yes calls JRPresenter.newRepeat and then swipes right through
 * mainNavigator; No only swipes right. If either step throws, an error dialog shows the exception
 * message, and its OK button finishes the host activity.
 */
package com.norbedor.view.collect.repeat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.JRPresenter
import org.javarosa.core.model.data.IAnswerData

class RepeatFragment : BaseFragment() {

    /**
     * newRepeat runs before the swipe, so the next page sees the added instance. If it throws, the
     * swipe is skipped.
     */
    private val repeatDialogClickListener = DialogInterface.OnClickListener { dialog, which ->
        try {
            JRPresenter.newRepeat()
            mainNavigator.swipeRight()
        } catch (e: Exception) {
            displayErrorFormException(e)
        }
    }

    private val haltDialogClickListener = DialogInterface.OnClickListener { dialog, which ->
        mainNavigator.swipeRight()
    }

    private fun displayErrorFormException(e: Exception) {
        val context = context
        val activity = activity
        // The dialog is shown only while the fragment is attached and its activity is not
        // finishing; otherwise the error is dropped.
        if (isAdded && context != null && activity != null && !activity.isFinishing) {
            d_2.alertDialogWithTitle(context, R.string.warning)
                .setMessage(e.message)
                .setPositiveButton(
                    android.R.string.ok,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        activity.finish()
                    }
                )
                .setCancelable(false)
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.repeat_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog cannot be cancelled, so one of the two buttons must be chosen. It is built on
        // every onViewCreated, so recreating the view asks again.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.add_new) + " " + JRPresenter.lastGroupText + "?")
            .setCancelable(false)
            .setPositiveButton(
                getString(R.string.yes),
                repeatDialogClickListener
            )
            .setNegativeButton(
                getString(R.string.no),
                haltDialogClickListener
            ).show()
    }

    override fun getAnswer(): IAnswerData? {
        return null
    }

    companion object {
        fun newInstance() = RepeatFragment()
    }
}
