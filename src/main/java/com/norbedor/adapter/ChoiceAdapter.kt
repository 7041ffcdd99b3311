/*
 * Shows a form question's choices as a list and turns the user's taps into an answer for the
 * owning widget. Each row is drawn from a SelectChoiceItem, using its selected flag for styling
 * and the prompt for label and image. A tap changes the selected flags on the shared item list,
 * redraws every row, and then rebuilds the answer from the flags. The rebuilt answer is passed to
 * the widget. In single-choice mode at most one item stays selected, and tapping the selected item
 * clears it.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.collect.widget.ChoiceWidget
import com.squareup.picasso.Picasso
import com.utils.StringBuilderUtils
import com.utils.TextViewUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.MultipleItemsData
import org.javarosa.core.model.data.SelectOneData
import org.javarosa.core.model.data.helper.Selection
import org.javarosa.form.api.FormEntryCaption
import org.javarosa.form.api.FormEntryPrompt

class ChoiceAdapter(
    private val selectChoiceItems: MutableList<SelectChoiceItem>,
    private val multiChoice: Boolean,
    private val choiceWidget: ChoiceWidget,
    private val questionPrompt: FormEntryPrompt,
    private val hasImages: Boolean
) : RecyclerView.Adapter<ChoiceAdapter.ViewHolder>() {

    /**
     * Builds the answer from the current flags only and returns null when nothing is selected. In
     * single-choice mode the loop keeps the last selected item it meets.
     */
    private fun getAnswerData(): IAnswerData? {
        var data: IAnswerData? = null
        if (this.multiChoice) {
            val selections = ArrayList<Selection>()
            for (selectChoiceItem in selectChoiceItems) {
                if (selectChoiceItem.isSelected) {
                    selections.add(selectChoiceItem.choice.selection())
                }
            }
            // An empty multi-selection gives null, not an empty MultipleItemsData.
            if (selections.isNotEmpty()) {
                data = MultipleItemsData(selections)
            }
        } else {
            for (selectChoiceItem in selectChoiceItems) {
                if (selectChoiceItem.isSelected)
                    data = SelectOneData(selectChoiceItem.choice.selection())
            }
        }
        return data
    }

    companion object {
        /**
         * Single mode, A selected, tap B: B is unselected, so every flag is cleared and then B
         * becomes true, giving SelectOneData(B). Tapping B again sets it false, and the result
         * becomes null.
         */
        private fun onChoiceClicked(choiceAdapter: ChoiceAdapter, choice: SelectChoiceItem, view: View) {
            choiceAdapter.apply {
                if (!multiChoice and choice.isSelected) {
                    choice.isSelected = !choice.isSelected
                } else {
                    // In single choice mode, selecting a new item clears the others
                    if (!multiChoice && !choice.isSelected) {
                        for (item in this.selectChoiceItems) {
                            item.isSelected = false
                        }
                    }
                    choice.isSelected = !choice.isSelected
                }
                // Redraws all rows because the flags of rows other than the tapped one may have
                // changed.
                notifyDataSetChanged()
                choiceWidget.setResult(getAnswerData())
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ChoiceItemBinding = ChoiceItemBinding.bind(view)
    }

    /**
     * The position is used as the id, so an id follows the row's place in the list and not the
     * choice itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return selectChoiceItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.choice_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val choiceItem = selectChoiceItems[position]
        holder.binding.tvItem.text =
            StringBuilderUtils.toHtml(questionPrompt.getSelectChoiceText(choiceItem.choice))
        // Strips the image reference prefix so the remaining text can be handed to Picasso.
        val imageUrl = questionPrompt.getSpecialFormSelectChoiceText(
            choiceItem.choice,
            FormEntryCaption.TEXT_FORM_IMAGE
        )?.replace("jr://images/", "")
        if (choiceItem.isSelected) {
            holder.binding.llChoice.background =
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.bg_rounded_border_selected
                )
            TextViewUtils.setColor(holder.binding.tvItem, holder.itemView.context, R.color.semi_white)
        } else {
            holder.binding.llChoice.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border)
            TextViewUtils.setColor(holder.binding.tvItem, holder.itemView.context, R.color.textColorSecondary)
        }
        // When hasImages is false the image view's visibility is left as the layout sets it.
        if (hasImages) {
            if (imageUrl.isNullOrBlank()) {
                holder.binding.ivItemLogo.visibility = View.INVISIBLE
            } else {
                Picasso.get().load(imageUrl).into(holder.binding.ivItemLogo)
                holder.binding.ivItemLogo.visibility = View.VISIBLE
            }
        }
        // The listener is set again on every bind so it captures the item now at this position.
        holder.binding.llChoice.setOnClickListener { onChoiceClicked(this, choiceItem, it) }
    }
}
