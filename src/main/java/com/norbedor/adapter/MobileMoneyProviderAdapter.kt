/*
 * Lists mobile money providers in a PhoneProviderDialog and passes the tapped provider back
 * through the dialog's setResult. addMobileMoneyProviders replaces the whole list and appends one
 * extra "others" entry. It does so only while the dialog reports isAdded, because that entry's
 * label is read through the dialog's getString. clearList empties the list, and its flag decides
 * whether the UI is notified.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.PhoneProvider
import com.norbedor.R
import com.norbedor.databinding.ChoiceItemBinding
import com.norbedor.view.consumer.paymentaccounts.phoneprovider.PhoneProviderDialog
import com.utils.TextViewUtils

class MobileMoneyProviderAdapter(
    private val phoneProviderView: PhoneProviderDialog
) : RecyclerView.Adapter<MobileMoneyProviderAdapter.ViewHolder>() {

    private val mobileMoneyProviders = ArrayList<PhoneProvider>()

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = mobileMoneyProviders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.choice_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * The background and text color are reset on every bind, so each row looks the same no matter
     * what a recycled view showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mobileMoneyProvider = mobileMoneyProviders[position]
        holder.binding.tvItem.text = mobileMoneyProvider.name
        holder.binding.llChoice.background = ContextCompat.getDrawable(
            holder.itemView.context,
            R.drawable.bg_rounded_border
        )
        TextViewUtils.setColor(
            holder.binding.tvItem,
            holder.itemView.context,
            R.color.textColorSecondary
        )
        holder.binding.llChoice.setOnClickListener {
            // The provider captured at bind time is returned, including the extra "others" entry
            // with id -120.
            phoneProviderView.setResult(mobileMoneyProvider)
        }
    }

    fun addMobileMoneyProviders(providersList: List<PhoneProvider>) {
        // While the dialog is not added, the call is ignored and the current list stays unchanged.
        if (phoneProviderView.isAdded) {
            clearList(true)
            // The given providers keep their order and the "others" entry always comes last, so an
            // empty input still yields one row.
            mobileMoneyProviders.addAll(providersList)
            // Extra entry for providers that are not in the list
            mobileMoneyProviders.add(
                PhoneProvider(
                    -120,
                    phoneProviderView.getString(R.string.others)
                )
            )
            notifyDataSetChanged()
        }
    }

    /**
     * Passing false empties the data without notifying the view; the caller must then notify
     * before the RecyclerView next reads positions.
     */
    fun clearList(isUpdateUI: Boolean) {
        mobileMoneyProviders.clear()
        if (isUpdateUI) {
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ChoiceItemBinding.bind(view)
    }
}
