/*
 * Shows a fixed list of text choices that the user picks from by tapping. Selection lives in each
 * SimpleChoiceItem's isSelected flag. The adapter reads that flag when binding and flips it in the
 * click handler, then redraws every row. getSelectedItem returns the first flagged item,
 * setSelectedItem flags one item by id, and lockClickable stops later taps from changing anything.
 */
package com.norbedor.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.utils.TextViewUtils

/**
 * The items are the caller's own objects. Their flags are changed in place, so the caller sees
 * every selection change.
 */
class SimpleTextAdapter(private val selectChoiceItems: List<SimpleChoiceItem>, private val adapterListener: AdapterListener? = null) : RecyclerView.Adapter<SimpleTextAdapter.ViewHolder>() {
    /**
     * Once lockClickable sets this to false, no method sets it back.
     */
    private var isClickable = true

    interface AdapterListener {
        fun itemSelected()
    }

    override fun getItemCount(): Int {
        return selectChoiceItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the first selected item in list order. It returns null when nothing is selected or
     * the list is empty.
     */
    fun getSelectedItem(): SimpleChoiceItem? {
        selectChoiceItems.forEach {
            if(it.isSelected) {
                return it
            }
        }
        return null
    }

    /**
     * Bound click listeners check the flag at tap time, so the lock takes effect without a rebind.
     */
    fun lockClickable(){
        isClickable = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            d_2.inflate(
                parent,
                "parent",
                R.layout.choice_item,
                parent,
                false
            )
        return ViewHolder(view)
    }

    /**
     * Marks only the first item whose id matches and leaves the other flags as they are. An
     * unknown id changes nothing, but all rows are still redrawn.
     */
    fun setSelectedItem(selectedItemId: Int){
        for (item in selectChoiceItems) {
            if(selectedItemId == item.id){
                item.isSelected = true
                break
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ChoiceItemBinding.bind(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(selectChoiceItems[position]) {
            holder.binding.tvItem.text = choice
            // Both branches set the background and the text colour, because a reused holder would
            // otherwise keep the previous row's styling.
            if (isSelected){
                holder.binding.llChoice.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border_selected)
                TextViewUtils.setColor(holder.binding.tvItem, holder.itemView.context, R.color.semi_white)
            }
            else {
                holder.binding.llChoice.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border)
                TextViewUtils.setColor(holder.binding.tvItem, holder.itemView.context, R.color.textColorSecondary)
            }
            holder.binding.llChoice.setOnClickListener {
                // itemSelected runs before the flags change, so a getSelectedItem call made inside
                // it still returns the old choice.
                if(isClickable) {
                    adapterListener?.itemSelected()
                    val selectChoiceItem = this
                    // Tapping the selected row deselects it and leaves nothing selected. Tapping
                    // any other row first clears all flags, then sets this one. For example, with
                    // A selected, a tap on B leaves only B selected.
                    if (selectChoiceItem.isSelected) {
                        selectChoiceItem.isSelected = false
                    } else {
                        selectChoiceItems.forEach {
                            it.isSelected = false
                        }
                        selectChoiceItem.isSelected = true
                    }
                    // Every row is redrawn, since both the old and the new selected rows change.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
