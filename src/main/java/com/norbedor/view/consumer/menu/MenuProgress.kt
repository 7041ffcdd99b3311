/*
 * Each constant names one menu fetch whose running flag MenuProgressBar tracks.
 */
package com.norbedor.view.consumer.menu

enum class MenuProgress {
    GET_PROFILE, GET_SURVEYS_COUNT, GET_SURVEYS, GET_TASKS, GET_TRAININGS
}
