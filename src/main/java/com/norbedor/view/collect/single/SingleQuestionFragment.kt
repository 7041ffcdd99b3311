/*
 * Shows one form question by building a widget for the given prompt with FragmentFactory and
 * placing it as a child fragment in llSingleContainer. getAnswer passes the widget's answer on to
 * callers. The footer is started with mainNavigator and the parent fragment, so this fragment must
 * sit inside a CollectFragment. newInstance has to set the prompt before the view is created; with
 * no prompt, onViewCreated adds no widget.
 */
package com.norbedor.view.collect.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbedor.R
import com.norbedor.databinding.SingleFragmentBinding
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.FragmentFactory
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.collect.widget.pulldata.PullDataWidget
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class SingleQuestionFragment : BaseFragment() {
    private var formEntryPrompt: FormEntryPrompt? = null
    private var next: Boolean = false
    private lateinit var binding: SingleFragmentBinding
    private var fragment: BaseWidget? = null
    /**
     * Looks the widget up in the child fragment manager instead of reading the `fragment` field,
     * and the cast requires the container to hold a BaseWidget.
     */
    val currentWidget: BaseWidget
        get() = childFragmentManager.findFragmentById(R.id.llSingleContainer) as BaseWidget

    /**
     * return the current widget's answer
     */
    override fun getAnswer(): IAnswerData? = fragment?.getAnswer()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SingleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        formEntryPrompt?.let {
            fragment = FragmentFactory.provideQuestionWidget(it, next)
            // A PullDataWidget hides the footer, but startFooter below still runs for it.
            if (fragment is PullDataWidget) {
                binding.footerLayout.visibility = View.GONE
            }
            binding.footerLayout.startFooter(
                mainNavigator,
                parentFragment as CollectFragment
            )
            val trans = childFragmentManager.beginTransaction()
            // commitAllowingStateLoss lets the replace go through even after the host has saved
            // its state, at the cost of that change possibly not being restored.
            trans.replace(R.id.llSingleContainer, fragment!!).commitAllowingStateLoss()
        }
    }

    fun scrollBottom() {
        binding.svSingle.fullScroll(View.FOCUS_DOWN)
    }

    companion object {
        fun newInstance(
            formEntryPrompt: FormEntryPrompt,
            next: Boolean
        ): SingleQuestionFragment {
            // The prompt and flag are stored as plain properties, assigned before the fragment is
            // attached so onViewCreated can read them.
            val singleQuestionFragment = SingleQuestionFragment()
            singleQuestionFragment.formEntryPrompt = formEntryPrompt
            singleQuestionFragment.next = next
            return singleQuestionFragment
        }
    }
}
