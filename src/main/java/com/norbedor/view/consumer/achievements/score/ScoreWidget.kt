/*
 * Shows the user's score from PollUserManager as a rating bar, as text and as an explanation
 * string chosen by the score's value, all set once when the view is created.
 */
package com.norbedor.view.consumer.achievements.score

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.domain.manager.PollUserManager
import com.norbedor.R
import com.norbedor.databinding.ScoreWidgetBinding

class ScoreWidget : Fragment() {
    lateinit var binding: ScoreWidgetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScoreWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null score skips the whole block, leaving the rating, number and explanation as the
        // layout defines them.
        PollUserManager.getScore()?.toFloat()?.apply {
            binding.rbScore.rating = this
            // Float formatting always shows a decimal, so a score of 4 reads 4.0.
            binding.tvScore.text = this.toString()
            // Matching is by exact value on half steps: 0 to 2 share level 1, 2.5 to 4.5 map to
            // levels 2 to 6, and any other value, such as 5 or 3.2, falls to level 7.
            when (this) {
                0f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_1)
                0.5f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_1)
                1f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_1)
                1.5f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_1)
                2f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_1)
                2.5f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_2)
                3f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_3)
                3.5f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_4)
                4f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_5)
                4.5f -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_6)
                else -> binding.tvScoreExplanation.text = getString(R.string.survey_quality_level_7)
            }
        }
    }

    companion object {
        fun newInstance(): ScoreWidget {
            return ScoreWidget()
        }
    }
}
