/*
 * Result codes: one success value and five other outcomes.
 */
package com.utils

enum class SagaResult {
    SUCCESS,
    EMPTY_BUT_REQUIRED,
    CONSTRAINT_VIOLATED,
    END_NOT_REACHED,
    VIDEO_NOT_WATCHED,
    MOVE_TO_QUADRANT,
}
