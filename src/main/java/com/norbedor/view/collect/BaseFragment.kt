package com.norbedor.view.collect

import androidx.fragment.app.Fragment
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.collect.collect.CollectNavigator
import org.javarosa.core.model.data.IAnswerData

/**
 * This class is the base view for creating new fragments containing questions or groups.
 * It implements the base methods and calls to the super class [Fragment].
 */
abstract class BaseFragment : Fragment() {

    abstract fun getAnswer(): IAnswerData?

    fun setProgressBarVisibility(visible: Boolean) {
        activity?.let {
            if (isAdded) {
                // Posting to the UI thread lets callers on other threads use this; isAdded is
                // checked first, so nothing happens once the fragment is detached.
                it.runOnUiThread {
                    val mainFragment = parentFragment as CollectFragment?
                    if (mainFragment != null) {
                        mainFragment.setProgressBarVisibility(visible)
                    }
                }
            }
        }
    }

    /**
     * Throws if the parent is not a CollectFragment, including when there is no parent at all.
     */
    val mainNavigator: CollectNavigator get() {
        val parent = parentFragment
        return (parent as CollectFragment).mainNavigator
    }

}
