package com.norbedor.view.collect

import android.location.Location
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.collect.collect.CollectNavigator
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.MultipleItemsData
import org.javarosa.core.model.data.helper.Selection

/**
 * This class is the base view for creating new fragments containing questions widget.
 * It implements the base methods and calls to the super class [Fragment].
 */
abstract class BaseWidget : Fragment() {

    abstract fun getAnswer(): IAnswerData?

    val currentLocation: Location? get() {
        // A widget sits two levels down: its parent is a BaseFragment whose parent is the
        // CollectFragment. A missing level yields null, but a parent of another type throws.
        val parent = parentFragment as BaseFragment?
        val mainFragment = parent?.parentFragment as CollectFragment?
        return mainFragment?.currentLocation
    }

    /**
     * Null only when there is no parent; the parent's own lookup throws if its parent is not a
     * CollectFragment.
     */
    val mainNavigator: CollectNavigator? get() {
        val parent = parentFragment as BaseFragment?
        return parent?.mainNavigator
    }

    /**
     * Reports false when the CollectFragment cannot be reached.
     */
    fun isProgressBarVisible(): Boolean {
        val parent = parentFragment as BaseFragment?
        val mainFragment = parent?.parentFragment as CollectFragment?
        return mainFragment?.isProgressBarVisible ?: false
    }

    fun setProgressBarVisibility(visible: Boolean) {
        // Skipped once the widget is no longer added.
        if (isAdded) {
            val parent = parentFragment as BaseFragment?
            val mainFragment = parent?.parentFragment as CollectFragment?
            mainFragment?.setProgressBarVisibility(visible)
        }
    }

    /**
     * The choice values of a multi-choice [answer]. The adapters store MultipleItemsData, and
     * answers read from the form are SelectMultiData, a subclass; anything else gives null.
     */
    protected fun selectedValues(answer: IAnswerData?): List<String>? =
        ((answer as? MultipleItemsData)?.value as? List<*>)?.filterIsInstance<Selection>()?.map { it.value }

    /**
     * Adds [listener] to the window's observer of [view] until the view leaves the window. The
     * fragment's view leaves the window before onDestroyView, when viewTreeObserver is no longer
     * the window's, so the listener is removed at the detach instead.
     */
    protected fun addScrollChangedListenerWhileAttached(view: View, listener: ViewTreeObserver.OnScrollChangedListener) {
        view.viewTreeObserver.addOnScrollChangedListener(listener)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(listener)
                v.removeOnAttachStateChangeListener(this)
            }
        })
    }

}
