/*
 * Shows a thank-you screen that adds the agent name stored in SharedPref under AGENT_NAME. Its
 * home button asks the parent CollectFragment to return to the home page, passing false, as
 * CancelledSurveyFragment does.
 */
package com.norbedor.view.collect.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norbedor.R
import com.norbedor.databinding.NoRewardFragmentBinding
import com.norbedor.view.collect.collect.CollectFragment
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils

class NoRewardFragment : Fragment() {

    private lateinit var binding: NoRewardFragmentBinding

    /**
     * With no parent fragment, the cast yields null and the click only logs. A parent that is not
     * a CollectFragment makes the cast throw.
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
        binding = NoRewardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Display "<thank you for participating> <agent name>!"
        binding.tvCongratulations.text = getString(R.string.thank_you_for_participating) + " " + SharedPref.getString("AGENT_NAME")+"!"

        // Clicking on HOME button: return to the home page
        binding.btnReturnToHomePage.setOnClickListener(returnToHomePage)    }

    companion object {
        fun newInstance() = NoRewardFragment()
    }
}
