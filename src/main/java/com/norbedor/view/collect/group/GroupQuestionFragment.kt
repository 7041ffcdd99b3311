/*
 * Builds one page that shows every question of a form group at once. When the view is created, it
 * reads the group title and prompt list from JRPresenter and hosts one widget fragment per prompt
 * in a container made at run time, recording each pair in widgets. saveAllAnswers, continueAllowed
 * and scrollToUnanswered then walk widgets in display order, so they act only on prompts added
 * after onViewCreated has run. getAnswer yields null; the group's answers reach JRPresenter
 * through saveAllAnswers instead.
 */
package com.norbedor.view.collect.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.GroupFragmentBinding
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.FragmentFactory
import com.norbedor.view.collect.JRPresenter
import com.norbedor.view.collect.collect.CollectFragment
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SagaResult
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class GroupQuestionFragment : BaseFragment() {

    private lateinit var binding: GroupFragmentBinding
    /**
     * LinkedHashMap iteration follows insertion order, so saving, validation and scrolling visit
     * prompts in display order.
     */
    private val widgets = LinkedHashMap<FormEntryPrompt, BaseWidget>()

    /**
     * Adds one prompt's widget fragment and, unless it is the last prompt, a spacer whose height
     * is read from the margin_between_group_prompts integer resource.
     */
    private fun addPrompt(prompt: FormEntryPrompt, isLast: Boolean) {
        val widget = FragmentFactory.provideQuestionWidget(prompt, false)
        widgets[prompt] = widget

        // A fresh id per prompt gives each widget fragment its own container. The transaction only
        // runs later, after promptLayout has been added to llGroupContainer, so the fragment
        // manager can find the container by this id then.
        val id = ViewCompat.generateViewId()
        val promptLayout = RelativeLayout(context)
        promptLayout.id = id
        // commitAllowingStateLoss does not throw if the fragment state is already saved, but then
        // this add can be lost when the state is restored.
        childFragmentManager
            .beginTransaction()
            .add(id, widget)
            .commitAllowingStateLoss()
        binding.llGroupContainer.addView(promptLayout)

        // spacer between consecutive prompts
        if (!isLast) {
            val lp = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getInteger(R.integer.margin_between_group_prompts)
            )
            val separatorView = RelativeLayout(context)
            separatorView.layoutParams = lp
            binding.llGroupContainer.addView(separatorView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GroupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this fragment's parent is not a CollectFragment, so this page must be
        // hosted by one.
        val collectFragment = (parentFragment as CollectFragment)
        binding.footerLayout.startFooter(mainNavigator, collectFragment)
        binding.tvGroupTitle.text = StringBuilderUtils.toHtml(JRPresenter.lastGroupText)
        JRPresenter.questionPrompts?.let { prompts ->
            for (i in prompts.indices) {
                // Decides isLast by equality with the final element. For three prompts this adds
                // three containers and two spacers, with none after the third.
                addPrompt(prompts[i], prompts[i] == prompts[prompts.size - 1])
            }
        }
    }

    fun saveAllAnswers() {
        for ((prompt, widget) in widgets) {
            val index = prompt.index
            val answer = widget.getAnswer()
            // Writes each widget's current answer, which may be null, to the prompt's form index,
            // in display order.
            JRPresenter.saveResult(index, answer)
        }
    }

    /**
     * Focuses the first prompt that JRPresenter would not let the form continue past.
     * requestChildFocus asks the parent to bring that view into view.
     */
    fun scrollToUnanswered() {
        try {
            for ((key, answer) in widgets) {
                val result = JRPresenter.ableToContinueForm(key)
                if (result != SagaResult.SUCCESS) {
                    answer.requireView().let { questionBoxView ->
                        questionBoxView.parent.requestChildFocus(
                            questionBoxView, questionBoxView
                        )
                    }
                    break
                }
            }
        } catch (e: Exception) {
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            SagaLog.log(TagUtils.getTAG(this), "error $e in scrollToUnanswered()")
        }
    }

    /**
     * Returns the first non-SUCCESS result in display order, or SUCCESS when every prompt passes
     * or there are no widgets.
     */
    fun continueAllowed(): SagaResult {
        for ((prompt, _) in widgets) {
            val canProceed = JRPresenter.ableToContinueForm(prompt)
            if (canProceed != SagaResult.SUCCESS) return canProceed
        }
        return SagaResult.SUCCESS
    }

    override fun getAnswer(): IAnswerData? {
        return null
    }

    companion object {
        fun newInstance() = GroupQuestionFragment()
    }
}
