/*
 * Final screen of a survey: when its view is created, it marks the form completed and asks
 * EndPresenter to write the survey to disk, then reacts to the presenter's callbacks. surveySent
 * picks the next screen from SurveyPresenter's flags in a fixed order: trigger survey, quota full,
 * screen out, then completion. On completion, training surveys return home and all others open the
 * reward screen. Error callbacks show non-cancelable dialogs whose retry buttons call back into
 * the presenter. Navigation goes through the parent CollectFragment; if the parent is any other
 * type, those calls do nothing.
 */
package com.norbedor.view.collect.end

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.domain.manager.SurveyPresenter
import com.domain.model.Survey
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbedor.R
import com.norbedor.databinding.EndFragmentBinding
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.JRPresenter
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.custom.SagaDialogs
import com.utils.SurveyType
import java.io.File
import org.javarosa.core.model.data.IAnswerData

class EndFormFragment : BaseFragment() {

    private lateinit var binding: EndFragmentBinding
    /**
     * Built with this fragment so the presenter can call back into the methods below.
     */
    val endPresenter = EndPresenter(this)

    /**
     * Kept so that a later sending error shows this same dialog again instead of stacking a new
     * one.
     */
    private var errorSendingSurveyDialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EndFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so recreating the view repeats the completion mark and the
        // disk write.
        JRPresenter.markCompleted()

        endPresenter.writeSurveyToDisk()
    }

    fun surveySent(reward: Int?) {
        // The callback may arrive after the fragment is detached, so the progress bar is changed
        // only while the fragment is added.
        if (isAdded) setProgressBarVisibility(false)

        // Flags are tested in this order, so a pending trigger survey takes precedence over the
        // quota-full and screen-out outcomes.
        if (SurveyPresenter.triggerSurvey) {
            endPresenter.getTriggerSurvey()
        }
        else if (SurveyPresenter.surveyQuotaFull) {
            (parentFragment as? CollectFragment)?.openNoRewardFragment()
        }
        else if (SurveyPresenter.surveyScreenOut) {
            (parentFragment as? CollectFragment)?.openNoRewardFragment()
        }
        else {
            // The analytics event is logged only on this completion path, and only while a context
            // is still attached.
            context?.let { FirebaseAnalytics.getInstance(it).logEvent("interview_completed", null) }

            if (SurveyPresenter.surveyType == SurveyType.TRAINING) {
                (parentFragment as? CollectFragment)?.returnToHomePage(afterCompletingSurvey = true)
            }
            else {
                (parentFragment as? CollectFragment)?.openRewardFragment(reward)
            }
        }
    }

    fun triggerSurveyRetrieved(triggerSurvey: Survey) {
        (parentFragment as? CollectFragment)?.openRewardTriggerFragment(triggerSurvey)
    }

    fun displayErrorSendingOutlets(storeId: String, index: Int, budgetId: String, count: Int?) {
        val context = this.context
        val activity = this.activity

        // Returns early if the fragment is detached or its activity is finishing, since the dialog
        // needs a live context.
        if (context == null || activity == null || !isAdded || activity.isFinishing) return

        val alertDialog = d_2.alertDialogWithTitle(context, R.string.warning)
                .setMessage(getString(R.string.error_sending_outlet))
                .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                    endPresenter.postLockOutlet(storeId, index, budgetId, count)
                    // Retry calls postLockOutlet again with the original arguments before the
                    // dialog is closed.
                    dialog.dismiss()
                }
                .setCancelable(false)

        alertDialog.show()
    }

    fun surveySendingError(isRetryable: Boolean, directoryToResend: File?) {
        val activity = this.activity ?: return
        if (!isAdded) return

        // Dialog work is posted to the UI thread, since this callback is not assumed to arrive on
        // it.
        activity.runOnUiThread {
            val dialog = errorSendingSurveyDialog
            // The first error builds the dialog; later errors only show it again if it is hidden.
            if (dialog == null) {
                errorSendingSurveyDialog = SagaDialogs.showErrorSendingSurveyDialog(activity, isRetryable) {
                    endPresenter.retrySend(directoryToResend)
                }
            }
            else if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    fun getSurveysError() {
        val context = this.context
        val activity = this.activity

        if (context == null || activity == null || !isAdded || activity.isFinishing) return

        // Retry asks the presenter for the trigger survey again.
        val alertDialog = d_2.alertDialogWithTitle(context, R.string.warning)
                .setMessage(getString(R.string.error_retrieving_surveys))
                .setPositiveButton(getString(R.string.retry)) { _, _ ->
                    endPresenter.getTriggerSurvey()
                }
                .setCancelable(false)

        alertDialog.show()
    }

    fun noTriggerSurvey() {
        // Picks the same destination as the completion branch of surveySent, but passes no reward
        // value.
        if (SurveyPresenter.surveyType == SurveyType.TRAINING) {
            (parentFragment as? CollectFragment)?.returnToHomePage(afterCompletingSurvey = true)
        }
        else {
            (parentFragment as? CollectFragment)?.openRewardFragment(null)
        }
    }

    /**
     * No answer belongs to this screen, so it returns null.
     */
    override fun getAnswer(): IAnswerData? { return null }

    companion object {

        fun newInstance() = EndFormFragment()
    }
}
