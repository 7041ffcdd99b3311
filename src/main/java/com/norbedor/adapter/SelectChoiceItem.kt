/*
 * Wraps a form SelectChoice with a mutable selected flag for display.
 */
package com.norbedor.adapter

import org.javarosa.core.model.SelectChoice

class SelectChoiceItem(val choice: SelectChoice) {
    var isSelected: Boolean = false
}
