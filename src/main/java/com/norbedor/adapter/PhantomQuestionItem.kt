/*
 * Pairs one answer with a mutable selection flag, initially false.
 */
package com.norbedor.adapter

import com.domain.model.PhantomAnswer

class PhantomQuestionItem(val choice: PhantomAnswer) {
    var isSelected = false
}
