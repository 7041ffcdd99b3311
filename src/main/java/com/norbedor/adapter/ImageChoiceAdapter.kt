/*
 * Lays out the choices of a form select question as tappable rows with a label and an image, in
 * single- or multi-select mode. The caller-supplied SelectChoiceItem list is both the row data and
 * the selection state: taps flip isSelected on its items in place. After every tap the adapter
 * redraws all rows and sends the resulting answer to ImageChoiceWidget.setResult. That answer is
 * built from the selected items as a SelectOneData, a MultipleItemsData or null.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbedor.R
import com.norbedor.databinding.ImageChoiceItemBinding
import com.norbedor.view.collect.widget.ImageChoiceWidget
import com.squareup.picasso.Picasso
import com.utils.StringBuilderUtils
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.MultipleItemsData
import org.javarosa.core.model.data.SelectOneData
import org.javarosa.core.model.data.helper.Selection
import org.javarosa.form.api.FormEntryPrompt

class ImageChoiceAdapter(
    private val selectChoiceItems: ArrayList<SelectChoiceItem>,
    private val multiChoice: Boolean,
    private val imageChoiceWidget: ImageChoiceWidget,
    private val questionPrompt: FormEntryPrompt
) : RecyclerView.Adapter<ImageChoiceAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.image_choice_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = selectChoiceItems.size

    /**
     * Each bind sets the label, the image and the background, so recycled rows never keep another
     * choice's look.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val choiceItem = selectChoiceItems[position]
        holder.binding.tvItem.text =
            StringBuilderUtils.toHtml(questionPrompt.getSelectChoiceText(choiceItem.choice))
        val imageUrl = questionPrompt.getSpecialFormSelectChoiceText(
            choiceItem.choice, "image"
        )?.replace("jr://images/", "")
        if (imageUrl.isNullOrBlank()) {
            holder.binding.ivItem.setImageDrawable(holder.noImage)
        } else {
            Picasso.get().load(imageUrl).into(holder.binding.ivItem)
        }
        if (choiceItem.isSelected)
            holder.binding.llItem.background = holder.selectedBackground
        else
            holder.binding.llItem.background = holder.nonSelectedBackground
        holder.binding.llItem.setOnClickListener {
            // In multi mode a tap toggles the row; in single mode tapping the selected row clears
            // it, and tapping any other row clears every row first and then selects it, so at most
            // one stays selected.
            if (multiChoice || choiceItem.isSelected) {
                choiceItem.isSelected = !choiceItem.isSelected
            } else {
                selectChoiceItems.forEach {
                    it.isSelected = false
                }
                choiceItem.isSelected = true
            }
            // The whole list is redrawn because in single mode a tap can also deselect a row other
            // than the tapped one.
            notifyDataSetChanged()
            imageChoiceWidget.setResult(answerData)
        }
    }

    /**
     * Recomputed from the current isSelected flags on each read. Multi mode returns null when
     * nothing is selected, otherwise a MultipleItemsData in list order. Single mode returns a
     * SelectOneData for the last selected item found, or null when none is.
     */
    private val answerData: IAnswerData?
        get() {
            return if (multiChoice) {
                val selectChoices: MutableList<Selection> = ArrayList()
                for (item in selectChoiceItems) {
                    if (item.isSelected) {
                        selectChoices.add(item.choice.selection())
                    }
                }
                if (selectChoices.isEmpty()) null else MultipleItemsData(selectChoices)
            } else {
                var data: IAnswerData? = null
                for (item in selectChoiceItems) {
                    if (item.isSelected) {
                        data = SelectOneData(item.choice.selection())
                    }
                }
                data
            }
        }

    /**
     * The three drawables are loaded once per holder so binds only swap cached references.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ImageChoiceItemBinding.bind(view)
        val noImage = ContextCompat.getDrawable(view.context, R.drawable.ic_no_image)
        val selectedBackground =
            ContextCompat.getDrawable(view.context, R.drawable.bg_rounder_border_selected_empty)
        val nonSelectedBackground =
            ContextCompat.getDrawable(view.context, R.drawable.bg_rounded_border)
    }
}
