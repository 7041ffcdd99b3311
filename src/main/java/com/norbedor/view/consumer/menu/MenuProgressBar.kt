package com.norbedor.view.consumer.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

/**
 * Progress bar that shows itself while any menu task is running and hides itself otherwise.
 */
class MenuProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {

    private var getProfileRunning: Boolean = false
    private var getSurveyCountRunning: Boolean = false
    private var getSurveysRunning: Boolean = false
    private var getTasksRunning: Boolean = false
    private var getTrainingsRunning: Boolean = false

    /**
     * isProgressBarRunning: makes a global check if any content is still being fetched in menu
     * @return a boolean true if any menu task is running
     */
    fun isProgressBarRunning(): Boolean {
        return getProfileRunning || getSurveyCountRunning || getSurveysRunning || getTasksRunning || getTrainingsRunning
    }

    /**
     * setProgressBarRunning: updates the running flag of one menu task and the visibility of the bar
     * @param running true marks the task as running, false as finished.
     * @param menuProgress the task whose running flag is updated.
     */
    fun setProgressBarRunning(running: Boolean, menuProgress: MenuProgress) {
        val previousRunning = this.isProgressBarRunning()

        when (menuProgress) {
            MenuProgress.GET_PROFILE -> this.getProfileRunning = running
            MenuProgress.GET_SURVEYS_COUNT -> this.getSurveyCountRunning = running
            MenuProgress.GET_SURVEYS -> this.getSurveysRunning = running
            MenuProgress.GET_TASKS -> this.getTasksRunning = running
            MenuProgress.GET_TRAININGS -> this.getTrainingsRunning = running
        }

        if (previousRunning != running) {
            this.visibility = if (this.isProgressBarRunning()) View.VISIBLE else View.GONE
        }
    }
}
