package com.domain.manager

import java.util.Locale
import org.javarosa.core.model.FormIndex
import org.javarosa.core.model.GroupDef
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.services.IPropertyManager
import org.javarosa.core.services.transport.payload.ByteArrayPayload
import org.javarosa.form.api.FormEntryController
import org.javarosa.form.api.FormEntryController.EVENT_END_OF_FORM
import org.javarosa.form.api.FormEntryController.EVENT_GROUP
import org.javarosa.form.api.FormEntryController.EVENT_PROMPT_NEW_REPEAT
import org.javarosa.form.api.FormEntryController.EVENT_QUESTION
import org.javarosa.form.api.FormEntryPrompt
import org.javarosa.model.xform.XFormSerializingVisitor

/**
 * Walks a parsed form screen by screen. A screen is a question, a "field-list" group (shown with
 * all its questions), the prompt to add a repeat, or the end of the form; other groups and repeat
 * instances are entered, and irrelevant parts are skipped.
 */
class FormController(private val formEntryController: FormEntryController) {

    private val model get() = formEntryController.model

    val event: Int get() = model.event

    val formIndex: FormIndex get() = model.formIndex

    val questionPrompt: FormEntryPrompt get() = model.questionPrompt

    /** The questions of the current screen: all relevant ones of a field-list group. */
    val questionPrompts: Array<FormEntryPrompt>
        get() {
            if (event == EVENT_QUESTION) return arrayOf(questionPrompt)
            val prompts = ArrayList<FormEntryPrompt>()
            if (event == EVENT_GROUP) {
                var index = model.incrementIndex(formIndex)
                while (index.isInForm && FormIndex.isSubElement(formIndex, index)) {
                    if (model.getEvent(index) == EVENT_QUESTION && model.isIndexRelevant(index)) {
                        prompts.add(model.getQuestionPrompt(index))
                    }
                    index = model.incrementIndex(index)
                }
            }
            return prompts.toTypedArray()
        }

    /** The label of the innermost group or repeat around (or at) the current index. */
    val lastGroupText: String?
        get() = model.captionHierarchy.lastOrNull { it.formElement is GroupDef && it.longText != null }?.longText

    val isCurrentQuestionFirstInForm: Boolean get() = !previousScreenIndex().isInForm

    val filledInFormXml: ByteArrayPayload
        get() = XFormSerializingVisitor().createSerializedPayload(model.form.instance) as ByteArrayPayload

    /** A question prompt can only be had while the index is on a question. */
    fun canContinue(): Boolean = event == EVENT_QUESTION

    fun jumpToIndex(index: FormIndex): Int = formEntryController.jumpToIndex(index)

    fun stepToNextScreenEvent(): Int {
        if (event == EVENT_END_OF_FORM) return event
        // A field-list group was shown whole, so its questions are stepped over.
        var index = model.incrementIndex(formIndex, !(event == EVENT_GROUP && isFieldList(formIndex)))
        while (index.isInForm && !(model.isIndexRelevant(index) && isScreen(index, true))) {
            index = model.incrementIndex(index)
        }
        return jumpToIndex(index)
    }

    /** From the first screen there is nothing before it, and the first screen is shown again. */
    fun stepToPreviousScreenEvent(): Int {
        val index = previousScreenIndex()
        if (index.isInForm) return jumpToIndex(index)
        jumpToIndex(FormIndex.createBeginningOfFormIndex())
        return stepToNextScreenEvent()
    }

    /** The status of the answer (ANSWER_OK, ANSWER_CONSTRAINT_VIOLATED...); an accepted answer is kept. */
    fun answerQuestion(index: FormIndex, data: IAnswerData?): Int =
        formEntryController.answerQuestion(index, data, true)

    fun saveAnswer(index: FormIndex, data: IAnswerData?): Boolean =
        formEntryController.saveAnswer(index, data, true)

    fun getQuestionPromptConstraintText(index: FormIndex): String? =
        model.getQuestionPrompt(index).constraintText

    fun newRepeat() = formEntryController.newRepeat()

    fun setLanguage(language: String) = formEntryController.setLanguage(language)

    /** Runs the form's end-of-form preloads (e.g. the end timestamp). */
    fun postProcessInstance(): Boolean = model.form.postProcessInstance()

    /** A question in a field-list group belongs to the group's screen. */
    private fun previousScreenIndex(): FormIndex {
        var index = formIndex
        do {
            index = model.decrementIndex(index)
        } while (index.isInForm && !(model.isIndexRelevant(index) && isScreen(index, false)))
        if (!index.isInForm) return index
        return model.getCaptionHierarchy(index)
            .firstOrNull { it.formElement is GroupDef && isFieldList(it.index) }?.index ?: index
    }

    /** Going back, the prompt to add a repeat is passed over. */
    private fun isScreen(index: FormIndex, forward: Boolean): Boolean = when (model.getEvent(index)) {
        EVENT_QUESTION -> true
        EVENT_GROUP -> isFieldList(index)
        EVENT_PROMPT_NEW_REPEAT -> forward
        else -> false
    }

    private fun isFieldList(index: FormIndex): Boolean =
        model.getCaptionPrompt(index).appearanceHint?.lowercase(Locale.ROOT)?.contains("field-list") == true

    companion object {
        /** Registers the property manager that the form's property preloads read. */
        fun initializeJavaRosa(propertyManager: IPropertyManager) {
            org.javarosa.core.services.PropertyManager.setPropertyManager(propertyManager)
        }
    }
}
