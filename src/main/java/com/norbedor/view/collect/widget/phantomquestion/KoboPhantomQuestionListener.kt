/*
 * Callback through which the answer list reports the chosen phantom answer, possibly null.
 */
package com.norbedor.view.collect.widget.phantomquestion

import com.domain.model.PhantomAnswer

interface KoboPhantomQuestionListener {
    fun setResult(phantomAnswer: PhantomAnswer?)
}
