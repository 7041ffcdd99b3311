/*
 * Shows a paged list of versus items, or opens a chat comment instead when a comment id is stored
 * in SharedPref. VersusPresenter is given this fragment at construction; the fragment hands it
 * votes, page requests and comment lookups. The public methods below are the fragment's side of
 * that exchange: they add items, open the result or chat screen, toggle the progress bar, or show
 * retry dialogs. Paging state lives in a scroll listener bound to the parent MenuFragment's nested
 * scroll view.
 */
package com.norbedor.view.consumer.versus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.domain.model.ChatComment
import com.domain.model.Versus
import com.norbedor.R
import com.norbedor.adapter.VersusAdapter
import com.norbedor.databinding.VersusFragmentBinding
import com.norbedor.view.MainActivity
import com.norbedor.view.consumer.chat.secondlevel.SecondLevelChatFragment
import com.norbedor.view.consumer.menu.MenuChildFragment
import com.norbedor.view.consumer.menu.MenuFragment
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.norbedor.view.consumer.versus.versusresult.VersusResultFragment
import com.norbedor.view.custom.FragmentUtils
import com.utils.SharedPref
import app.util.helpers.CommonHelpers

/**
 * VersusFragment is the 1-1 fragment of the app.
 * It involves a RecyclerView and one ProgressBar.
 */
class VersusFragment : MenuChildFragment() {

    private lateinit var binding: VersusFragmentBinding
    /**
     * Built when the field initializes, before any view exists, so binding is still unset at that
     * point.
     */
    private val versusPresenter = VersusPresenter(this)
    /**
     * Assigned only in the list branch of onViewCreated. markVersusLastPage and markVersusLoading
     * need it to be set.
     */
    private lateinit var versusScrollListener: NsvPagingScrollListener

    companion object {
        fun newInstance() = VersusFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VersusFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        FragmentUtils.setFirebaseCurrentScreen(this, "1 to 1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-zero stored comment id takes the chat path, and the list and its adapter are never
        // set up. Zero builds the list instead.
        val commentId = SharedPref.getInt("comment_id").toInt()
        val extId = SharedPref.getString("ext_id")
        if (commentId != 0) {
            versusPresenter.getComment(commentId, extId)
        } else {
            binding.rvBrackets.layoutManager = LinearLayoutManager(context)
            binding.rvBrackets.adapter = VersusAdapter(this)
            // Paging follows the parent's nested scroll view rather than the RecyclerView's own
            // scrolling. The cast throws if the parent is not a MenuFragment.
            versusScrollListener = NsvPagingScrollListener(
                (parentFragment as MenuFragment).getNestedScrollView(),
                versusPresenter
            )
            binding.rvBrackets.addOnScrollListener(versusScrollListener)
            // Requests the first page. Later pages come through the scroll listener.
            versusPresenter.loadMoreItems()
        }
    }

    fun versusSelected(versus: Versus, optionPosition: Int) {
        versusPresenter.postVersusAnswer(versus, optionPosition)
    }

    /**
     * response is the chosen option. openVersusResults passes the versus's stored response here.
     */
    fun voteSuccess(versus: Versus, response: Int) {
        val activity = activity as MainActivity?
        activity?.openFragment(VersusResultFragment.newInstance(versus, response))
    }

    fun voteError(versus: Versus, response: Int) {
        activity?.run {
            // Shows the dialog only while the fragment is attached and the activity is not
            // finishing.
            if (this@VersusFragment.isAdded && !isFinishing) {
                CommonHelpers.titledDialogBuilder(
                    this,
                    R.string.error
                )
                    .setMessage(this@VersusFragment.getString(R.string.check_your_connection))
                    .setCancelable(false)
                    .setPositiveButton(this@VersusFragment.getString(R.string.retry)) { dialog, _ ->
                        dialog.dismiss()
                        // The dialog cannot be cancelled, so the only way out is retrying the same
                        // vote with the same option.
                        versusPresenter.postVersusAnswer(
                            versus,
                            response
                        )
                    }
                    .show()
            }
        }
    }

    fun versusRetrieved(versus: List<Versus>) {
        // Any empty batch hides the list and shows the no-versus text.
        if (versus.isNotEmpty()) {
            (binding.rvBrackets.adapter as VersusAdapter).addVersus(versus)
            val extId = SharedPref.getString("ext_id")
            // A non-blank ext_id is parsed with toInt, which throws on non-numeric text, and that
            // versus is selected. A blank value clears the notification prefs instead.
            if (extId.isNotBlank())
                (binding.rvBrackets.adapter as VersusAdapter).selectVersusById(extId.toInt())
            else SharedPref.clearNotificationPrefs()
        } else {
            binding.tvNoVersusAvailable.visibility = View.VISIBLE
            binding.rvBrackets.visibility = View.GONE
        }
    }

    fun commentRetrieved(chatComment: ChatComment) {
        (activity as MainActivity?)?.let { mainActivity ->
            val extId = SharedPref.getString("ext_id")
            // Goes onto the back stack, so back returns to this fragment.
            mainActivity.openFragmentAddBackStack(
                SecondLevelChatFragment.newInstance(
                    chatComment,
                    extId,
                    "VS_ID",
                    "1 to 1"
                )
            )
        }
    }

    fun markVersusLastPage() {
        versusScrollListener.markLastPage(true)
    }

    fun markVersusLoading(isLoading: Boolean) {
        versusScrollListener.markLoading(isLoading)
    }

    fun getVersusError() {
        activity?.run {
            if (this@VersusFragment.isAdded && !isFinishing) {
                CommonHelpers.titledDialogBuilder(this, R.string.error)
                    .setMessage(this@VersusFragment.getString(R.string.check_your_connection))
                    .setCancelable(false)
                    .setPositiveButton(this@VersusFragment.getString(R.string.retry)) { dialog, _ ->
                        dialog.dismiss()
                        // The retry asks again for the next page.
                        versusPresenter.loadMoreItems()
                    }
                    .show()
            }
        }
    }

    fun openVersusResults(versus: Versus) {
        // The !! throws if the versus has no stored response.
        voteSuccess(versus, versus.response!!)
    }

    fun setProgressBarVisibility(shouldBeVisible: Boolean) {
        // Skips the change while the fragment is detached.
        if (isAdded) {
            binding.pbVersus.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reads binding without the isAdded check, so it needs onCreateView to have run.
     */
    fun isProgressBarVisible() = binding.pbVersus.visibility == View.VISIBLE
}
