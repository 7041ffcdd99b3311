/*
 * Invisible form step that passes the prompt's existing answer through unchanged and moves the
 * survey forward or back by itself once its view exists, depending on GO_NEXT. Unlike the flag,
 * the prompt is held in a plain field set by newInstance rather than in the arguments.
 */
package com.norbedor.view.collect.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbedor.R
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.JRPresenter
import com.utils.SagaLog
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class TriggerSurveyWidget : BaseWidget() {

    private var next = false
    private lateinit var questionPrompt: FormEntryPrompt


    companion object {

        fun newInstance(goNext: Boolean, questionPrompt: FormEntryPrompt): TriggerSurveyWidget {
            val triggerSurveyWidget = TriggerSurveyWidget()
            // This field is not kept with the fragment's arguments, so an instance the system
            // recreates has no prompt and getAnswer returns null.
            triggerSurveyWidget.questionPrompt = questionPrompt
            val args = Bundle()
            args.putBoolean("GO_NEXT", goNext)
            triggerSurveyWidget.arguments = args
            return triggerSurveyWidget
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SagaLog.log(TagUtils.getTAG(this), "onCreateView()")
        return inflater.inflate(R.layout.invisible_widget, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        next = arguments?.getBoolean("GO_NEXT") ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation waits until JRPresenter reports the controller prepared; otherwise nothing
        // happens here. No progress bar is shown in either case.
        if (JRPresenter.isControllerPrepared) {

            if (next)
                mainNavigator?.continueSurvey()
            else mainNavigator?.swipeLeft()
        }
    }

    override fun getAnswer(): IAnswerData? {
        if (!::questionPrompt.isInitialized) return null
        return questionPrompt.answerValue
    }

}
