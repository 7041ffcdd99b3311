/*
 * Shows the reward screen after a survey or task. It reads the awarded points and an optional
 * interview id from its arguments, then fills in the heading, the greeting and the points text. It
 * also plays a confetti burst across the top of the view and, on API 33+, may ask for notification
 * permission. The next button hands control back to the parent CollectFragment, which either opens
 * feedback for the interview or returns home. The survey type is read from the shared
 * SurveyPresenter state.
 */
package com.norbedor.view.collect.reward

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.domain.manager.SurveyPresenter
import com.norbedor.R
import com.norbedor.databinding.RewardFragmentBinding
import com.norbedor.view.collect.collect.CollectFragment
import com.utils.SharedPref
import com.utils.SurveyType
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Size

class RewardFragment: Fragment() {

    companion object {
        /**
         * The interview id is stored only when it is non-null, so a missing id leaves no
         * INTERVIEW_ID key in the bundle.
         */
        fun newInstance(points: Int, interviewId: Int?) = RewardFragment().apply {
            arguments = Bundle().apply {
                putInt("POINTS", points)
                interviewId?.let { putInt("INTERVIEW_ID", it) }
            }
        }
    }

    private lateinit var binding: RewardFragmentBinding

    private var points: Int = 0

    private var interviewId: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        points = arguments?.getInt("POINTS") ?: 0
        // Bundle.getInt returns 0 for a missing key, so an absent id arrives here as 0 rather than
        // null, and the next button treats 0 the same as null.
        interviewId = arguments?.getInt("INTERVIEW_ID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Joins the congratulations string with the stored AGENT_NAME, then puts the thank-you
        // text on a second line.
        val congratulationsText = "${getString(R.string.congratulations)} ${SharedPref.getString("AGENT_NAME")}\n${getString(R.string.thank_you_for_participating)}"

        // For task surveys, every "24" in the heading string becomes "48"; other survey types keep
        // the layout's own heading.
        if (SurveyPresenter.surveyType == SurveyType.TASK) binding.tvHeading.text = getString(R.string.once_answers_are_verified).replace("24", "48")

        binding.tvCongratulations.text = congratulationsText

        // For example, 50 points shows as "+50" on one line with the points label below it.
        val pointsText = "+${points}\n${getString(R.string.points)}"
        binding.tvCount.text = pointsText

        rewardEffect(view)

        binding.btnNext.setOnClickListener {
            // Feedback opens only for the SURVEY type with a real interview id, so an id of 0
            // (none passed) or a TASK goes home instead. The cast to CollectFragment? does nothing
            // when there is no parent fragment, but it throws if the parent is another type.
            if (interviewId != null && interviewId != 0 && SurveyPresenter.surveyType == SurveyType.SURVEY) {
                (parentFragment as CollectFragment?)?.openFeedbackFragment(interviewId!!)
            } else {
                (parentFragment as CollectFragment?)?.returnToHomePage(true)
            }
        }

        // Runs on every view creation, and the method itself decides whether the dialog appears.
        askNotificationsPermission(requireContext())
    }

    private fun rewardEffect(view: View) {
        val colors = listOf(
            getAppColor(R.color.color_setting, view),
            getAppColor(R.color.colorAccent, view),
            getAppColor(R.color.red, view),
            getAppColor(R.color.textColorPrimary, view),
            getAppColor(R.color.textColorSecondary, view)
        )
        val size = listOf(
            Size(12),
            Size(16, 6f)
        )
        // Pieces start anywhere along the top edge, from the left corner (0,0) to the right corner
        // (1,0) in relative units.
        val position = Position.Relative(0.0, 0.0)
            .between(Position.Relative(1.0, 0.0))
        // One second at 400 pieces per second gives a single burst of about 400 pieces.
        val emitterConfig = Emitter(duration = 1, TimeUnit.SECONDS).perSecond(400)

        val party = Party(
            speed = 1f,
            maxSpeed = 10f,
            size = size,
            colors = colors,
            emitter = emitterConfig,
            position = position,
        )
        binding.viewKonfetti.start(party)
    }

    private fun getAppColor(color: Int, view: View): Int {
        return ContextCompat.getColor(view.context, color)
    }

    private fun askNotificationsPermission(context: Context) {
        // The dialog is shown only on API 33+, where notification permission is granted at
        // runtime, and only while it is still denied and the user has never pressed cancel.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED &&
            !SharedPref.getBoolean("DO_NOT_ASK_NOTIFICATIONS_PERMISSION")
        ) {
            activity?.let {
                // The dialog is not cancelable, so the user must press enable or cancel, because
                // back presses and outside taps do not close it.
                AlertDialog.Builder(it)
                    .setTitle(getString(R.string.enable_notifications_title))
                    .setMessage(getString(R.string.do_not_miss_any_survey_by_enabling_notifications))
                    .setPositiveButton(getString(R.string.enable_notifications)) { dialog, _ ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ActivityCompat.requestPermissions(requireActivity(), arrayOf(POST_NOTIFICATIONS), 245)
                        dialog.dismiss()
                    }
                    .setNeutralButton(R.string.cancel) { dialog, _ ->
                        SharedPref.put("DO_NOT_ASK_NOTIFICATIONS_PERMISSION" to true)
                        // Only cancel stores the flag, so after enable the dialog can appear again
                        // on a later visit if the permission is still denied.
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }
}
