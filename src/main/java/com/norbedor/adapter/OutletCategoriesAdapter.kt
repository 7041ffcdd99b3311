/*
 * Shows a fixed list of category choices as toggle chips that can be selected in any combination.
 * Selection state lives in each item's isSelected flag, which the click handler flips. After each
 * flip the listener is told and the whole list rebinds, and getSelectedCategories later reads the
 * same flags to report the chosen ids.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.consumer.syterix.OutletCategoriesListener
import com.utils.TextViewUtils

class OutletCategoriesAdapter(
    private val selectChoiceItems: List<SimpleChoiceItem>,
    private val outletCategoriesListener: OutletCategoriesListener
) : RecyclerView.Adapter<OutletCategoriesAdapter.ViewHolder>() {

    /**
     * Keeps list order: for items with ids 3, 7 and 9 where 3 and 9 are selected, the result is
     * [3, 9].
     */
    fun getSelectedCategories(): List<Int> = selectChoiceItems.filter { it.isSelected }.map { it.id }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ChoiceItemBinding = ChoiceItemBinding.bind(view)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int {
        return selectChoiceItems.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.choice_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {

        val choiceItem = selectChoiceItems[position]
        holder.binding.tvItem.text = choiceItem.choice

        // Both branches set the background and the text color because holders are recycled; a
        // recycled row would otherwise keep the previous item's styling.
        if (choiceItem.isSelected) {
            holder.binding.llChoice.background = ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.bg_rounded_border_selected
            )
            TextViewUtils.setColor(
                holder.binding.tvItem, holder.itemView.context, R.color.semi_white
            )
        } else {
            holder.binding.llChoice.background = ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.bg_rounded_border
            )
            TextViewUtils.setColor(
                holder.binding.tvItem, holder.itemView.context, R.color.textColorSecondary
            )
        }

        // The handler captures this bind's item and is replaced on each rebind, so a tap always
        // toggles the row's current item.
        holder.binding.llChoice.setOnClickListener {
            // Only this item is flipped, so other selections are left as they are.
            choiceItem.isSelected = !choiceItem.isSelected
            // The listener runs after the flag changes, so getSelectedCategories already reflects
            // the tap.
            outletCategoriesListener.outletCategorySelected()
            notifyDataSetChanged()
        }
    }
}
