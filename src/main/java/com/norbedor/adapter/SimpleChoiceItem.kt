/*
 * Pairs a display string and a numeric id with a mutable selected flag.
 */
package com.norbedor.adapter

class SimpleChoiceItem (val choice: String, val id: Int) {
    var isSelected: Boolean = false
}
