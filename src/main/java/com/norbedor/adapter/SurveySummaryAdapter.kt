/*
 * Lists survey summaries, one row per survey showing its name, earned points and its approved,
 * canceled and pending counts. setSurveySummary appends to the held list and clearList empties it.
 * Each sends a ranged notification, so RecyclerView updates only the affected rows.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.SurveySummaryItem
import com.norbedor.R
import com.norbedor.databinding.ItemSurveySummaryBinding
import com.utils.StringBuilderUtils

class SurveySummaryAdapter : RecyclerView.Adapter<SurveySummaryAdapter.ViewHolder>() {
    private val surveySummary: MutableList<SurveySummaryItem> = mutableListOf()
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSurveySummaryBinding = ItemSurveySummaryBinding.bind(view)
        // These labels are read once per holder and reused on every bind of that holder.
        val pendingText = view.context.getText(R.string.pending) as String
        val approvedText = view.context.getText(R.string.approved) as String
        val canceledText = view.context.getText(R.string.canceled) as String
        val pointsText = view.context.getText(R.string.points) as String
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = surveySummary.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_survey_summary, parent, false)

        return ViewHolder(view)
    }

    /**
     * Appends rather than replaces: with 3 items already held and 2 passed in, rows 3 and 4 are
     * reported as inserted.
     */
    fun setSurveySummary(surveys: List<SurveySummaryItem>) {
        val start = surveySummary.size
        surveySummary.addAll(surveys)
        notifyItemRangeInserted(start, surveys.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = surveySummary[position]

        with(holder.binding){
            tvSurveyName.text = StringBuilderUtils.toHtml(item.name)
            // Earned points are the approved count times the points per survey, so 4 approved at
            // 25 points shows 100 followed by the points label.
            tvSurveyPoints.text = "${item.approvedNumber * item.points} ${holder.pointsText}"
            tvApprovedNumber.text = "${holder.approvedText}: ${item.approvedNumber}"
            tvCanceledNumber.text = "${holder.canceledText}: ${item.canceledNumber}"
            tvPendingNumber.text = "${holder.pendingText}: ${item.pendingNumber}"
        }
    }

    fun clearList() {
        // The size is captured before clearing, because after clear() it would be 0 and no removal
        // would be reported.
        val size = surveySummary.size
        surveySummary.clear()
        notifyItemRangeRemoved(0, size)
    }
}
