/*
 * Lists choice items as rows where at most one can be selected, and reports the chosen outlet type
 * to the census view. Selection lives in each item's isSelected flag. The click handler changes
 * that flag in place on the items the caller passed in, then redraws every row. onBindViewHolder
 * picks the selected or plain styling from the flag, so the view always follows the items' state.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.collect.widget.censuscore.CensusCoreView
import com.utils.TextViewUtils

class CensusCoreAdapter(
    private val selectChoiceItems: List<SelectChoiceItem>,
    private val censusCoreView: CensusCoreView
) :
    RecyclerView.Adapter<CensusCoreAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return selectChoiceItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.choice_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val choice = selectChoiceItems[position]
        holder.binding.tvItem.text = choice.choice.value

        // Selected rows get the selected border with semi-white text, and all others get the plain
        // border with secondary text. Both branches set both values, so a recycled row never keeps
        // old styling.
        if (choice.isSelected) {
            holder.binding.llChoice.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border_selected)
            TextViewUtils.setColor(
                holder.binding.tvItem,
                holder.itemView.context,
                R.color.semi_white
            )
        } else {
            holder.binding.llChoice.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border)
            TextViewUtils.setColor(
                holder.binding.tvItem,
                holder.itemView.context,
                R.color.textColorSecondary
            )
        }

        holder.binding.llChoice.setOnClickListener { view -> onChoiceClick(choice, this, view) }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ChoiceItemBinding.bind(view)

    }

    companion object {
        private fun onChoiceClick(
            choice: SelectChoiceItem,
            adapter: CensusCoreAdapter,
            view: View
        ) {

            // Tapping a selected row clears it. Tapping any other row first clears every item,
            // then selects this one. Example: with A selected, tapping B leaves A false and B
            // true. Tapping B again leaves nothing selected.
            if (choice.isSelected) {
                choice.isSelected = !choice.isSelected
            } else {
                for (otherChoice in adapter.selectChoiceItems) {
                    otherChoice.isSelected = false
                }
                choice.isSelected = true
            }
            // Every row is rebound because the row that was selected before, anywhere in the list,
            // has changed too.
            adapter.notifyDataSetChanged()

            // Reports the selected item's textID converted to an Int, or -1 when the tap left
            // nothing selected.
            if (choice.isSelected) {
                adapter.censusCoreView.outletTypeSelected(choice.choice.textID.toInt())
            } else {
                adapter.censusCoreView.outletTypeSelected(-1)
            }

        }
    }
}
