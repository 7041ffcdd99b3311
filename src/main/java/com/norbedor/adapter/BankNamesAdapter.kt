/*
 * Shows a list of bank names as choice rows and hands the tapped name back to the listener given
 * at construction. Callers replace the whole list with addBankNames or empty it with clearList.
 * Each bind gives the row the plain border and the secondary text colour, because this list keeps
 * no selection state.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.consumer.paymentaccounts.banknames.BankNamesListener
import com.utils.TextViewUtils

class BankNamesAdapter(private val bankNamesView: BankNamesListener) :
    RecyclerView.Adapter<BankNamesAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: addBankNames copies the elements in, so later changes to the caller's
     * list don't reach the rows.
     */
    private val bankNames: ArrayList<String> = ArrayList()

    fun addBankNames(bankNames: List<String>) {
        // Clearing without notifying avoids a second refresh, because the full
        // notifyDataSetChanged below covers both the removal and the new names.
        clearList(false)
        this.bankNames.addAll(bankNames)
        notifyDataSetChanged()
    }

    fun clearList(notify: Boolean) {
        bankNames.clear()
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return bankNames.size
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
        val bankName = bankNames[position]
        holder.binding.tvItem.text = bankName
        holder.binding.llChoice.background =
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border)
        TextViewUtils.setColor(
            holder.binding.tvItem,
            holder.itemView.context,
            R.color.textColorSecondary
        )

        // The listener is set again on every bind so that a recycled row reports the name it now
        // shows, not the one it held before.
        holder.binding.llChoice.setOnClickListener { view -> onBankNameClick(this, bankName, view) }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ChoiceItemBinding.bind(view)
    }

    companion object {
        private fun onBankNameClick(adapter: BankNamesAdapter, bankName: String, view: View) {
            adapter.bankNamesView.setResult(bankName)
        }
    }


}
