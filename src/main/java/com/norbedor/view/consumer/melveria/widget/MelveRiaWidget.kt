/*
 * Inflates a view binding for a small card. Once the view exists, it wires the card's open-map
 * button so that the hosting MainActivity opens a new MelveRiaFragment and adds it to the back
 * stack.
 */
package com.norbedor.view.consumer.melveria.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.norbedor.databinding.MelveRiaWidgetBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.melveria.fragment.MelveRiaFragment

/**
 * Entry card whose button opens the full MelveRiaFragment.
 */
class MelveRiaWidget : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated depends on it already being set.
     */
    private lateinit var binding: MelveRiaWidgetBinding

    companion object {
        fun newInstance(): MelveRiaWidget {
            return MelveRiaWidget()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MelveRiaWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every click creates a new fragment instance. If the activity is null, the click does
        // nothing, and a host that is not a MainActivity throws ClassCastException.
        binding.btnOpenMap.setOnClickListener {
            (activity as MainActivity?)?.openFragmentAddBackStack(MelveRiaFragment.newInstance())
        }
    }
}
