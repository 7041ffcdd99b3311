/*
 * Holds one FormController for the process and wraps it with guarded reads and navigation steps
 * for the collect views. setup must run first: it builds the controller from a FormEntryModel,
 * moves to the first screen event, picks the form language from the app locale and stores the
 * filled-in XML in shared preferences. Many getters and actions check isControllerPrepared and
 * return an empty string, false, null or nothing until then. The two ableToContinueForm overloads
 * turn an answer into a SagaResult, and their constraint check calls answerQuestion on the shared
 * controller.
 */
package com.norbedor.view.collect

import com.domain.manager.FormController
import com.domain.manager.LocaleManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.SagaResult
import com.utils.SharedPref
import com.utils.TagUtils.TAG
import java.util.Locale
import org.javarosa.core.model.FormIndex
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.services.transport.payload.ByteArrayPayload
import org.javarosa.form.api.FormEntryController
import org.javarosa.form.api.FormEntryModel
import org.javarosa.form.api.FormEntryPrompt

/**
 *
 * Plays as the Presenter for all the management tasks that are applied to Jr classes
 *
 */
object JRPresenter {

    // Properties
    private lateinit var formController: FormController

    /**
     * Reads the constraint text at the controller's current index and maps both null and blank
     * text to null.
     */
    val currentQuestionConstraintText: String?
        get() {
            val constraintStr =
                formController.getQuestionPromptConstraintText(formController.formIndex)
            return constraintStr.takeIf { !it.isNullOrBlank() }
        }

    val filledFormXml: ByteArrayPayload
        get() = formController.filledInFormXml

    /**
     * Returns an empty string both before setup and when the controller reports no group text.
     */
    val lastGroupText: String
        get() {
            if (!isControllerPrepared) return String()
            return formController.lastGroupText ?: String()
        }

    /**
     * The reference is rendered with toString(false); before setup, or with a null index or
     * reference, the result is an empty string.
     */
    val questionId: String
        get() {
            if (!isControllerPrepared) return String()
            return formController.formIndex?.reference?.toString(false) ?: String()
        }

    /**
     * Returns the current prompt only while the controller reports it can continue; otherwise it
     * logs that and returns null.
     */
    val questionPrompt: FormEntryPrompt?
        get() {
            var questionPrompt: FormEntryPrompt? = null

            if (formController.canContinue()) {
                questionPrompt = formController.questionPrompt
            } else {
                SagaLog.log(TAG, "form_controller_cannot_continue")
            }

            return questionPrompt
        }

    val questionPrompts: Array<FormEntryPrompt>?
        get() = if (isControllerPrepared) formController.questionPrompts else null

    /**
     * True only when the current prompt's appearance hint, lowercased with the root locale so case
     * does not matter, equals the census-core hint; a null prompt or hint gives false.
     */
    val isCensusCore: Boolean
        get() = questionPrompt?.appearanceHint?.lowercase(Locale.ROOT) == "sagaci-census-core" && isControllerPrepared

    val isControllerPrepared: Boolean
        get() = this::formController.isInitialized

    val isEndForm: Boolean
        get() = isControllerPrepared && formController.event == FormEntryController.EVENT_END_OF_FORM

    fun isFirstView(): Boolean =
        if (isControllerPrepared) formController.isCurrentQuestionFirstInForm else true

    val isGroup: Boolean
        get() = isControllerPrepared && formController.event == FormEntryController.EVENT_GROUP

    // Data type 12 is the binary (image) data type
    val isPictureWidget: Boolean
        get() = isControllerPrepared && questionPrompt?.dataType == 12

    /**
     * Any of three repeat events counts: a prompt for a new repeat, a repeat, or a repeat
     * juncture.
     */
    val isRepeat: Boolean
        get() {
            if (!isControllerPrepared) return false
            val event = formController.event
            return event == FormEntryController.EVENT_PROMPT_NEW_REPEAT || event == FormEntryController.EVENT_REPEAT || event == FormEntryController.EVENT_REPEAT_JUNCTURE
        }

    /**
     * A null prompt, as when the controller cannot continue, counts as not required.
     */
    val isRequired: Boolean
        get() = questionPrompt?.isRequired ?: false

    // Methods

    /**
     *  Validates the result of the obtained answer.
     *
     * @param index FormIndex of the obtained prompt
     * @return the answer status reported by the form controller
     * */
    private fun validateAnswer(index: FormIndex, data: IAnswerData?): Int {
        // Returns the controller's status code; ableToContinueForm compares it only with
        // ANSWER_CONSTRAINT_VIOLATED and treats any other code as passing.
        return formController.answerQuestion(index, data)
    }

    /**
     * Checks run in a fixed order and the first match wins: a display text containing the
     * END_NOT_REACHED name, then a missing answer on a required question, then a constraint
     * violation, then an unwatched required video.
     */
    fun ableToContinueForm(questionPrompt: FormEntryPrompt, data: IAnswerData?): SagaResult {

        // calibrate for questions such as those stopping the survey, require answer also for the screening questions
        if (data?.displayText?.contains(SagaResult.END_NOT_REACHED.name) == true) {
            return SagaResult.END_NOT_REACHED
        }

        // The question requires an answer but none was given.
        if (questionPrompt.isRequired && data == null) {

            // For example, a required location question with null data yields MOVE_TO_QUADRANT,
            // while a required text question with null data yields EMPTY_BUT_REQUIRED.
            return if (FragmentFactory.isLocationWidget(questionPrompt)) {
                SagaResult.MOVE_TO_QUADRANT
            } else SagaResult.EMPTY_BUT_REQUIRED
        } else if (data != null) {
            val index = questionPrompt.index
            val result = validateAnswer(index, data)

            if (result == FormEntryController.ANSWER_CONSTRAINT_VIOLATED) {
                return SagaResult.CONSTRAINT_VIOLATED
            }
        }

        // Reached only after the earlier checks pass, so a required question with null data never
        // gets here; a required YouTube widget whose answer value is false yields
        // VIDEO_NOT_WATCHED.
        if (FragmentFactory.isYoutubeWidget(questionPrompt) && data?.value == false && questionPrompt.isRequired) {
            return SagaResult.VIDEO_NOT_WATCHED
        }

        return SagaResult.SUCCESS
    }

    /**
     * Stores the pending filled form XML, then moves to the next view.
     */
    fun loadNextView() {
        // The XML is stored before the step, so the saved snapshot holds the form state of the
        // screen being left.
        val xmlStr = filledFormXml.toString()
        SharedPref.put("PENDING_FILLED_FORM_XML" to xmlStr)

        if (!isControllerPrepared) return
        formController.stepToNextScreenEvent()
    }

    fun loadPreviousView() {
        if (!isControllerPrepared) return
        formController.stepToPreviousScreenEvent()
    }

    /**
     * Post-processes the form instance once it is completed
     */
    fun markCompleted() {
        if (!isControllerPrepared) return
        formController.postProcessInstance()
    }

    fun newRepeat() {
        if (!isControllerPrepared) return
        formController.newRepeat()
    }

    fun saveResult(data: IAnswerData?) {
        if (!isControllerPrepared) return
        // Saves against whatever index the controller points at now, so it has to be called before
        // the view steps away from that question.
        val formIndex = formController.formIndex
        saveResult(formIndex, data)
    }

    fun setup(formEntryModel: FormEntryModel) {
        formController = FormController(FormEntryController(formEntryModel))
        // Jumping to the beginning index and then stepping once leaves the controller on the first
        // screen event of the form.
        formController.jumpToIndex(FormIndex.createBeginningOfFormIndex())
        formController.stepToNextScreenEvent()

        try {
            // The locale's three-letter ISO language code picks one of the form's language names;
            // Arabic splits further on the country EG, and any unmatched code falls back to
            // English. For example, a French locale matches FRENCH.isO3Language and selects French
            // (fr).
            val locale = LocaleManager.getLocale()
            val localeLang = locale.isO3Language

            if (localeLang == java.util.Locale.FRENCH.isO3Language) {
                formController.setLanguage("French (fr)")
            } else if (localeLang == "por") {
                formController.setLanguage("Portuguese (pt)")
            } else if (localeLang == "ara") {
                if (locale.country == "EG") {
                    formController.setLanguage("Arabic (ar_eg)")
                } else {
                    formController.setLanguage("Arabic (ar)")
                }
            } else if (localeLang == "swa") {
                formController.setLanguage("Swahili (sw)")
            } else {
                formController.setLanguage("English (en)")
            }
        } catch (e: Exception) {
            // Failures in language selection are caught so setup still stores the XML; the
            // exception goes to Crashlytics only in release mode and is logged in every case.
            if (ReleaseUtils.isReleaseMode()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            SagaLog.log(TAG, "error $e in setup()")
        }

        // Stores the initial filled-in XML under the same key that loadNextView rewrites on each
        // forward step.
        val xmlStr = filledFormXml.toString()
        SharedPref.put("PENDING_FILLED_FORM_XML" to xmlStr)
    }

    fun saveResult(index: FormIndex, data: IAnswerData?) {
        if (!isControllerPrepared) return
        SagaLog.log(TAG, "Saving $data in $index")
        // Logs the answer and index, then hands both to the controller's saveAnswer.
        formController.saveAnswer(index, data)
    }

    /**
     * Same checks as the two-argument overload but reads the answer from the prompt itself and has
     * no location or video cases, so a required empty question yields EMPTY_BUT_REQUIRED.
     */
    fun ableToContinueForm(questionPrompt: FormEntryPrompt): SagaResult {
        // calibrate for questions such as those stopping the survey, require answer also for the screening questions
        if (questionPrompt.answerValue?.displayText?.contains(SagaResult.END_NOT_REACHED.name) == true) {
            return SagaResult.END_NOT_REACHED
        }

        val data = questionPrompt.answerValue

        // The question requires an answer but none was given.
        if (questionPrompt.isRequired && questionPrompt.answerValue == null) {

            return SagaResult.EMPTY_BUT_REQUIRED
        } else if (data != null) {
            val index = questionPrompt.index
            val result = validateAnswer(index, data)

            if (result == FormEntryController.ANSWER_CONSTRAINT_VIOLATED) {
                return SagaResult.CONSTRAINT_VIOLATED
            }
        }

        return SagaResult.SUCCESS
    }
}
