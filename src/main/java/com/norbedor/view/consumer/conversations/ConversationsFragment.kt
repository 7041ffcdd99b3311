/*
 * Shows a paged list of open questions under one of two tabs, trending or questions, with an
 * optional category filter, and passes user actions to a presenter. onViewCreated builds the list,
 * a paging scroll listener tied to the parent MenuFragment's nested scroll view, and the click
 * handlers, then asks the presenter for the first page. The presenter is expected to report back
 * through openQuestionsRetrieved, setProgressBarVisibility and the markComments methods. Changing
 * the tab or the category resets the presenter offset, empties the adapter and hides the list
 * before the next request.
 */
package com.norbedor.view.consumer.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.OpenQuestion
import com.domain.model.OpenQuestionsCategory
import com.domain.model.OpenQuestionsView
import com.domain.model.UserDetails
import com.norbedor.R
import com.norbedor.adapter.OpenQuestionsAdapter
import com.norbedor.databinding.ConversationsFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.conversations.askquestion.AskQuestionFragment
import com.norbedor.view.consumer.conversations.conversationscategories.ConversationsCategoriesDialog
import com.norbedor.view.consumer.conversations.conversationscategories.ConversationsCategoriesListener
import com.norbedor.view.consumer.conversations.secondlevel.SecondLevelConversationsFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.norbedor.view.custom.FragmentUtils
import com.norbedor.view.custom.SagaDialogs
import com.utils.RecyclerViewUtils
import com.utils.SharedPref
import com.utils.TagUtils

class ConversationsFragment : MenuChildFragment(), OpenQuestionsView,
    ConversationsCategoriesListener {

    /**
     * Set in onViewCreated. When it is not blank, any retrieved question whose id, as a string,
     * equals it has its reply screen opened.
     */
    private lateinit var extId: String
    private lateinit var binding: ConversationsFragmentBinding
    /**
     * Created with the fragment itself at construction time, so it exists before any view or
     * binding does.
     */
    private val conversationsPresenter: ConversationsPresenter = ConversationsPresenter(this)
    /**
     * Assigned only in onViewCreated. markCommentsLastPage and markCommentsLoading throw
     * UninitializedPropertyAccessException if they are called before then.
     */
    private lateinit var commentsScrollListenerChat: NsvPagingScrollListener
    /**
     * Defaults to TRENDING, and other code can read it only through currentTab.
     */
    private var selectedTab: ConversationsTabs = ConversationsTabs.TRENDING
    /**
     * Null means no filter, and the filter label then shows the "all" string.
     */
    private var selectedCategory: OpenQuestionsCategory? = null

    val currentTab: ConversationsTabs
        get() = selectedTab

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "Conversations")
    }

    private fun showCategoriesDialog(@Suppress("UNUSED_PARAMETER") view: View) {
        val categoriesDialog = ConversationsCategoriesDialog.newInstance(selectedCategory)
        categoriesDialog.show(childFragmentManager, TagUtils.getTAG(this))
    }

    private fun onAskQuestionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openAskQuestionFragment()
    }

    private fun onQuestionsTabClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // A tap is ignored while the progress bar is visible, so a tab switch cannot start while a
        // load is still showing progress.
        if (binding.pbConversations.visibility != View.VISIBLE) {
            onTabSelected(ConversationsTabs.QUESTIONS)
        }
    }

    private fun onTrendingTabClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (binding.pbConversations.visibility != View.VISIBLE) {
            onTabSelected(ConversationsTabs.TRENDING)
        }
    }

    private fun onTabSelected(selectedTab: ConversationsTabs) {
        // The offset, the list contents and the last-page flag are all reset before the new tab is
        // stored and the load starts, so the request begins from the first page. The tab is stored
        // before loadMoreItems, so a presenter that reads currentTab during the load sees the new
        // tab.
        conversationsPresenter.clearOffset()
        (binding.rvOpenQuestions.adapter as OpenQuestionsAdapter?)?.clearList()
        markCommentsLastPage(false)
        binding.rvOpenQuestions.visibility = View.INVISIBLE
        this.selectedTab = selectedTab
        conversationsPresenter.loadMoreItems()

        // Only the selected tab's indicator stays in the layout, and the other one is set to GONE.
        binding.trendingTab.visibility =
            if (selectedTab == ConversationsTabs.TRENDING) View.VISIBLE else View.GONE
        binding.askQuestionsTab.visibility =
            if (selectedTab == ConversationsTabs.QUESTIONS) View.VISIBLE else View.GONE

        // Text colours are updated only while the fragment has a context, and the colour step is
        // skipped when it is detached.
        context?.let { context ->
            val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
            val secondaryColor = ContextCompat.getColor(context, R.color.textColorSecondary)

            binding.tvTrending.setTextColor(if (selectedTab == ConversationsTabs.TRENDING) primaryColor else secondaryColor)
            binding.tvAskQuestions.setTextColor(if (selectedTab == ConversationsTabs.QUESTIONS) primaryColor else secondaryColor)
        }
    }

    private fun openAskQuestionFragment() {
        (activity as MainActivity?)?.openFragmentAddBackStack(AskQuestionFragment.newInstance())
    }

    /**
     * Uses the same reset sequence as a tab change, but loads through getItemsFromCategory, which
     * is passed the new category and may receive null.
     */
    override fun categorySelected(selectedCategory: OpenQuestionsCategory?) {
        this.selectedCategory = selectedCategory
        conversationsPresenter.clearOffset()
        markCommentsLastPage(false)
        (binding.rvOpenQuestions.adapter as OpenQuestionsAdapter?)?.clearList()
        binding.rvOpenQuestions.visibility = View.INVISIBLE
        conversationsPresenter.getItemsFromCategory(this.selectedCategory)
        if (selectedCategory != null) {
            binding.tvFilterBy.text = selectedCategory.name
        } else {
            binding.tvFilterBy.text = getString(R.string.all)
        }
    }

    fun displayUserDetails(userDetails: UserDetails) {
        context?.let {
            SagaDialogs.showUserProperties(it, userDetails)
        }
    }

    override fun feedbackComment(commentId: Int, vote: Int?) {
        conversationsPresenter.voteComment(commentId, vote)
    }

    override fun getUserDetails(commentId: Int) {
        conversationsPresenter.getUserDetails(commentId)
    }

    /**
     * Forwards to the scroll listener, which uses the flag to decide whether it should ask the
     * presenter for another page.
     */
    fun markCommentsLastPage(lastPage: Boolean) {
        commentsScrollListenerChat.markLastPage(lastPage)
    }

    fun markCommentsLoading(loading: Boolean) {
        commentsScrollListenerChat.markLoading(loading)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConversationsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again on each view creation, so an id stored after the last visit is picked up.
        extId = SharedPref.getString("ext_id")
        SharedPref.clearNotificationPrefs()
        binding.rvOpenQuestions.layoutManager = LinearLayoutManager(context)
        RecyclerViewUtils.setDivider(binding.rvOpenQuestions, R.drawable.chat_divider)
        binding.rvOpenQuestions.adapter = OpenQuestionsAdapter(this)
        // Requires the parent fragment to be a MenuFragment, because the cast throws otherwise.
        // Paging follows the parent's nested scroll view rather than the RecyclerView alone.
        commentsScrollListenerChat =
            NsvPagingScrollListener(
                (parentFragment as MenuFragment).getNestedScrollView(),
                conversationsPresenter
            )
        binding.rvOpenQuestions.addOnScrollListener(commentsScrollListenerChat)
        // Requests the first page for the default tab, or for whatever tab the fragment holds.
        conversationsPresenter.loadMoreItems()
        binding.tvTrending.setOnClickListener { onTrendingTabClick(it) }
        binding.tvAskQuestions.setOnClickListener { onQuestionsTabClick(it) }
        binding.llFilter.setOnClickListener { showCategoriesDialog(it) }
        binding.btnAskQuestion.setOnClickListener { onAskQuestionClick(it) }
    }

    fun openQuestionsRetrieved(openQuestions: List<OpenQuestion>, isLastPage: Boolean) {
        // Results that arrive after the fragment is detached are dropped, which avoids touching
        // the binding of a view that is gone.
        if (isAdded) {
            binding.rvOpenQuestions.visibility = View.VISIBLE
            (binding.rvOpenQuestions.adapter as OpenQuestionsAdapter?)?.addOpenQuestions(openQuestions)
            // The ask-question button is hidden on the last page and shown otherwise. For example,
            // isLastPage true makes it GONE.
            if (isLastPage) {
                binding.btnAskQuestion.visibility = View.GONE
            } else {
                binding.btnAskQuestion.visibility = View.VISIBLE
            }
            // For example, with extId "42", a question whose questionId is 42 opens
            // SecondLevelConversationsFragment. Each matching question in the page opens its own
            // screen, and the check runs again on every later page.
            if (extId.isNotBlank()) {
                openQuestions.forEach { question ->
                    if (question.questionId.toString() == extId) {
                        replyComment(question)
                    }
                }
            }
        }
    }

    override fun replyComment(openQuestion: OpenQuestion) {
        (activity as MainActivity?)?.openFragmentAddBackStack(
            SecondLevelConversationsFragment.newInstance(openQuestion)
        )
    }

    /**
     * Uses the same isAdded guard, so presenter calls that arrive after detach do nothing.
     */
    fun setProgressBarVisibility(visible: Boolean) {
        if (isAdded) {
            binding.pbConversations.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        fun newInstance() =
            ConversationsFragment()
    }
}
