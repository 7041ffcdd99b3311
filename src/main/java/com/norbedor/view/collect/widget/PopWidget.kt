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

/**
 * Invisible widget whose answer removes the first item from FunctionHandlerSet and returns it.
 */
class PopWidget : BaseWidget() {

    private var next = false
    private var popItem = ""

    companion object {

        fun newInstance(goNext: Boolean, questionPrompt: FormEntryPrompt): PopWidget {
            val popWidget = PopWidget()
            val args = Bundle()
            args.putBoolean("GO_NEXT", goNext)
            // The prompt's saved answer is the value popped on an earlier pass.
            args.putString("POP_ITEM",questionPrompt.answerText)
            popWidget.arguments = args
            return popWidget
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
        popItem = arguments?.getString("POP_ITEM")?:""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded)
            setProgressBarVisibility(true)
        if (JRPresenter.isControllerPrepared)
            if (next) getMainNavigator()?.continueSurvey()
            else{
                // Going the other way puts the popped item back into the set. A blank saved answer
                // means nothing was popped, so nothing is restored.
                if(popItem.isNotBlank()){
                    FunctionHandlerSet.putItem(popItem)
                }
                getMainNavigator()?.swipeLeft()
            }
    }

    override fun onStop() {
        super.onStop()
        if(isAdded)
            setProgressBarVisibility(false)
    }

    override fun getAnswer(): IAnswerData? {
        // Each call removes an item, so calling this twice pops two items.
        var popValue=FunctionHandlerSet.popFirstItem()
        return StringData(popValue)
    }

}
