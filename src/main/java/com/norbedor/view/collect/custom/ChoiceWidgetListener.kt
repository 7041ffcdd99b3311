/*
 * Contract letting a choice widget store and read back its current answer.
 */
package com.norbedor.view.collect.custom

import org.javarosa.core.model.data.IAnswerData

interface ChoiceWidgetListener {
    fun setResult(iAnswerData: IAnswerData?)
    fun getAnswer(): IAnswerData?
}
