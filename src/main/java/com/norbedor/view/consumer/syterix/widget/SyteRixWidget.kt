/*
 * Shows a store count and a button that opens the nearby outlets screen. newInstance stores the
 * count in the fragment arguments, and onAttach reads it back. onViewCreated writes the count into
 * the text view and makes the button ask the hosting MainActivity to open a new SyteRixFragment.
 */
package com.norbedor.view.consumer.syterix.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norbedor.databinding.SyteRixWidgetBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.syterix.nearbyoutlets.SyteRixFragment
import com.utils.SagaLog
import com.utils.TagUtils

class SyteRixWidget : Fragment() {

    private lateinit var binding: SyteRixWidgetBinding
    private var count: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if the fragment was created without arguments, and a missing
        // COUNT key reads as 0.
        count = requireArguments().getInt("COUNT")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SyteRixWidgetBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // If the host is not a MainActivity the cast throws, and with no activity attached the
            // click does nothing.
            btnViewStores.setOnClickListener {
                SagaLog.log(TagUtils.getTAG(this@SyteRixWidget), "click_view_stores")

                (activity as MainActivity?)?.openFragment(SyteRixFragment.newInstance())
            }
            tvStoresInYourCity.text = count.toString()
        }
    }

    companion object {
        fun newInstance(count: Int) = SyteRixWidget().also {
            it.arguments = Bundle().also { args ->
                args.putInt("COUNT", count)
            }
        }
    }
}
