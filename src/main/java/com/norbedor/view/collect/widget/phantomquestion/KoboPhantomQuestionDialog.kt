package com.norbedor.view.collect.widget.phantomquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.manager.SurveyPresenter
import com.domain.model.PhantomAnswer
import com.domain.model.PhantomQuestion
import com.norbedor.adapter.PhantomQuestionAdapter
import com.norbedor.adapter.PhantomQuestionItem
import com.norbedor.databinding.KoboPhantomQuestionDialogBinding
import com.norbedor.view.collect.BaseFragment
import com.norbedor.view.collect.collect.CollectFragment
import com.utils.StringBuilderUtils

class KoboPhantomQuestionDialog : DialogFragment(), KoboPhantomQuestionListener {
    companion object {
        fun newInstance(next: Boolean): KoboPhantomQuestionDialog {
            val koboPhantomQuestionDialog = KoboPhantomQuestionDialog().apply {
                // Throws if no phantom question is set on SurveyPresenter; the earlier answer, if
                // any, is kept to pre-select it.
                phantomQuestion = SurveyPresenter.phantomQuestion!!
                userAnswer = SurveyPresenter.phantomAnswer
                this.next = next
            }
            return koboPhantomQuestionDialog
        }
    }

    override fun setResult(phantomAnswer: PhantomAnswer?) {
        // Kept so the next button knows whether anything was chosen in this dialog.
        currentAnswer = phantomAnswer
        // Expects the dialog under a child of CollectFragment; if there is no grandparent, the
        // answer is only kept here.
        val collectFragment = parentFragment?.parentFragment as CollectFragment?
        collectFragment?.setPhantomCheckResult(phantomAnswer)
    }

    private lateinit var binding: KoboPhantomQuestionDialogBinding
    private lateinit var phantomQuestion: PhantomQuestion
    private var userAnswer: PhantomAnswer? = null
    private var currentAnswer: PhantomAnswer? = null
    private var next: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // The dialog can be left only through the next or previous button, both of which dismiss
        // it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = KoboPhantomQuestionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val answers: ArrayList<PhantomQuestionItem> = arrayListOf()
        binding.tvQuestion.text = StringBuilderUtils.toHtml(phantomQuestion.question)
        phantomQuestion.answers.forEach {
            val phantomQuestionItem = PhantomQuestionItem(it)
            // Pre-selects the earlier answer by equality with the listed answer objects.
            if (userAnswer == it) {
                phantomQuestionItem.isSelected = true
            }
            answers.add(phantomQuestionItem)
        }

        binding.rvChoice.layoutManager = LinearLayoutManager(context)
        binding.rvChoice.adapter = PhantomQuestionAdapter(answers, this)

        binding.btnNext.setOnClickListener {
            // Without a CollectFragment grandparent, pressing next does nothing and the dialog
            // stays open.
            val collectFragment = parentFragment?.parentFragment as CollectFragment?
            if (collectFragment != null) {
                // No answer picked at all: report an explicit "none" answer
                if (currentAnswer == null && userAnswer == null) {
                    collectFragment.setPhantomCheckResult(PhantomAnswer("none", false))
                }
                collectFragment.mainNavigator.swipeRightFromPhantom()
                dismiss()
            }
        }

        binding.btnPrevious.setOnClickListener {
            // Unlike next, going back uses the direct parent fragment and passes on the next flag
            // given at creation.
            val baseFragment = parentFragment as BaseFragment?
            if (baseFragment != null) {
                baseFragment.getMainNavigator().swipeLeftFromPhantom(next)
                dismiss()
            }
        }
    }


}
