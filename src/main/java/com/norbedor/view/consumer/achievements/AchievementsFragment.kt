/*
 * Shows an achievements screen with four tabs, each loading its own widget fragment into one
 * shared container. The starting tab comes from the "TAB" argument, which onAttach reads.
 * onViewCreated can override it to STREAK when a one-time shared-preference flag is set, then
 * hands it to onTabSelected. onTabSelected swaps the child fragment through openTab, shows only
 * the matching tab indicator and recolors the four labels. The binding is inflated in
 * onCreateView, so tabs can only be selected from onViewCreated onward.
 */
package com.norbedor.view.consumer.achievements

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.norbedor.R
import com.norbedor.databinding.AchievementsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.achievements.badges.BadgesWidget
import com.norbedor.view.consumer.achievements.levels.LevelsWidget
import com.norbedor.view.consumer.achievements.score.ScoreWidget
import com.norbedor.view.consumer.achievements.streak.StreakWidget
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.SharedPref

class AchievementsFragment : MenuChildFragment() {
    companion object {
        /**
         * The tab is stored as its enum ordinal, so reordering AchievementsTabs changes which tab
         * a given argument value opens.
         */
        fun newInstance(achievementsTabs: AchievementsTabs = AchievementsTabs.LEVELS) =
            AchievementsFragment().also {
                it.arguments = bundleOf("TAB" to achievementsTabs.ordinal)
            }
    }

    private lateinit var binding: AchievementsFragmentBinding

    private lateinit var firstTab: AchievementsTabs

    /**
     * Each label and its indicator view both route here. Selecting the current tab again replaces
     * its widget with a fresh instance.
     */
    private fun onTabSelected(tabs: AchievementsTabs) {
        when (tabs) {
            AchievementsTabs.LEVELS -> openTab(LevelsWidget.newInstance())
            AchievementsTabs.BADGES -> openTab(BadgesWidget.newInstance())
            AchievementsTabs.STREAK -> openTab(StreakWidget.newInstance())
            AchievementsTabs.QUALITY_SCORE -> openTab(ScoreWidget.newInstance())
            else -> {}
        }

        // Exactly one of the four indicators is visible after these lines.
        binding.levelsTab.isVisible = tabs == AchievementsTabs.LEVELS
        binding.badgesTab.isVisible = tabs == AchievementsTabs.BADGES
        binding.streakTab.isVisible = tabs == AchievementsTabs.STREAK
        binding.qualityScoreTab.isVisible = tabs == AchievementsTabs.QUALITY_SCORE

        // Without an attached context the colors cannot be resolved. In that case the widget and
        // indicators still switch, but the labels keep their previous colors.
        val context = this.context ?: return
        val colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary)
        val textColorSecondary = ContextCompat.getColor(context, R.color.textColorSecondary)
        binding.tvLevels.setTextColor(
            if (tabs == AchievementsTabs.LEVELS) {
                colorPrimary
            } else {
                textColorSecondary
            }
        )
        binding.tvBadges.setTextColor(
            if (tabs == AchievementsTabs.BADGES) {
                colorPrimary
            } else {
                textColorSecondary
            }
        )
        binding.tvStreak.setTextColor(
            if (tabs == AchievementsTabs.STREAK) {
                colorPrimary
            } else {
                textColorSecondary
            }
        )
        binding.tvQualityScore.setTextColor(
            if (tabs == AchievementsTabs.QUALITY_SCORE) {
                colorPrimary
            } else {
                textColorSecondary
            }
        )
    }

    /**
     * Clears leftover views and replaces whatever child fragment held the container.
     * commitAllowingStateLoss lets the switch go through even after state has been saved, but that
     * change may not survive a restore.
     */
    private fun openTab(fragment: Fragment) {
        binding.flAchievementsContainer.removeAllViews()
        binding.flAchievementsContainer.isVisible = true
        childFragmentManager.beginTransaction()
            .replace(binding.flAchievementsContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Maps the stored ordinal back to a tab, and any value beyond STREAK falls through to
        // QUALITY_SCORE. For example, 1 gives BADGES and 7 gives QUALITY_SCORE. requireArguments
        // throws if no arguments were set, and newInstance always sets them.
        firstTab =
            when (requireArguments().getInt("TAB")) {
                AchievementsTabs.LEVELS.ordinal -> AchievementsTabs.LEVELS
                AchievementsTabs.BADGES.ordinal -> AchievementsTabs.BADGES
                AchievementsTabs.STREAK.ordinal -> AchievementsTabs.STREAK
                else -> AchievementsTabs.QUALITY_SCORE
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AchievementsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Achievements")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is removed as soon as it is read, so the streak tab is forced only on the first
        // view creation after the flag was set.
        if (SharedPref.getBoolean("FROM_STREAK_TUTORIAL")) {
            SharedPref.remove("FROM_STREAK_TUTORIAL")
            firstTab = AchievementsTabs.STREAK
        }

        // The cast expects MainActivity as the host. When the fragment is detached, activity is
        // null and the click does nothing.
        binding.ivClose.setOnClickListener {
            (activity as MainActivity?)?.openMenu()
        }

        binding.tvLevels.setOnClickListener { onTabSelected(AchievementsTabs.LEVELS) }
        binding.levelsTab.setOnClickListener { onTabSelected(AchievementsTabs.LEVELS) }

        binding.tvBadges.setOnClickListener { onTabSelected(AchievementsTabs.BADGES) }
        binding.badgesTab.setOnClickListener { onTabSelected(AchievementsTabs.BADGES) }

        binding.tvStreak.setOnClickListener { onTabSelected(AchievementsTabs.STREAK) }
        binding.streakTab.setOnClickListener { onTabSelected(AchievementsTabs.STREAK) }

        binding.tvQualityScore.setOnClickListener { onTabSelected(AchievementsTabs.QUALITY_SCORE) }
        binding.qualityScoreTab.setOnClickListener { onTabSelected(AchievementsTabs.QUALITY_SCORE) }

        // Runs after the listeners are wired, so the initial tab goes through the same path as a
        // user click.
        onTabSelected(firstTab)
    }
}
