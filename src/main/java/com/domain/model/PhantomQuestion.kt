/*
 * Question text with its answer list, both defaulting to empty and settable only inside the class.
 * Instances are compared by value over both fields.
 */
package com.domain.model

class PhantomQuestion {

    var question: String = ""
        private set

    /**
     * List equality compares element by element, so two questions whose answers appear in a
     * different order are unequal.
     */
    var answers: List<PhantomAnswer> = mutableListOf()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhantomQuestion) return false

        if (question != other.question) return false
        if (answers != other.answers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + answers.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhantomQuestion(question=$question, answers=$answers)"
    }
}
