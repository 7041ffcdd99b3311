/*
 * Invisible form step that offers its question text to FunctionHandlerSet when its answer is
 * taken, and navigates by itself once its view exists. The answer records whether the add
 * succeeded: it is the question text after putItem returns true, and an empty string otherwise.
 * newInstance compares that stored answer with the question text to set PUSHED. The backward path
 * in onViewCreated then removes the item only when that flag is set.
 */
package com.norbedor.view.collect.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.domain.functionhandler.FunctionHandlerSet
import com.norbedor.R
import com.norbedor.view.collect.BaseWidget
import com.norbedor.view.collect.JRPresenter
import com.utils.SagaLog
import com.utils.TagUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.StringData
import org.javarosa.form.api.FormEntryPrompt

class PushWidget : BaseWidget() {

    private var next = false
    private var pushItem = ""
    private var pushed = false

    companion object {

        fun newInstance(goNext: Boolean, questionPrompt: FormEntryPrompt): PushWidget {
            val pushWidget = PushWidget()
            val args = Bundle()
            args.putBoolean("GO_NEXT", goNext)
            args.putString("PUSH_ITEM", questionPrompt.questionText)
            // For example, question "A" with saved answer "A" gives true, while a saved answer of
            // "" or no answer at all gives false.
            args.putBoolean("PUSHED", questionPrompt.answerValue?.displayText == questionPrompt.questionText)
            pushWidget.arguments = args
            return pushWidget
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
        // Null arguments give true here, but a missing key reads as false. PUSHED likewise reads
        // false when absent.
        next = arguments?.getBoolean("GO_NEXT") ?: true
        pushItem = arguments?.getString("PUSH_ITEM")?:""
        pushed = arguments?.getBoolean("PUSHED") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProgressBarVisibility(true)
        if (JRPresenter.isControllerPrepared)
            if (next)
                 mainNavigator?.continueSurvey()
            else {
                // Going the other way removes the item again when the push made by getAnswer added it.
                if (pushed && pushItem.isNotBlank()) {
                    FunctionHandlerSet.removeItem(pushItem)
                }
                mainNavigator?.swipeLeft()
            }
    }

    override fun onStop() {
        super.onStop()
        if (isAdded)
            setProgressBarVisibility(false)
    }

    override fun getAnswer(): IAnswerData? {
        var result = ""
        if (pushItem.isNotBlank())
            // putItem's Boolean decides the answer, so a refused add leaves the answer empty. That
            // later keeps PUSHED false and skips removeItem on the way back.
            if (FunctionHandlerSet.putItem(pushItem)) {
                result = pushItem
            }
        return StringData(result)
    }

}
