/*
 * Lists redeem events, each showing its points with a label and its creation time.
 * setRedeemSummary appends a batch and reports the inserted range. clearList empties the list and
 * reports the removal. onBindViewHolder formats each item into the two text views.
 */
package com.norbedor.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.RedeemSummaryItem
import com.google.cloud.dialogflow.cx.v3beta1.stub.d_2
import com.norbedor.R
import com.norbedor.databinding.ItemRedeemSummaryBinding
import java.text.SimpleDateFormat
import java.util.Locale

class RedeemSummaryAdapter : RecyclerView.Adapter<RedeemSummaryAdapter.ViewHolder>() {

    private val redeemSummary = ArrayList<RedeemSummaryItem>()
    /**
     * One formatter is shared by all binds. The pattern is fixed as day/month/year followed by
     * 24-hour hour:minute, with Locale.ENGLISH.
     */
    private val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)

    fun clearList(){
        val size = redeemSummary.size
        redeemSummary.clear()
        notifyItemRangeRemoved(0, size)
    }

    override fun getItemCount(): Int {
        return redeemSummary.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            d_2.inflate(
                parent,
                "parent",
                R.layout.item_redeem_summary,
                parent,
                false
            )
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemRedeemSummaryBinding.bind(view)
        /**
         * The label placed after the points number, read once per holder.
         */
        val pointsText = d_2.requireText(view, R.string.points, "null cannot be cast to non-null type kotlin.String") as String
    }

    /**
     * Appends rather than replaces. The start index is taken before addAll, so existing rows keep
     * their positions and only the new range is announced.
     */
    fun setRedeemSummary(summary: List<RedeemSummaryItem>){
        val start = this.redeemSummary.size
        this.redeemSummary.addAll(summary)
        notifyItemRangeInserted(start, summary.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(redeemSummary[position]){
            // For example, 150 points with the label "points" shows "150 points".
            val pointsTxt = "$points ${holder.pointsText}"
            holder.binding.tvRedeemPoints.text = pointsTxt
            holder.binding.tvRedeemDate.text = format.format(created)
        }
    }

}
