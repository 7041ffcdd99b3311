/*
 * Shows autocomplete results as selectable rows in a RecyclerView and reports the chosen rows back
 * to a ChoiceWidgetListener as a form answer. Each result is a JSON object wrapped in a JsonModel:
 * the `reference` field gives the row text and the `queried` field gives the answer value.
 * addAutoCompleteResults replaces the list and preselects rows that match the listener's current
 * answer. Taps, and binding when only one row exists, change the selection flags, rebuild the
 * answer with getAnswerData and push it through setResult. Single-choice mode answers with
 * StringData and multi-choice mode with MultipleItemsData.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.JsonModel
import com.google.gson.JsonArray
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.collect.custom.ChoiceWidgetListener
import com.utils.StringBuilderUtils
import com.utils.TextViewUtils.setColor
import org.javarosa.core.model.data.IAnswerData
import org.javarosa.core.model.data.MultipleItemsData
import org.javarosa.core.model.data.StringData
import org.javarosa.core.model.data.helper.Selection

class AutoCompleteAdapter(
    private val autoCompleteWidget: ChoiceWidgetListener,
    private val reference: String,
    private val queried: String,
    private val multiChoice: Boolean
) :
    RecyclerView.Adapter<AutoCompleteAdapter.ViewHolder>() {

    companion object

    private val jsonList = ArrayList<JsonModel>()
    /**
     * Set when the lone row was selected automatically during binding, so that the next result set
     * first clears the answer that this automatic selection pushed.
     */
    private var selectedFromUniqueItem: Boolean = false


    /**
     * Matches whole entries after splitting the display text on ", ". For example, "red, blue"
     * gives ["red", "blue"], so "blue" matches but "blu" does not. A null display text gives
     * false.
     */
    private fun containsItem(data: MultipleItemsData, item: String): Boolean {
        val choices = data.displayText?.split(", ")
        return choices?.contains(item) ?: false
    }

    /**
     * In single-choice mode the result is the first selected row's queried value, or null if no
     * row is selected. In multi-choice mode it holds one Selection per selected row with a
     * non-null queried value, in list order, or null if there are none.
     */
    private fun getAnswerData(): IAnswerData? {
        if (!multiChoice) return jsonList.find { it.isSelected }
            ?.let { StringData(it.json.get(queried)?.asString) }
        val adapterChoices = mutableListOf<Selection>()
        jsonList.forEach {
            if (it.isSelected) it.json.get(queried)
                ?.asString
                ?.let { value -> adapterChoices.add(Selection(value)) }
        }
        return if (adapterChoices.isNotEmpty()) MultipleItemsData(
            adapterChoices as List<Selection>
        )
        else null
    }

    fun addAutoCompleteResults(jsonArray: JsonArray) {
        // Clears the automatic answer through setResult(null) before getAnswer is read below for
        // preselection.
        if (selectedFromUniqueItem) {
            selectedFromUniqueItem = false
            autoCompleteWidget.setResult(null)
        }
        clearList(false)
        if (multiChoice) {
            // The cast expects the listener's answer type to match the mode: MultipleItemsData
            // here and StringData in the else branch.
            val data = autoCompleteWidget.getAnswer() as MultipleItemsData?
            jsonArray.asIterable().forEach {
                val model = JsonModel(it.asJsonObject, false)
                val queriedValue = model.json.get(queried)?.asString
                // Rows whose queried value appears in the existing answer start out selected, so a
                // new search keeps the earlier choices highlighted.
                if (data != null && queriedValue != null && containsItem(data, queriedValue)) {
                    model.isSelected = true
                }
                jsonList.add(model)
            }
        } else {
            val data = autoCompleteWidget.getAnswer() as StringData?
            jsonArray.asIterable().forEach {
                val model = JsonModel(it.asJsonObject, false)
                if (data != null && model.json.get(queried)?.asString == data.displayText) {
                    model.isSelected = true
                }
                jsonList.add(model)
            }
        }
        notifyDataSetChanged()
    }

    fun clearList(shouldNotify: Boolean) {
        jsonList.clear()
        if (shouldNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return jsonList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.choice_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = jsonList[position]

        currentItem.json.get(reference)
            ?.let { holder.binding.tvItem.text = StringBuilderUtils.toHtml(it.asString) }

        // A single result is selected automatically
        if (itemCount == 1) {
            // Runs on every bind of the lone row, so each rebind marks it selected again and
            // pushes the answer again.
            selectedFromUniqueItem = true
            currentItem.isSelected = true
            autoCompleteWidget.setResult(getAnswerData())
        }

        if (currentItem.isSelected) {
            holder.binding.llChoice.background = ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.bg_rounded_border_selected
            )
            holder.binding.tvItem.setColor(holder.itemView.context, R.color.semi_white)
        } else {
            holder.binding.llChoice.background =
                ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border)
            holder.binding.tvItem.setColor(holder.itemView.context, R.color.textColorSecondary)
        }
        holder.binding.llChoice.setOnClickListener {
            // `position` is captured at bind time. This check skips the tap if the list has since
            // shrunk below that index.
            if (jsonList.size > position) {
                // Multi-choice toggles only this row. In single-choice mode, tapping the selected
                // row deselects it. Tapping any other row first clears every flag, so at most one
                // row stays selected.
                if (multiChoice || currentItem.isSelected) {
                    jsonList[position].isSelected = !jsonList[position].isSelected
                } else {
                    jsonList.forEach { jsonModel -> jsonModel.isSelected = false }
                    jsonList[position].isSelected = !jsonList[position].isSelected
                }
                // Refreshes every row because in single-choice mode the previously selected row
                // must lose its highlight.
                notifyDataSetChanged()
                autoCompleteWidget.setResult(getAnswerData())
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ChoiceItemBinding.bind(view)
    }
}
