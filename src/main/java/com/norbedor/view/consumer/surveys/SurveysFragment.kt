/*
 * Shows a list of surveys of one type (task, training or plain survey) and hands the user's pick
 * to MainActivity. The type travels as a string in the fragment arguments: newInstance writes it
 * and onAttach reads it back, so it is ready before onViewCreated builds the SurveysPresenter. The
 * presenter drives the screen. Its getSurveys shows the progress bar, then calls back
 * displaySurveys, noSurveys or getSurveysError, and finally hides the bar. The error dialog's
 * Retry button starts that same cycle again.
 */
package com.norbedor.view.consumer.surveys

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.Survey
import com.norbedor.R
import com.norbedor.adapter.SurveysAdapter
import com.norbedor.databinding.SurveysFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.contactus.ContactUsFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.utils.SagaLog
import com.utils.SurveyType
import com.utils.TagUtils.TAG

class SurveysFragment : MenuChildFragment(), SurveysAdapter.SurveysView {
    companion object {
        private const val SURVEY_TYPE = "SURVEY_TYPE"

        /**
         * Only the type's string form is stored in the arguments, so the fragment can be recreated
         * from them; onAttach turns the string back into a SurveyType.
         */
        fun newInstance(surveyType: SurveyType): SurveysFragment {
            val prefixFragment = SurveysFragment()
            val args = Bundle()
            args.putString(SURVEY_TYPE, surveyType.surveyType)
            prefixFragment.arguments = args
            return prefixFragment
        }
    }

    private lateinit var surveysPresenter: SurveysPresenter

    private lateinit var binding: SurveysFragmentBinding
    private lateinit var surveyType: SurveyType

    private fun setNoSurveysAvailableVisible(visible: Boolean) {
        if (visible)
            binding.tvNoSurveysAvailable.visibility = View.VISIBLE
        else
            binding.tvNoSurveysAvailable.visibility = View.GONE
    }

    fun displaySurveys(surveys: List<Survey>) {
        setNoSurveysAvailableVisible(false)
        binding.rvSurveys.visibility = View.VISIBLE
        // A new adapter is built on every call, bound to this fragment as its selection callback
        // and to the current type, and then filled with this batch of surveys.
        binding.rvSurveys.adapter =
            SurveysAdapter(surveysView = this, surveyType)
        val surveysAdapter = binding.rvSurveys.adapter as SurveysAdapter?
        surveysAdapter?.clearList()
        surveysAdapter?.addSurveys(surveys)
    }

    fun getSurveysError() {
        // The dialog is skipped when the fragment is not attached, since requireContext throws
        // then. It cannot be cancelled, so Retry is the only way out, and it asks the presenter
        // for the list again.
        if (isAdded)
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.error)
                .setMessage(getString(R.string.error_retrieving_surveys))
                .setCancelable(false)
                .setPositiveButton(R.string.retry) { _, _ ->
                    surveysPresenter.getSurveys()
                }.show()
    }

    fun noSurveys() {
        SagaLog.log(this.TAG, "no_surveys")
        setNoSurveysAvailableVisible(true)
        binding.rvSurveys.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any value other than the task or training strings, including a missing one, falls back
        // to SURVEY.
        val value = requireArguments().getString(SURVEY_TYPE)
        surveyType = when {
            value == SurveyType.TASK.surveyType -> SurveyType.TASK
            value == SurveyType.TRAINING.surveyType -> SurveyType.TRAINING
            else -> SurveyType.SURVEY
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SurveysFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This needs surveyType from onAttach, and getSurveys at the end calls back into binding
        // views that onCreateView has just inflated.
        surveysPresenter = SurveysPresenter(this, surveyType)

        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvSurveys.layoutManager = linearLayoutManager

        // The contact button is made visible here only for tasks; its click handler opens
        // ContactUsFragment with source "task".
        if (surveyType == SurveyType.TASK) {
            binding.btnContactUs.visibility = View.VISIBLE
        }

        binding.btnContactUs.setOnClickListener {
            (activity as? MainActivity)?.openFragment(
                ContactUsFragment.newInstance(
                    source = "task"
                )
            )
        }

        surveysPresenter.getSurveys()
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // The isAdded guard matters because the presenter calls this when its coroutine ends, by
        // which time the fragment may have been removed.
        if (isAdded) {
            if (visible)
                binding.pbSurveys.visibility = View.VISIBLE
            else
                binding.pbSurveys.visibility = View.GONE
        }
    }

    override fun surveySelected(survey: Survey, surveyType: SurveyType) {
        // Forwards the adapter's pick only while attached; a host activity that is not
        // MainActivity ignores it.
        if (isAdded)
            (activity as? MainActivity)?.surveySelected(survey, surveyType)
    }
}
