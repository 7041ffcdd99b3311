/*
 * Shows surveys in a RecyclerView and reports taps to the SurveysView given at construction. Items
 * arrive through addSurveys, which appends, and leave through clearList, which empties the list.
 * Each call notifies the adapter of the exact range it changed. Each SurveyViewHolder looks up its
 * strings and drawables once when it is created, and onBindViewHolder picks among them for each
 * survey. The SurveyType fixed at construction decides the row layout: TRAINING hides the badge,
 * expiration and points and forces the training icon.
 */
package com.norbedor.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.domain.model.Survey
import com.norbedor.R
import com.norbedor.databinding.SurveyItemBinding
import com.utils.StringBuilderUtils
import com.utils.SurveyType

class SurveysAdapter(private val surveysView: SurveysView, private val surveyType: SurveyType) :
    RecyclerView.Adapter<SurveysAdapter.SurveyViewHolder>() {
    /**
     * Implemented by the hosting screen; it receives the tapped survey together with this
     * adapter's SurveyType.
     */
    interface SurveysView {
        fun surveySelected(survey: Survey, surveyType: SurveyType)
    }

    private val surveyList: MutableList<Survey> = ArrayList<Survey>()
    fun addSurveys(surveys: List<Survey>) {
        val start: Int = surveyList.size
        surveyList.addAll(surveys)
        // The range starts at the old size, so appending 3 surveys to 5 notifies positions 5 to 7.
        notifyItemRangeInserted(start, surveys.size)
    }

    fun clearList() {
        val elementsRemoved: Int = surveyList.size
        surveyList.clear()
        // The count is read before clear, because after it the size is zero and the removal range
        // would be empty.
        notifyItemRangeRemoved(0, elementsRemoved)
    }

    override fun getItemCount(): Int {
        return surveyList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself. Rows are only appended or all removed, so an existing row
        // keeps its id until clearList.
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.survey_item, parent, false)
        return SurveyViewHolder(v)
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        val survey = surveyList[position]
        // A null name or description falls back to the holder's placeholder text; non-null values
        // go through StringBuilderUtils.toHtml.
        holder.binding.tvSurveyName.text =
            survey.name?.let { StringBuilderUtils.toHtml(it) } ?: holder.noNameText
        holder.binding.tvSurveyDescription.text =
            survey.description?.let { StringBuilderUtils.toHtml(it) } ?: holder.noDescriptionText
        // Joins the points number and the points label with a space, so 50 points gives "50 "
        // followed by the label.
        holder.binding.tvSurveyPoints.text = "${survey.points} ${holder.noPointsText}"
        // Set back to visible because the holder may be recycled from a row where a branch below
        // hid it.
        holder.binding.tvSurveyExpiration.setVisibility(View.VISIBLE)
        // The badge branch runs only when created is known and the adapter is not for training
        // surveys; otherwise the expiration branch is used.
        if (survey.created != null && surveyType.surveyType != SurveyType.TRAINING.surveyType) {
            holder.binding.ivSurveyCreated.setVisibility(View.VISIBLE)
            // Surveys created less than two days ago are flagged as new
            if (survey.created!! < 2) {
                holder.binding.tvSurveyExpiration.setText(holder.newSurveyText)
                holder.binding.ivSurveyCreated.setBackground(holder.fireBackground)
            } else {
                // Any created value of 2 or more, for example 5, shows the ending-soon text with
                // the alarm image.
                holder.binding.tvSurveyExpiration.setText(holder.endingSoonText)
                holder.binding.ivSurveyCreated.setBackground(holder.alarmBackground)
            }
        } else {
            // Without a badge, the label shows the expiration instead, or is hidden when
            // expiration is null.
            holder.binding.ivSurveyCreated.setVisibility(View.GONE)
            if (survey.expiration != null) {
                // An expiration of 0 shows the expires-today text. Any other value, for example 3,
                // is written as the expires-in label, then 3, then the days label.
                if (survey.expiration != null && survey.expiration == 0) {
                    holder.binding.tvSurveyExpiration.setText(holder.expiresTodayText)
                } else {
                    holder.binding.tvSurveyExpiration.setText(
                        holder.expiresInText.toString() + " " + java.lang.String.valueOf(survey.expiration) + " " + holder.daysText
                    )
                }
            } else {
                holder.binding.tvSurveyExpiration.setVisibility(View.GONE)
            }
        }
        // The listener captures this row's survey and is replaced on every bind, so a recycled
        // holder never reports an earlier survey.
        holder.binding.llChoice.setOnClickListener { v -> surveysView.surveySelected(survey, surveyType) }
        // Only a priority of exactly 10 gets the high-priority background; every other value gets
        // the standard one.
        holder.binding.llChoice.setBackground(
            if (survey.priority == 10) holder.highPriorityBackground else holder.standardBackground
        )
        var icon: Drawable? = null
        // Compares survey.icon exactly against four names; any other value uses the generic icon.
        icon = when (survey.icon) {
            "Trade" -> holder.iconTradeSurvey
            "F2F" -> holder.iconF2FSurvey
            "Profile" -> holder.iconProfileSurvey
            "Brands" -> holder.iconBrandsSurvey
            else -> holder.iconOtherSurvey
        }
        holder.binding.ivSurvey.setImageDrawable(icon)
        // For training adapters this overrides the icon chosen above and hides the views the
        // earlier branches may have shown.
        if (surveyType.surveyType == SurveyType.TRAINING.surveyType) {
            holder.binding.ivSurvey.setImageDrawable(holder.iconTrainingSurvey)
            holder.binding.tvSurveyExpiration.setVisibility(View.GONE)
            holder.binding.tvSurveyPoints.setVisibility(View.GONE)
        }
    }

    companion object

    /**
     * Holds the row binding plus strings and drawables looked up once per holder, so later binds
     * only read these fields.
     */
    inner class SurveyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: SurveyItemBinding
        val noPointsText: String
        val noDescriptionText: String
        val noNameText: String
        val expiresInText: String
        val expiresTodayText: String
        val daysText: String
        val highPriorityBackground: Drawable?
        val iconProfileSurvey: Drawable?
        val iconTradeSurvey: Drawable?
        val iconF2FSurvey: Drawable?
        val iconBrandsSurvey: Drawable?
        val iconOtherSurvey: Drawable?
        val iconTrainingSurvey: Drawable?
        val standardBackground: Drawable?
        val alarmBackground: Drawable
        val fireBackground: Drawable
        val newSurveyText: String
        val endingSoonText: String

        init {
            binding = SurveyItemBinding.bind(view)
            noPointsText = view.context.getString(R.string.points) as String
            noDescriptionText = view.context.getString(R.string.no_description) as String
            noNameText = view.context.getString(R.string.no_name) as String
            expiresInText = view.context.getString(R.string.expires_in) as String
            expiresTodayText = view.context.getString(R.string.expires_today) as String
            daysText = view.context.getString(R.string.days) as String
            highPriorityBackground = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.shadoe_priority
            )
            iconProfileSurvey = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.icon_survey_profile
            )
            iconTradeSurvey = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.icon_survey_trade
            )
            iconF2FSurvey = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.icon_survey_f2f
            )
            iconBrandsSurvey = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.icon_survey_brands
            )
            iconOtherSurvey = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.icon_survey_other
            )
            iconTrainingSurvey = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.icon_survey_training
            )
            standardBackground = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.shadoe
            )
            // The cast to a non-null Drawable throws when the holder is created if the resource
            // cannot be loaded, unlike the nullable fields above.
            alarmBackground = ContextCompat.getDrawable(
                itemView.context, R.drawable.ic_alarm
            ) as Drawable
            fireBackground = ContextCompat.getDrawable(
                itemView.context, R.drawable.ic_fire
            ) as Drawable
            newSurveyText = view.context.getString(R.string.new_survey) as String
            endingSoonText = view.context.getString(R.string.ending_survey) as String
        }
    }
}
