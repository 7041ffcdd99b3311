/*
 * Survey kinds, each with a lowercase plural string value.
 */
package com.utils

enum class SurveyType(val surveyType: String) {
    SURVEY("surveys"),
    TASK("tasks"),
    TRAINING("trainings")
}
