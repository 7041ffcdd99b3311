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
import org.javarosa.core.model.data.IntegerData

/**
 * Invisible widget that answers with the current size of FunctionHandlerSet and then navigates on
 * its own.
 */
class LengthWidget : BaseWidget() {

    private var next = false

    companion object {
        fun newInstance(goNext: Boolean): LengthWidget {
            val lengthWidget = LengthWidget()
            val args = Bundle()
            args.putBoolean("GO_NEXT", goNext)
            lengthWidget.arguments = args
            return lengthWidget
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
        // If there are no arguments at all, the widget takes the continueSurvey direction.
        next = arguments?.getBoolean("GO_NEXT") ?: true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded)
            setProgressBarVisibility(true)
        // Navigation waits for a prepared controller. It calls continueSurvey when GO_NEXT is set,
        // otherwise swipeLeft.
        if (JRPresenter.isControllerPrepared) if (next) getMainNavigator()?.continueSurvey() else getMainNavigator()?.swipeLeft()
    }

    override fun onStop() {
        super.onStop()
        if (isAdded)
            setProgressBarVisibility(false)
    }

    /**
     * The size is read each time this is called, so it reflects any push or pop that ran before
     * it.
     */
    override fun getAnswer(): IAnswerData? {
        val length = FunctionHandlerSet.getSize()
        return IntegerData(length)
    }
}
