/*
 * Moves a CollectFragment's form forward and backward, checking the current answer through
 * JRPresenter before saving it and advancing. A forward move may instead divert to a phantom
 * question, picked at random and shown through displayPhantomQuestion. continueSurvey validates
 * and saves, then calls swipeRight, which loads the next view and decides whether to show the
 * phantom. noPhantomQuestions and phantomQuestionId are shared by swipeRight, isPhantomQuestion
 * and addIfNotExist, and decide where the phantom can appear.
 */
package com.norbedor.view.collect.collect

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.domain.manager.SurveyPresenter
import com.norbedor.R
import com.norbedor.view.collect.FragmentFactory
import com.norbedor.view.collect.JRPresenter
import com.utils.SagaResult
import com.utils.SlideType
import kotlin.random.Random
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.form.api.FormEntryPrompt

class CollectNavigator(private val collectView: CollectFragment) {

    /**
     * Question ids already passed, which can no longer host the phantom; a null id can be stored
     * too.
     */
    private val noPhantomQuestions = arrayListOf<String?>()
    /**
     * Id of the question where the phantom was shown; addIfNotExist never records it, so it stays
     * eligible when revisited.
     */
    private var phantomQuestionId: String? = null

    private fun locationNextDialog(answer: IAnswerData) {
        // Empty display text advances without saving; a non-empty location first needs a Yes, and
        // No leaves the user on the question.
        if (answer.displayText.isEmpty()) {
            swipeRight()
        } else {
            AlertDialog.Builder(collectView.requireContext())
                .setMessage(collectView.getString(R.string.close_to_outlet))
                .setPositiveButton(collectView.getString(R.string.yes)) { _: DialogInterface?, _: Int ->
                    JRPresenter.saveResult(answer)
                    swipeRight()
                }
                .setNegativeButton(collectView.getString(R.string.no)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .setCancelable(false).show()
        }
    }

    private fun unableToContinue(message: String){
        Toast.makeText(collectView.context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Returns the message to show when the answer blocks progress, or null when the form may
     * continue.
     */
    private fun checkContinue(questionPrompt: FormEntryPrompt, answer: IAnswerData?): String? {
        return when (JRPresenter.ableToContinueForm(questionPrompt, answer)) {
            SagaResult.EMPTY_BUT_REQUIRED -> collectView.getString(R.string.mandatory)
            SagaResult.CONSTRAINT_VIOLATED -> {
                // The form's own constraint text wins over the generic message.
                JRPresenter.currentQuestionConstraintText ?: collectView.getString(R.string.incorrect_value)
            }
            SagaResult.END_NOT_REACHED ->{
                collectView.getString(R.string.see_all_options_before_continue)
            }
            SagaResult.VIDEO_NOT_WATCHED -> {
                collectView.getString(R.string.watch_entire_video_before_continuing)
            }
            SagaResult.MOVE_TO_QUADRANT -> { collectView.getString(R.string.move_inside_area)
            }
            else -> null
        }
    }

    // <editor-fold desc="Question Navigation">
    fun continueSurvey() {
        // With no prompt loaded there is nothing to validate.
        val questionPrompt = JRPresenter.questionPrompt ?: return
        val answer = collectView.currentFragment.getAnswer()
        val message = checkContinue(questionPrompt, answer)
        if (message == null) {
            if (FragmentFactory.isLocationWidget(questionPrompt)) {
                // A null location answer is saved and advances without the confirmation dialog.
                if (answer == null) {
                    JRPresenter.saveResult(answer)
                    swipeRight()
                } else {
                    locationNextDialog(answer)
                }
            } else {
                JRPresenter.saveResult(answer)
                swipeRight()
            }
        } else unableToContinue(message)
    }

    fun swipeLeft() {
        // Does nothing on the first view.
        if (!JRPresenter.isFirstView()) {
            JRPresenter.loadPreviousView()
            collectView.setupContainer(SlideType.PREVIOUS)
        }
    }

    fun swipeRight() {
        // Records the question being left before the next one loads.
        addIfNotExist(JRPresenter.questionId)
        JRPresenter.loadNextView()
        if (isPhantomQuestion()) {
            phantomQuestionId = JRPresenter.questionId
            collectView.displayPhantomQuestion(true)
        } else {
            // The newly shown question is recorded as well.
            addIfNotExist(JRPresenter.questionId)
            collectView.setupContainer(SlideType.NEXT)
        }
    }
    //</editor-fold>


    private fun isPhantomQuestion(): Boolean {
        // 10% probability
        val randSeed = Random.nextInt(1, 11)
        // True only when the survey has a phantom, this is not the first view, the id is
        // unrecorded, and either a 1-in-10 draw hits with no phantom chosen yet, this is the
        // remembered phantom question, or the form's end is reached with no phantom answer.
        // Example: draw 1, no phantom chosen, unseen "q5" gives true.
        if (SurveyPresenter.hasPhantomQuestion() && !JRPresenter.isFirstView()
            &&
            (randSeed == 1 && phantomQuestionId == null
                    ||
                    JRPresenter.questionId.equals(phantomQuestionId)
                    ||
                    (JRPresenter.isEndForm
                            && (SurveyPresenter.phantomAnswer == null)
                            )
                    )
            && !noPhantomQuestions.contains(JRPresenter.questionId)
        )
            return true

        return false
    }

    // <editor-fold desc="Swipe Phantom Question Navigation">
    fun swipeLeftFromPhantom(empty_answer: Boolean) {
        // Steps the form back, but rebuilds the container only when the answer was not empty.
        JRPresenter.loadPreviousView()
        if(!empty_answer)
            collectView.setupContainer(SlideType.PREVIOUS)
    }

    fun swipeRightFromPhantom() {
        // swipeRight already loaded this view, so only the display is set up.
        collectView.setupContainer(SlideType.NEXT)
    }
    //</editor-fold>

    private fun addIfNotExist(s: String?) {
        // Records only in surveys with a phantom, and skips duplicates and the phantom's own id.
        if (SurveyPresenter.hasPhantomQuestion()
            && !noPhantomQuestions.contains(s)
            && phantomQuestionId != s
        ) {
            noPhantomQuestions.add(s)
        }
    }
}
