/*
 * Shows a user's survey history as a list, one row per SurveyHistory entry, with its name, points,
 * last update time, a status label and icon, an optional outlet id and an optional details link.
 * Callers feed data only through addSurveys, which appends and signals the inserted range, and
 * clearList, which empties the list and signals the removal. onBindViewHolder reads the backing
 * list by position and fills the row through the view binding. ViewHolder loads the localized
 * strings and drawables once per row view, so binding only picks among cached values.
 */
package com.norbedor.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.domain.model.SurveyHistory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.R
import com.norbedor.databinding.ItemHistorySurveyBinding
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.StringBuilderUtils
import com.utils.TagUtils
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Owned by the adapter and changed only in addSurveys and clearList, each of which pairs the
     * change with the matching notify call so RecyclerView positions stay in step with this list.
     */
    private val surveyList = ArrayList<SurveyHistory>()

    /**
     * Built on first use, the first time a row has a non-null update time; the fixed English
     * locale keeps the day/month/year hour:minute layout independent of the device locale.
     */
    private val format by lazy {
        SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = surveyList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_history_survey,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * Every view property is set in both branches of each condition, because a recycled holder
     * still shows whatever the previous survey bound to it.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = surveyList[position]
        with(holder.binding) {
            // A non-null name is rendered through StringBuilderUtils.toHtml; a null name shows the
            // cached no-name string.
            tvSurveyName.text = history.name?.let { StringBuilderUtils.toHtml(it) } ?: holder.noNameTxt
            tvSurveyPoints.text = "${history.points} ${holder.pointsText}"
            tvSurveyUpdated.text = if (history.updated != null) {
                format.format(history.updated!!)
            } else {
                ""
            }
            // Only the four listed status codes get their own text; a null status or any other
            // string falls through to the pending text.
            tvSurveyStatus.text = when (history.status) {
                "REVIEW" -> holder.reviewText
                "APPROVED" -> holder.approvedText
                "REJECTED" -> holder.rejectedText
                "EXPIRED" -> holder.expiredText
                else -> {
                    holder.pendingText
                }
            }

            // Only APPROVED and REVIEW have their own icons, so REJECTED, EXPIRED, null and any
            // other status all show the cancelled icon.
            when (history.status) {
                "APPROVED" -> {
                    ivStatus.setImageDrawable(holder.approvedIcon)
                }
                "REVIEW" -> {
                    ivStatus.setImageDrawable(holder.underReviewIcon)
                }
                else -> {
                    ivStatus.setImageDrawable(holder.cancelledIcon)
                }
            }

            val outletId = history.outletId
            // Hidden with GONE rather than left as is, so a recycled row that once showed an
            // outlet id does not keep it.
            tvOutletId.visibility = if (outletId != null) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (outletId != null) {
                // The text is the label captured from the layout, a space, then the id.
                tvOutletId.text = "${holder.outletIdLabel} $outletId"
            }

            val isDetailsAvailable = history.detailsUrl != null

            // The button and the "see more" text share one listener, so both open the same URL.
            if (isDetailsAvailable) {
                btnSeeDetails.visibility = View.VISIBLE
                tvSeeMore.visibility = View.VISIBLE

                val onDetailsClicked = View.OnClickListener {
                    val uri = history.detailsUrl
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(uri))

                    // startActivity throws, for example ActivityNotFoundException, when no
                    // installed app handles the URI; the exception is reported and logged only in
                    // release mode, and otherwise the tap simply does nothing.
                    try {
                        holder.context.startActivity(intent)
                    } catch (exception: Exception) {
                        if (ReleaseUtils.isReleaseMode()) {
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            SagaLog.e(
                                TagUtils.getTAG(this@HistoryAdapter),
                                "error $exception in openDetails()"
                            )
                        }
                    }
                }
                btnSeeDetails.setOnClickListener(onDetailsClicked)
                tvSeeMore.setOnClickListener(onDetailsClicked)
            } else {
                btnSeeDetails.visibility = View.GONE
                tvSeeMore.visibility = View.GONE
            }
        }
    }

    /**
     * New items go after the existing ones, so the insert starts at the old size: with 10 rows and
     * 5 new surveys, positions 10 to 14 are inserted; an empty list inserts a range of 0.
     */
    fun addSurveys(surveys: List<SurveyHistory>) {
        val start = surveyList.size
        surveyList.addAll(surveys)
        notifyItemRangeInserted(start, surveys.size)
    }

    fun clearList() {
        // The size is read before clear, because afterwards it is 0 and the removal range would be
        // empty.
        val size = surveyList.size
        surveyList.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Strings and drawables are resolved once when the holder is created, not on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemHistorySurveyBinding.bind(view)

        /**
         * Read right after inflation, before any bind overwrites tvOutletId, so it keeps the
         * layout's original label text to use as a prefix on every later bind.
         */
        val outletIdLabel = binding.tvOutletId.text.toString()

        val noNameTxt = view.context.getText(R.string.no_name) as String
        val reviewText = view.context.getText(R.string.review) as String
        val pendingText = view.context.getText(R.string.pending) as String
        val approvedText = view.context.getText(R.string.approved) as String
        val expiredText = view.context.getText(R.string.expired) as String
        val rejectedText = view.context.getText(R.string.rejected) as String

        val pointsText = view.context.getText(R.string.points) as String

        val underReviewIcon = ContextCompat.getDrawable(itemView.context, R.drawable.underreview)
        val approvedIcon = ContextCompat.getDrawable(itemView.context, R.drawable.approved)
        val cancelledIcon = ContextCompat.getDrawable(itemView.context, R.drawable.cancelled)

        val context = view.context
    }
}
