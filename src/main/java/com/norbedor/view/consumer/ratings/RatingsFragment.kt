/*
 * Shows the ratings screen: it loads rating categories through the presenter, lets the user filter
 * by category in a dialog, and for the chosen category shows a top-10 list, a chat and a widget
 * for rating the next item. The presenter answers through the public methods here
 * (categoriesRetrieved, addRatingWidget, displayRatingCategoryTop, noRating, commentRetrieved,
 * setProgressBarVisibility). The chosen category is stored in SharedPref under "RATINGS_FILTER",
 * with 0 meaning All, and is resolved against ratingCategories on each lookup, so that list must
 * be filled before a category can be found. Notification prefs "comment_id" and "ext_id" redirect
 * to a chat comment or preselect a category, and are cleared once used.
 */
package com.norbedor.view.consumer.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.ChatComment
import com.domain.model.RatingCategory
import com.domain.model.RatingCategoryTop
import com.domain.model.RatingItem
import com.norbedor.R
import com.norbedor.adapter.RatingTopAdapter
import com.norbedor.databinding.RatingsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.ChatFragment
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.ratings.ratingresult.RatingResultFragment
import com.norbedor.view.consumer.ratings.ratingwidget.RatingListener
import com.norbedor.view.consumer.ratings.ratingwidget.RatingWidget
import com.norbedor.view.custom.FragmentUtils
import com.utils.RecyclerViewUtils
import com.utils.SharedPref

class RatingsFragment : MenuChildFragment(), RatingListener {
    private lateinit var binding: RatingsFragmentBinding
    /**
     * The presenter holds this fragment so it can call the display methods below when its requests
     * finish.
     */
    private val ratingsPresenter: RatingsPresenter = RatingsPresenter(this)
    /**
     * Replaced wholesale on each delivery; its order sets the dialog mapping, where dialog index i
     * is ratingCategories[i - 1].
     */
    private val ratingCategories = ArrayList<RatingCategory>()
    /**
     * Set in onViewCreated before getComment is called, so commentRetrieved can pass it on to the
     * second-level chat.
     */
    private var commentExtId: String = ""

    /**
     * Replaces any chat in chatContainer with one keyed on the current category's typeId; the !!
     * requires a non-zero stored filter that matches a loaded category, otherwise it throws.
     */
    private fun addChatWidget() {
        if (context != null && isAdded) {
            binding.chatContainer.removeAllViews()
            binding.chatContainer.visibility = View.VISIBLE
            val ratingCategory = getCurrentCategory()
            val chatFragment: ChatFragment = ChatFragment.newInstance(
                ratingCategory!!.typeId.toString(),
                "RATING_TYPE.TYPE_ID",
                true,
                null,
                "Ratings"
            )
            // commitAllowingStateLoss lets the replace run even after state was saved, at the cost
            // of the transaction being lost on restore.
            childFragmentManager.beginTransaction()
                .replace(binding.chatContainer.id, chatFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Linear scan by typeId; with duplicate ids the first match wins, and no match gives null.
     */
    private fun getCategoryById(categoryId: Int): RatingCategory? {
        for (itemType in ratingCategories) {
            if (itemType.typeId == categoryId) {
                return itemType
            }
        }
        return null
    }

    /**
     * Stored filter 0 or below, an empty list or an id not in the list all give null, which
     * callers treat as All; e.g. filter 9 with category ids [5, 9] returns the second category.
     */
    private fun getCurrentCategory(): RatingCategory? {
        var ratingType: RatingCategory? = null
        val ratingsFilter = SharedPref.getInt("RATINGS_FILTER")
        if (ratingsFilter > 0 && ratingCategories.isNotEmpty()) {
            for (itemType in ratingCategories) {
                if (itemType.typeId == ratingsFilter) {
                    ratingType = itemType
                    break
                }
            }
        }
        return ratingType
    }

    private fun getCurrentFilter(): Int? = getCurrentCategory()?.typeId

    /**
     * Index 0 is "All", then each category as "name (itemsCount)", e.g. a category named Food with
     * 12 items becomes "Food (12)".
     */
    private fun getFilters(): List<String> {
        val ratingTypes: MutableList<String> = ArrayList()
        ratingTypes.add("All")
        for (itemType in ratingCategories) {
            ratingTypes.add("${itemType.name} (${itemType.itemsCount})")
        }
        return ratingTypes
    }

    private fun openFiltersDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.select_a_choice))

        // Get current ratingsFilter
        val ratingsCategory = getCurrentCategory()
        // Example: category ids [5, 9] with filter 9 gives indexOf 1, so selectedIndex 2; with no
        // resolved category it stays 0 for All.
        var selectedIndex = 0
        ratingsCategory?.let {
            selectedIndex = ratingCategories.indexOf(it) + 1
        }

        builder.setSingleChoiceItems(
            getFilters().toTypedArray(),
            selectedIndex
        ) { dialog, which ->
            binding.tvNoRatingsAvailable.visibility = View.GONE
            // A category stores its id, updates the label, then requests its top list and its
            // ratings; the widget stays hidden until the presenter supplies a new item through
            // addRatingWidget.
            if (which > 0) {
                // Index 0 is "All", categories follow it
                val category = ratingCategories[which - 1]
                SharedPref.put("RATINGS_FILTER" to category.typeId)
                binding.tvFilterBy.text = category.name
                ratingsPresenter.getRatingCategoryTop(category.typeId)
                binding.ratingWidgetContainer.visibility = View.GONE
                ratingsPresenter.getRating(category.typeId)
            } else {
                // All resets the filter to 0 and hides the views that only exist for a category
                // (top list, chat, widget) before loading all ratings.
                SharedPref.put("RATINGS_FILTER" to 0)
                binding.tvFilterBy.text = getString(R.string.all)
                binding.rvTop10.visibility = View.GONE
                binding.tvTop10.visibility = View.GONE
                binding.chatContainer.removeAllViews()
                binding.chatContainer.visibility = View.GONE
                binding.ratingWidgetContainer.visibility = View.GONE
                ratingsPresenter.getRating()
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // Only a choice or Cancel closes the dialog; Cancel leaves the stored filter unchanged.
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Opens the result screen on the back stack; nothing happens when the fragment has no
     * activity.
     */
    private fun openRatingResult(ratingItem: RatingItem, position: Int) {
        val ratingResultFragment = RatingResultFragment.newInstance(ratingItem, position)
        val activity = activity as MainActivity?
        if (activity != null) {
            activity.openFragmentAddBackStack(ratingResultFragment)
        }
    }

    /**
     * Called with the next item to rate; the widget gets this fragment as its RatingListener, so
     * ratingDiscard and ratingSelected come back here. The guard skips the call once the fragment
     * is detached.
     */
    fun addRatingWidget(ratingItemEntity: RatingItem) {
        if (context != null && isAdded) {
            binding.tvNoRatingsAvailable.visibility = View.GONE
            binding.ratingWidgetContainer.removeAllViews()
            binding.ratingWidgetContainer.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(
                    binding.ratingWidgetContainer.id,
                    RatingWidget.newInstance(ratingItemEntity, this)
                )
                .commitAllowingStateLoss()
        }
    }

    fun categoriesRetrieved(categories: List<RatingCategory>) {
        this.ratingCategories.clear()
        this.ratingCategories.addAll(categories)
        // The filter row is shown and made clickable only when there is at least one category.
        if (isAdded && this.ratingCategories.isNotEmpty()) {
            binding.llFilter.visibility = View.VISIBLE
            binding.llFilter.setOnClickListener { openFiltersDialog() }
        }

        val ratingCategory = getCurrentCategory()
        // Ratings are requested even with no resolved category (a null id, meaning all); the top
        // list only for a resolved one.
        ratingsPresenter.getRating(ratingCategory?.typeId)
        if (ratingCategory != null) {
            binding.tvFilterBy.text = ratingCategory.name
            ratingsPresenter.getRatingCategoryTop(ratingCategory.typeId)
        }

        // Deeplink for notifications
        val extId: String? = SharedPref.getString("ext_id")
        if (extId?.isNotBlank() == true) {
            val category = getCategoryById(extId.toInt())
            if (category != null) {
                SharedPref.put("RATINGS_FILTER" to category.typeId)
                binding.tvFilterBy.text = category.name
                ratingsPresenter.getRatingCategoryTop(category.typeId)
                binding.ratingWidgetContainer.visibility = View.GONE
                ratingsPresenter.getRating(category.typeId)
                SharedPref.clearNotificationPrefs()
            }
        }
    }

    /**
     * Opens the second-level chat for the comment requested in onViewCreated, tagged with the
     * stored commentExtId.
     */
    fun commentRetrieved(chatComment: ChatComment) {
        val activity = activity as MainActivity?
        if (activity != null) {
            val fragment = SecondLevelChatFragment.newInstance(
                chatComment,
                commentExtId,
                "RATING_TYPE.TYPE_ID", "Ratings"
            )
            activity.openFragmentAddBackStack(fragment)
        }
    }

    fun displayRatingCategoryTop(ratingCategoryTop: List<RatingCategoryTop>) {
        if (isAdded) {
            // The !! at the title requires a category to still be selected when the result
            // arrives, and the adapter cast requires onViewCreated to have installed a
            // RatingTopAdapter.
            val ratingCategory = getCurrentCategory()
            val hasRatings = ratingCategoryTop.isNotEmpty()
            if (hasRatings) {
                binding.tvTop10.visibility = View.VISIBLE
                val tvTop10Text = getString(R.string.top_10)
                val title = tvTop10Text + ": " + ratingCategory!!.name
                binding.tvTop10.text = title
                binding.rvTop10.visibility = View.VISIBLE
                val adapter: RatingTopAdapter = binding.rvTop10.adapter as RatingTopAdapter
                adapter.apply {
                    clearList()
                    addRatingTopList(ratingCategoryTop)
                }

                // Load chat for current category
                addChatWidget()
            } else {
                binding.tvTop10.visibility = View.GONE
                binding.rvTop10.visibility = View.GONE
                val adapter: RatingTopAdapter = binding.rvTop10.adapter as RatingTopAdapter
                adapter.clearList()
                binding.chatContainer.removeAllViews()
                binding.chatContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Hides the widget; the "no ratings" text appears only while the label reads exactly the All
     * string, so an empty category shows no message.
     */
    fun noRating() {
        if (isAdded) {
            binding.ratingWidgetContainer.visibility = View.GONE
            if (binding.tvFilterBy.text == getString(R.string.all)) {
                binding.tvNoRatingsAvailable.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RatingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Ratings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Notification prefs
        val extInt = SharedPref.getInt("comment_id")
        val extId: String = SharedPref.getString("ext_id")
        if (extInt != 0) {
            commentExtId = extId
            ratingsPresenter.getComment(extInt, extId)
            SharedPref.clearNotificationPrefs()
        } else {
            val linearLayoutManager = LinearLayoutManager(context)
            binding.rvTop10.layoutManager = linearLayoutManager
            RecyclerViewUtils.setDivider(
                binding.rvTop10,
                R.drawable.chat_divider
            )
            binding.rvTop10.adapter = RatingTopAdapter()
            // Categories kept from an earlier view of this same instance are reused rather than
            // fetched again.
            if (ratingCategories.isEmpty()) {
                ratingsPresenter.getRatingCategories()
            }
        }
    }

    /**
     * Hides the widget and posts the discarded item with the current filter id, null for All.
     */
    override fun ratingDiscard(ratingItem: RatingItem) {
        binding.ratingWidgetContainer.visibility = View.GONE
        ratingsPresenter.postRating(ratingItem.itemId, getCurrentFilter())
    }

    override fun ratingSelected(ratingItem: RatingItem, position: Int) {
        openRatingResult(ratingItem, position)
    }

    /**
     * Forwards per-operation progress to pbRatings, which combines all operations into one
     * visibility.
     */
    fun setProgressBarVisibility(isRunning: Boolean, ratingsProgress: RatingsProgress) {
        if (isAdded) binding.pbRatings.setProgressBarRunning(isRunning, ratingsProgress)
    }

    companion object {
        fun newInstance(): RatingsFragment {
            return RatingsFragment()
        }
    }
}
