/*
 * Shows a cancelled-survey screen whose only action is the home button. That button asks the
 * parent CollectFragment to return to the home page, passing false.
 */
package com.norbedor.view.collect.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norbedor.databinding.CancelledSurveyFragmentBinding
import com.norbedor.view.collect.collect.CollectFragment
import com.utils.SagaLog
import com.utils.TagUtils

class CancelledSurveyFragment : Fragment() {

    private lateinit var binding: CancelledSurveyFragmentBinding

    /**
     * The nullable cast gives null when there is no parent fragment, and the safe call then does
     * nothing. A parent of another type makes the cast throw.
     */
    private val returnToHomePage = View.OnClickListener {
        val parent : CollectFragment? = parentFragment as CollectFragment?
        SagaLog.log(TagUtils.getTAG(this), "btnReturnToHomePage() returnToHomePage")
        parent?.returnToHomePage(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CancelledSurveyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnReturnToHomePage.setOnClickListener(returnToHomePage)    }

    companion object {
        fun newInstance() = CancelledSurveyFragment()
    }
}
