/*
 * Pairs answer text with a correctness flag, compared by value. The flag adds 1 or 0 to the text's
 * hash, so the same text marked right and marked wrong hashes differently.
 */
package com.domain.model

class PhantomAnswer(
    val answer: String,
    val isCorrect: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhantomAnswer) return false

        if (answer != other.answer) return false
        if (isCorrect != other.isCorrect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = answer.hashCode()
        result = 31 * result + (if (isCorrect) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PhantomAnswer(answer=$answer, isCorrect=$isCorrect)"
    }

}
