/*
 * Lists payment records, each row showing the creation time, the amount with its currency, and the
 * payment type. setPaymentSummary appends a page and notifies only the new range, so earlier rows
 * stay in place. clearList removes everything, and callers must use it before loading a fresh list
 * to avoid duplicates.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.PaymentSummaryItem
import com.norbedor.R
import com.norbedor.databinding.ItemPaymentSummaryBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class PaymentsSummaryAdapter : RecyclerView.Adapter<PaymentsSummaryAdapter.ViewHolder>() {

    private val paymentsList = ArrayList<PaymentSummaryItem>()
    /**
     * Day/month/year with 24-hour time, using a fixed English locale so the output does not vary
     * by device.
     */
    private val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)

    fun setPaymentSummary(
        paymentSummary: List<PaymentSummaryItem>
    ) {

        // The old size becomes the first inserted position: with 20 rows and 10 new ones,
        // positions 20 to 29 are announced.
        val previousSize: Int = paymentsList.size
        paymentsList.addAll(paymentSummary)
        notifyItemRangeInserted(previousSize, paymentSummary.size)
    }

    fun clearList() {
        // Captured before clearing so every previous row is reported removed.
        val previousSize: Int = paymentsList.size
        paymentsList.clear()
        notifyItemRangeRemoved(0, previousSize)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemPaymentSummaryBinding = ItemPaymentSummaryBinding.bind(view)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_summary, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return paymentsList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = paymentsList[position]

        holder.binding.tvPaymentDate.text = format.format(item.created)
        // Shows the amount's string form, a space, then the currency text.
        holder.binding.tvAmountAndCurrency.text =
            item.amount.toString() + " " + item.currency
        holder.binding.tvPaymentType.text = item.paymentType
    }
}
