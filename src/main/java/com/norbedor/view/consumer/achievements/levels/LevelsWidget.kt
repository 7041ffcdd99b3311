/*
 * Shows the user's achievement levels as a ladder of rows and highlights every row up to the
 * user's current level. When the view is created, the level and total points are read from
 * PollUserManager and passed to markAchievements. That method sets the points-to-next-level text
 * and progress bar, then calls the mark function for the current level. The mark functions call
 * down the chain Guru, Mastermind, Mentor, Influencer, Expert, Guide, Apprentice, Newbie, so each
 * reached row is untinted, recoloured and made clickable to open a dialog about that level.
 */
package com.norbedor.view.consumer.achievements.levels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.domain.manager.PollUserManager
import com.domain.model.UserLevel
import com.norbedor.R
import com.norbedor.databinding.LevelsWidgetBinding
import com.norbedor.view.custom.SagaDialogs

class LevelsWidget : Fragment() {
    /**
     * Assigned in onCreateView; every mark function and setNeededPoints reads it, so they must run
     * only after the view is inflated, or the lateinit access throws.
     */
    lateinit var binding: LevelsWidgetBinding

    // Each level also marks every level below it as reached.
    private fun markApprentice() {
        // The lower level is marked before this row, so the calls reach Newbie first and work back
        // up.
        markNewbie()
        // A null tint list drops any tint on the icon so it is drawn in its drawable's own
        // colours.
        binding.ivApprentice.imageTintList = null
        binding.tvApprenticePoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        // Only reached rows get a click listener here; rows above the current level stay as the
        // layout defines them.
        binding.llApprentice.isClickable = true
        binding.llApprentice.setOnClickListener {
            displayLevelInformation(getString(R.string.apprentice_txt), R.drawable.apprentice)
        }
    }

    private fun markExpert() {
        markGuide()
        binding.ivExpert.imageTintList = null
        binding.tvExpertPoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        binding.llExpert.isClickable = true
        binding.llExpert.setOnClickListener {
            displayLevelInformation(getString(R.string.expert_txt), R.drawable.expert)
        }
    }

    private fun markGuide() {
        markApprentice()
        binding.ivGuide.imageTintList = null
        binding.tvGuidePoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        binding.llGuide.isClickable = true
        binding.llGuide.setOnClickListener {
            displayLevelInformation(getString(R.string.guide_txt), R.drawable.guide)
        }
    }

    private fun markGuru() {
        markMastermind()
        binding.ivGuru.imageTintList = null
        binding.tvGuruPoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        binding.llGuru.isClickable = true
        binding.llGuru.setOnClickListener {
            displayLevelInformation(getString(R.string.guru_txt), R.drawable.guru)
        }
        // Guru is the top of the chain, so the progress text and bar are hidden, and
        // markAchievements sets no needed points for it.
        binding.tvProgressLevel.visibility = View.GONE
        binding.pbLevel.visibility = View.GONE
    }

    private fun markInfluencer() {
        markExpert()
        binding.ivInfluencer.imageTintList = null
        binding.tvInfluencerPoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        binding.llInfluencer.isClickable = true
        binding.llInfluencer.setOnClickListener {
            displayLevelInformation(getString(R.string.influencer_txt), R.drawable.influencer)
        }
    }

    private fun markMastermind() {
        markMentor()
        binding.ivMastermind.imageTintList = null
        binding.tvMastermindPoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        binding.llMastermind.isClickable = true
        binding.llMastermind.setOnClickListener {
            displayLevelInformation(getString(R.string.mastermind_txt), R.drawable.mastermind)
        }
    }

    private fun markMentor() {
        markInfluencer()
        binding.ivMentor.imageTintList = null
        binding.tvMentorPoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        binding.llMentor.isClickable = true
        binding.llMentor.setOnClickListener {
            displayLevelInformation(getString(R.string.mentor_txt), R.drawable.mentor)
        }
    }

    private fun markNewbie() {
        binding.ivNewbie.imageTintList = null
        binding.tvNewbiePoints.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        binding.llNewbie.isClickable = true
        binding.llNewbie.setOnClickListener {
            displayLevelInformation(getString(R.string.newbie_txt), R.drawable.newbie)
        }
    }

    // "MMMM" in the progress text is the placeholder for the points still missing.
    private fun setNeededPoints(userPoints: Int, nextLevelPoints: Int) {
        // The text is read from the view itself, so the placeholder is filled in place; with 750
        // points and a 1000 threshold it becomes 250.
        binding.tvProgressLevel.text = binding.tvProgressLevel.text.toString().replace("MMMM", (nextLevelPoints - userPoints).toString())
        // Converting to float before dividing keeps the fraction: 750 / 1000 gives 0.75, times 100
        // is 75, where integer division would give 0.
        binding.pbLevel.progress = ((userPoints.toFloat() / nextLevelPoints) * 100).toInt()
    }

    fun markAchievements(userLevel: UserLevel, userPoints: Int) {
        // Each case passes the points needed for the next level, from 500 for Newbie up to 100000
        // for Mastermind; a level not matched here changes nothing on screen.
        when (userLevel) {
            UserLevel.NEWBIE -> {
                setNeededPoints(userPoints, 500)
                markNewbie()
            }

            UserLevel.APPRENTICE -> {
                setNeededPoints(userPoints, 1000)
                markApprentice()
            }

            UserLevel.GUIDE -> {
                setNeededPoints(userPoints, 2500)
                markGuide()
            }

            UserLevel.EXPERT -> {
                setNeededPoints(userPoints, 5000)
                markExpert()
            }

            UserLevel.INFLUENCER -> {
                setNeededPoints(userPoints, 20000)
                markInfluencer()
            }

            UserLevel.MENTOR -> {
                setNeededPoints(userPoints, 50000)
                markMentor()
            }

            UserLevel.MASTERMIND -> {
                setNeededPoints(userPoints, 100000)
                markMastermind()
            }

            UserLevel.GURU -> {
                markGuru()
            }

            else -> {
            }
        }
    }

    private fun displayLevelInformation(levelTitle: String, icon: Int) {
        // A click that arrives after the fragment is detached finds no context and shows no
        // dialog.
        context?.let {
            SagaDialogs.showDialogWithLevel(
                it,
                levelTitle,
                icon
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, since the widget reads its data from PollUserManager.
         */
        fun newInstance(): LevelsWidget {
            return LevelsWidget()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LevelsWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Level and points are read once per view creation, so the rows do not change until the
        // view is created again.
        markAchievements(PollUserManager.getUserLevel(), PollUserManager.getTotalPoints())
    }
}
