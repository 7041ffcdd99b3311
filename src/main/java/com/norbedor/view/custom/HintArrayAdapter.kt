/*
 * Adapter for a spinner-style string list whose first entry serves as a hint: it is drawn grey in
 * the dropdown and cannot be picked, while the other entries use the primary text colour.
 */
package com.norbedor.view.custom

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norbedor.R

class HintArrayAdapter(context: Context, resource: Int, objects: MutableList<String>) :
    ArrayAdapter<String>(context, resource, objects) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the item layout's root view to be a TextView.
        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            view.setTextColor(Color.GRAY)
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.immutableTextColorPrimary))
        }
        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
