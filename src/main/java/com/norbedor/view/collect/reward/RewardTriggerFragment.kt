/*
 * Shows the points just earned, read from SurveyPresenter, and on continue asks MainActivity to
 * open a follow-up survey given at creation. The survey sits in a lateinit field that newInstance
 * assigns directly rather than through arguments, so the fragment must be built with newInstance
 * before the button is tapped.
 */
package com.norbedor.view.collect.reward

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.domain.manager.SurveyPresenter
import com.domain.model.Survey
import com.norbedor.R
import com.norbedor.databinding.RewardTriggerFragmentBinding
import com.norbedor.view.MainActivity

class RewardTriggerFragment : Fragment() {

    private lateinit var binding: RewardTriggerFragmentBinding
    private lateinit var triggerSurvey: Survey

    companion object {
        fun newInstance(triggerSurvey: Survey) = RewardTriggerFragment().apply {
            this.triggerSurvey = triggerSurvey
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardTriggerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout's congratulations text holds an X placeholder, and every capital X is
        // replaced by the point count, so 30 points turns "X" into "30".
        binding.tvCongratulations.text = binding.tvCongratulations.text.toString().replace("X", SurveyPresenter.surveyPoints.toString())
        binding.tvCount.text = "+${SurveyPresenter.surveyPoints}\n${getString(R.string.points)}"

        binding.btnContinue.setOnClickListener {
            openTriggerSurvey()
        }
    }

    /**
     * Does nothing when no activity is attached, but throws if the activity is not a MainActivity.
     * It passes the current survey type along with the trigger survey.
     */
    private fun openTriggerSurvey() {
        (activity as MainActivity?)?.openSurvey(triggerSurvey, SurveyPresenter.surveyType, true)
    }
}
