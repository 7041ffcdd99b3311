/*
 * Shows the user's streak in a fragment that owns its StreakPresenter. When the view is created,
 * the fragment asks the presenter for the streak. The presenter then calls back streakRetrieved,
 * errorRetrievingStreak or setProgressBarVisibility. Each callback checks isAdded first, because
 * it may arrive after the fragment has left its activity. Destroying the view cancels pending
 * loads, and the tutorial button opens the walkthrough on the back stack.
 */
package com.norbedor.view.consumer.achievements.streak

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.domain.model.Streak
import com.norbedor.R
import com.norbedor.databinding.StreakWidgetBinding
import com.norbedor.view.MainActivity

class StreakWidget : Fragment() {

    lateinit var binding: StreakWidgetBinding

    /**
     * The presenter is built with this fragment at construction, so it lives as long as the
     * fragment instance, across view recreations.
     */
    private val streakPresenter = StreakPresenter(this)

    companion object {
        fun newInstance(): StreakWidget {
            return StreakWidget()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StreakWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        streakPresenter.getStreak()
        binding.btnStreakTutorial.setOnClickListener { onTutorialClick() }
    }

    override fun onDestroyView() {
        streakPresenter.onDestroy()
        super.onDestroyView()
    }

    fun errorRetrievingStreak() {
        if (isAdded) {
            val context = context
            if (context != null) {
                // The dialog cannot be dismissed with back or an outside touch, so the user must
                // pick retry, which reloads, or cancel.
                AlertDialog.Builder(context).setTitle(R.string.error)
                        .setMessage(getString(R.string.error_retrieving_streak))
                        .setCancelable(false)
                        .setPositiveButton(R.string.retry) { di, _ -> onRetryClick(di) }
                        .setNegativeButton(android.R.string.cancel) { di, _ -> onCancelClick(di) }
                        .show()
            }
        }
    }
    private fun onRetryClick(di: DialogInterface) {
        streakPresenter.getStreak()
        di.dismiss()
    }
    private fun onTutorialClick() {
        (activity as MainActivity?)?.openFragmentAddBackStack(StreakWalkThroughFragment.newInstance())
    }
    private fun onCancelClick(di: DialogInterface) {
        di.dismiss()
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        if (isAdded) {
            binding.pbStreak.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun streakRetrieved(streak: Streak) {
        if (isAdded) {
            binding.tvNumberOfDays.text = streak.accumulatedDays.toString()
            // With exactly one day, the plural word in the label is replaced by the singular.
            if (streak.accumulatedDays == 1) {
                binding.tvDays.text = binding.tvDays.text.toString().replace(getString(R.string.days), getString(R.string.day))
            }
            if (streak.nextStreakDays != null) {
                // Integer percentage towards the next level; for example, 3 of 7 days gives 300 /
                // 7 = 42.
                val percentage = streak.accumulatedDays * 100 / streak.nextStreakDays!!
                binding.tvNumberOfDays.text = streak.accumulatedDays.toString()
                binding.pbCurrentStreak.progress = percentage
                // The MMMM placeholder in the layout text is replaced by the number of days left.
                binding.tvProgressLevel.text = binding.tvProgressLevel.text.toString().replace("MMMM", streak.daysLeft.toString())
                // With one day left, the plural word is swapped for the singular in the progress text.
                if (streak.daysLeft == 1) {
                    binding.tvProgressLevel.text = binding.tvProgressLevel.text.toString().replace(getString(R.string.days), getString(R.string.day))
                }
            } else {
                // Without a next level there is nothing to progress towards, so the bar and its
                // text are hidden.
                binding.tvProgressLevel.visibility = View.GONE
                binding.pbCurrentStreak.visibility = View.GONE
            }
            binding.llStreak.visibility = View.VISIBLE
            // When today is false, the hint text is switched to the keep-your-streak message.
            if (!streak.today) {
                binding.tvByCompletingSurveys.text = getString(R.string.keep_your_streak)
            }
        }
    }
}
