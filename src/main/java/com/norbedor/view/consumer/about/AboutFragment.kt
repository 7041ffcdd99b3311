/*
 * Shows an FAQ screen as an expandable list built from two string-array resources. A close button
 * returns to the main menu, and another button opens the walkthrough. The binding is inflated in
 * onCreateView and must exist before onViewCreated wires the adapter and click listeners. onResume
 * reports the screen name to Firebase each time the fragment resumes.
 */
package com.norbedor.view.consumer.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListAdapter
import com.norbedor.R
import com.norbedor.adapter.FaqsExpandableListAdapter
import com.norbedor.databinding.AboutFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.walkthrough.WalkThroughFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.SagaLog
import com.utils.TagUtils

class AboutFragment : MenuChildFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AboutFragmentBinding
    private lateinit var expandableListAdapter: ExpandableListAdapter
    private lateinit var expandableListTitle: List<String>
    private lateinit var expandableListDetail: List<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "About")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Titles and details come from two separate arrays, and the adapter receives both lists as
        // they are.
        expandableListDetail =
            resources.getStringArray(R.array.faqs_details_array).toList()
        expandableListTitle =
            resources.getStringArray(R.array.faqs_titles_array).toList()
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity; both listeners and the adapter depend on this reference.
        val mainActivity: MainActivity = activity as MainActivity
        expandableListAdapter =
            FaqsExpandableListAdapter(
                view.context, expandableListTitle,
                expandableListDetail, mainActivity
            )
        binding.exFaq.setAdapter(expandableListAdapter)

        binding.ivClose.setOnClickListener { mainActivity.openMenu() }
        binding.btnSeeSagaPollTutorial.setOnClickListener {
            // The tap is logged before navigation starts.
            SagaLog.log(TagUtils.getTAG(this), "open_welcome_tutorial")
            mainActivity.openFragment(WalkThroughFragment.newInstance(true))
        }
    }

    companion object {
        /**
         * Takes no arguments, so every instance starts with the same state.
         */
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }
}
