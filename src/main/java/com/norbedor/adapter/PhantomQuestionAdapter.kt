/*
 * Presents one question's answers as a single-choice list and reports the chosen answer, or null
 * when nothing is chosen, to the listener. The choices list is shared with the caller, and taps
 * change the isSelected flags in place. After every tap the whole list rebinds, so each row's
 * background matches its flag.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.collect.widget.phantomquestion.KoboPhantomQuestionListener
import java.util.ArrayList

class PhantomQuestionAdapter(
    private val choices: ArrayList<PhantomQuestionItem>,
    private val listener: KoboPhantomQuestionListener
) : RecyclerView.Adapter<PhantomQuestionAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ChoiceItemBinding = ChoiceItemBinding.bind(view)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int {
        return choices.size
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

        val choiceItem = choices[position]
        // The row shows the answer text of the wrapped choice.
        holder.binding.tvItem.text = choiceItem.choice.answer

        // The background is set in both cases because recycled holders would otherwise keep a
        // stale selected border.
        if (choiceItem.isSelected)
            holder.binding.llChoice.background = ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.bg_rounded_border_selected
            )
        else
            holder.binding.llChoice.background = ContextCompat.getDrawable(
                holder.itemView.context, R.drawable.bg_rounded_border
            )

        holder.binding.llChoice.setOnClickListener {
            // Single choice: tapping the selected item clears it, otherwise it replaces the selection
            if (choiceItem.isSelected) {
                // Clearing reports null so the listener holds no answer.
                listener.setResult(null)
                choiceItem.isSelected = false
            } else {
                // All flags are cleared first, which keeps at most one item selected: with choice
                // 2 selected, tapping choice 4 clears 2, sets 4 and reports 4's answer.
                for (item in choices)
                    item.isSelected = false
                choiceItem.isSelected = true
                listener.setResult(choiceItem.choice)
            }
            // The whole list rebinds because the previously selected row may be elsewhere in the
            // list.
            notifyDataSetChanged()
        }
    }
}
