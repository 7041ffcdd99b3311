/*
 * Lists bank names as tappable rows and hands the tapped Bank to BankListener.setResult.
 * addBankNames replaces the whole list and refreshes, and clearList empties it with an optional
 * refresh. No selection state is kept, so every row is drawn in the plain unselected style.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.Bank
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.consumer.paymentaccounts.bankbranch.BankListener
import com.utils.TextViewUtils.setColor

class BankAdapter(private val bankNamesView: BankListener) :
    RecyclerView.Adapter<BankAdapter.ViewHolder>() {

    private val banks = ArrayList<Bank>()

    fun addBankNames(banks: List<Bank>) {
        // The list is cleared without notifying here because notifyDataSetChanged below covers
        // both the clear and the add.
        clearList(false)
        this.banks.addAll(banks)
        notifyDataSetChanged()
    }

    fun clearList(shouldNotify: Boolean) {
        banks.clear()
        if (shouldNotify) notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return banks.size
    }

    /**
     * Item ids equal positions, so an id identifies a row slot, not a particular bank.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.choice_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = banks[position]
        holder.binding.tvItem.text = currentItem.name
        // The background and colour are reset on each bind, so a recycled choice_item view always
        // shows the plain style.
        holder.binding.llChoice.background =
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_rounded_border)
        holder.binding.tvItem.setColor(holder.itemView.context, R.color.textColorSecondary)
        // The click lambda captures the Bank bound at this moment and passes it on unchanged.
        holder.binding.llChoice.setOnClickListener { bankNamesView.setResult(currentItem) }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ChoiceItemBinding.bind(view)
    }
}
