/*
 * Shows a growing list of summary entries, each row giving a formatted timestamp, a name and a
 * points figure followed by a localized points label. Callers push pages in through
 * setOthersSummary, which appends to the internal list and notifies only the inserted range, and
 * clearList empties it. Rows therefore accumulate until clearList is called, so a full reload
 * needs a clear first.
 */
package com.norbedor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.OtherSummaryItem
import com.norbedor.R
import com.norbedor.databinding.ItemOtherSummaryBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class OthersSummaryAdapter : RecyclerView.Adapter<OthersSummaryAdapter.ViewHolder>() {

    /**
     * Backing list for every row; only the two public methods change it, and each sends the
     * matching change notification.
     */
    private val othersList = ArrayList<OtherSummaryItem>()
    /**
     * Pattern gives day/month/year and 24-hour time; the fixed English locale keeps the digits and
     * layout the same on every device.
     */
    private val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)

    fun setOthersSummary(
        otherSummary: List<OtherSummaryItem>
    ) {

        // With 10 rows already shown and 5 new ones, start is 10, so rows 10 to 14 are announced
        // as inserted.
        val start: Int = othersList.size
        othersList.addAll(otherSummary)
        notifyItemRangeInserted(start, otherSummary.size)
    }

    fun clearList() {
        // The size is read before clearing so the removal notice covers every old row; on an empty
        // list the range is zero.
        val previousSize: Int = othersList.size
        othersList.clear()
        notifyItemRangeRemoved(0, previousSize)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOtherSummaryBinding = ItemOtherSummaryBinding.bind(view)
        // Read once when the holder is created and reused on every bind.
        val textPoints: String = view.resources.getString(R.string.points)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_other_summary, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return othersList.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = othersList[position]

        holder.binding.tvTimestamp.text = format.format(item.timestamp)
        holder.binding.tvName.text = item.name
        // For 12 points this yields "12 " followed by the label.
        val points = item.points.toString() + " " + holder.textPoints
        holder.binding.tvPoints.text = points
    }
}
