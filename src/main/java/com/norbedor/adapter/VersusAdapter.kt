/*
 * Lists versus items, each pairing two items with photos, and passes votes and requests for
 * results to the VersusFragment. Items are appended through addVersus. A voted item shows a border
 * on the chosen side, and tapping the row opens its results. An unvoted item casts a vote when
 * either photo is tapped. selectVersusById opens the results of an item already in the list.
 */
package com.norbedor.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.domain.model.Versus
import com.norbedor.R
import com.norbedor.databinding.VersusItemBinding
import com.norbedor.view.consumer.versus.VersusFragment
import com.squareup.picasso.Picasso
import com.utils.SagaLog
import com.utils.SharedPref
import com.utils.TagUtils

class VersusAdapter(versusView: VersusFragment) :
    RecyclerView.Adapter<VersusAdapter.ViewHolder>() {
    /**
     * The hosting fragment, called to vote, to open results and to check whether its progress bar
     * is showing.
     */
    private val versusView: VersusFragment
    private val versusList: MutableList<Versus>

    init {
        versusList = ArrayList<Versus>()
        this.versusView = versusView
    }

    fun addVersus(versus: List<Versus>) {
        val oldSize = versusList.size
        versusList.addAll(versus)
        // Notifies only the new range, so 4 items added after 10 existing ones inserts positions
        // 10 to 13.
        notifyItemRangeInserted(oldSize, versus.size)
    }

    override fun getItemCount(): Int {
        return versusList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.versus_item,
            parent,
            false
        )

        return ViewHolder(view)
    }

    fun selectVersusById(versusId: Int) {
        // Searches only the items loaded so far; the first one with a matching versusId is opened.
        var versusSelected =
            versusList.find { it.versusId == versusId }
        if (versusSelected != null) {
            versusView.openVersusResults(versusSelected)
        } else {
            // When no loaded item matches, the notification preferences are cleared instead of
            // opening anything.
            SharedPref.clearNotificationPrefs()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val versus = versusList[position]
        Picasso.get().load(versus.item1PhotoUrl).into(holder.binding.ivItem1)
        Picasso.get().load(versus.item2PhotoUrl).into(holder.binding.ivItem2)
        holder.binding.tvCategory.text = versus.item1Category
        holder.binding.tvItem1.text = versus.item1name
        holder.binding.tvItem2.text = versus.item2name

        // At zero the count is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (versus.totalComments > 0) {
            holder.binding.tvCommentsCount.visibility = View.VISIBLE
            holder.binding.tvCommentsCount.text = versus.totalComments.toString()
        } else holder.binding.tvCommentsCount.visibility = View.INVISIBLE

        // Both borders are cleared first because a recycled holder may still carry the border from
        // another row.
        holder.binding.ivItem1.background = null
        holder.binding.ivItem2.background = null

        if (versus.response != null) {

            // Any non-null response other than item1id, not only item2id, puts the border on item
            // 2.
            if(versus.response == versus.item1id) {
                holder.binding.ivItem1.background = holder.winnerBorder
            } else holder.binding.ivItem2.background = holder.winnerBorder

            holder.binding.tvPickOne.visibility = View.GONE
            // The photo listeners are removed and the photos made non-clickable so a voted row
            // takes no further votes; the whole row opens the results instead.
            holder.binding.ivItem1.setOnClickListener(null)
            holder.binding.ivItem1.isClickable = false
            holder.binding.ivItem2.setOnClickListener(null)
            holder.binding.ivItem2.isClickable = false

            holder.binding.llVersus.setOnClickListener { v ->
                SagaLog.log(with(TagUtils) { this@VersusAdapter.TAG }, "open_versus_results_already_voted")
                versusView.openVersusResults(versus)
            }
        } else {
            holder.binding.tvPickOne.visibility = View.VISIBLE
            // The row listener is cleared so a holder recycled from a voted row does not open
            // results for an unvoted one.
            holder.binding.llVersus.setOnClickListener(null)
            holder.binding.ivItem1.setOnClickListener {
                SagaLog.log(with(TagUtils) { this@VersusAdapter.TAG }, "open_versus_results_non_voted")
                // A tap is ignored while the fragment reports its progress bar as visible.
                if (!versusView.isProgressBarVisible()) {
                    versusView.versusSelected(
                        versus,
                        versus.item1id
                    )
                }
            }
            holder.binding.ivItem2.setOnClickListener {
                SagaLog.log(with(TagUtils) { this@VersusAdapter.TAG }, "open_versus_results_non_voted")
                if (!versusView.isProgressBarVisible())
                    versusView.versusSelected(
                        versus,
                        versus.item2id
                    )
        }
    }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: VersusItemBinding
        /**
         * The border drawn around the voted item; it is null if the drawable cannot be loaded.
         */
        val winnerBorder: Drawable?

        init {
            binding = VersusItemBinding.bind(view)
            winnerBorder = ContextCompat.getDrawable(view.context, R.drawable.bg_rounder_border_selected_empty)
        }
    }
}
