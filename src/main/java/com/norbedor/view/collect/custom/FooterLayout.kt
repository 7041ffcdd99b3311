/*
 * Footer bar of the collection screen that wires the previous and next buttons to survey
 * navigation. Which buttons respond is decided once, at construction, from JRPresenter's
 * first-view flag. Clicks then go through next() or previous(), which read JRPresenter's mode
 * flags to pick a path and hand navigation to the CollectNavigator. startFooter must be called
 * before either button is clicked, because both handlers read lateinit fields that it sets.
 */
package com.norbedor.view.collect.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.norbedor.R
import com.norbedor.databinding.FooterLayoutBinding
import com.norbedor.view.collect.JRPresenter
import com.norbedor.view.collect.collect.CollectFragment
import com.norbedor.view.collect.collect.CollectNavigator
import com.norbedor.view.collect.group.GroupQuestionFragment
import com.norbedor.view.collect.single.SingleQuestionFragment
import com.norbedor.view.collect.widget.censuscore.CensusCoreWidget
import com.norbedor.view.collect.widget.picture.PictureWidget
import com.utils.KeyboardUtils
import com.utils.SagaLog
import com.utils.SagaResult
import com.utils.TagUtils

class FooterLayout(context: Context, attr: AttributeSet?) :
    LinearLayoutCompat(context, attr) {

    private val binding = FooterLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var parentFragment: Fragment

    private lateinit var collectNavigator: CollectNavigator

    init {
        bindViews()
    }

    private fun bindViews() {
        // Evaluated only in init, so the previous button's state stays fixed for the lifetime of
        // this footer.
        if (JRPresenter.isFirstView()) {
            binding.btnPrevious.visibility = View.INVISIBLE
        } else {
            binding.btnPrevious.setOnClickListener { previous() }
        }
        binding.btnNext.setOnClickListener { next() }
    }

    private fun next() {
        KeyboardUtils.hideKeyboard(this)
        val parent = parentFragment as CollectFragment
        if (JRPresenter.isGroup) {
            val groupFragment = parent.currentFragment as GroupQuestionFragment

            // Answers are saved before validation, so continueAllowed judges the values the user
            // just entered.
            groupFragment.saveAllAnswers()
            val continueAllowed = groupFragment.continueAllowed()

            when (continueAllowed) {
                SagaResult.SUCCESS -> collectNavigator.swipeRight()
                SagaResult.EMPTY_BUT_REQUIRED -> Toast.makeText(context, context.getString(R.string.mandatory), Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(context, context.getString(R.string.incorrect_value), Toast.LENGTH_SHORT).show()
            }

            // On any result other than SUCCESS, the group scrolls to the unanswered question after
            // the toast.
            if (continueAllowed != SagaResult.SUCCESS) {
                groupFragment.scrollToUnanswered()
            }
        } else if (JRPresenter.isCensusCore) {
            val singleFragment = parent.currentFragment as SingleQuestionFragment

            val customWidget = singleFragment.currentWidget as CensusCoreWidget

            // Guard keeps createOutlet from being called again while isCreatingOutlet reports
            // true.
            if (!customWidget.isCreatingOutlet()) {
                customWidget.createOutlet()
            }
        } else if (JRPresenter.isPictureWidget && !JRPresenter.isRequired) {
            val singleFragment = parent.currentFragment as SingleQuestionFragment
            val customWidget = (singleFragment.currentWidget as PictureWidget)

            // While a picture is still sending, the user is warned and the survey does not
            // advance.
            if (customWidget.isSendingPicture()) {
                customWidget.waitWarning()
            } else {
                collectNavigator.continueSurvey()
            }
        } else {
            // If the controller is not prepared, the tap does nothing.
            if (JRPresenter.isControllerPrepared) {
                collectNavigator.continueSurvey()
            }
        }
    }

    private fun previous() {
        // When the controller is not prepared, the click is only logged and no navigation happens.
        if (JRPresenter.isControllerPrepared) {
            SagaLog.log(TagUtils.getTAG(this), "click_previous")
            collectNavigator.swipeLeft()
        } else {
            SagaLog.log(TagUtils.getTAG(this), "click_previous_controller_not_prepared")
        }
    }

    /**
     * Must run before any button click, because it initializes the lateinit fields used by next()
     * and previous().
     */
    fun startFooter(collectNavigator: CollectNavigator, parentFragment: Fragment) {
        this.collectNavigator = collectNavigator
        this.parentFragment = parentFragment
    }
}
