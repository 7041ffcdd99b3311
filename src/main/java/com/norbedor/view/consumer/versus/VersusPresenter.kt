/*
 * Drives a versus screen: paged loading of versus items, posting a vote and fetching one chat
 * comment. Each public entry point shows the view's progress bar, then launches a main-thread
 * coroutine that awaits a use case, reports the result or error to the fragment, and hides the
 * progress bar in finally. Paging state lives in currentOffset, which moves forward after each
 * successful page.
 */
package com.norbedor.view.consumer.versus

import com.domain.interactor.GetChatComments
import com.domain.interactor.GetVersus
import com.domain.interactor.PostVersusAnswer
import com.domain.model.Versus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norbedor.view.consumer.paging.NsvPagingScrollListener
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VersusPresenter(private val versusView: VersusFragment) : NsvPagingScrollListener.LoadMoreItemsListener {

    private val getVersus = GetVersus()
    private val postVersusAnswer = PostVersusAnswer()
    /**
     * Null until the first page arrives, so the first request is sent without an offset; after
     * that it points just past the last page, e.g. offset 20 and limit 10 give 30.
     */
    private var currentOffset: Int? = null
    private fun executeGetVersusAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val versusResponse = getVersus.execute(GetVersus.Params(currentOffset)).await()
                // Only reached when the request succeeds, so after an error the next loadMoreItems
                // asks for the same page again.
                currentOffset = versusResponse.offset + versusResponse.limit
                val versusValues = arrayListOf<Versus>().also {
                    it.addAll(versusResponse.versus)
                }
                if(versusValues.isNotEmpty()){
                    versusView.versusRetrieved(versusValues)
                }
                // A false hasMore marks the last page even when this page held no items.
                if(!versusResponse.hasMore) {
                    versusView.markVersusLastPage()
                }

            } catch (ex: Throwable) {
                if(ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $ex in executeGetVersusAsync()")
                versusView.getVersusError()
            } finally {
                // Runs on success and failure alike, clearing the loading flag that loadMoreItems
                // set.
                versusView.markVersusLoading(false)
                versusView.setProgressBarVisibility(false)
            }
        }
    }


    private fun executePostVersusAnswerAsync(versus: Versus, answerId: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val response = postVersusAnswer.execute(PostVersusAnswer.Params(versus.versusId, answerId)).await()
                // A non-2xx response is turned into an exception carrying the HTTP code, so it
                // takes the same voteError path as a network failure.
                if(!response.isSuccessful){
                    throw Exception(response.code().toString())
                }
                versusView.voteSuccess(versus, answerId)
            } catch (e: Exception) {
                if(ReleaseUtils.isReleaseMode()){
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                SagaLog.log(TagUtils.getTAG(this), "error $e in executePostVersusAnswerAsync()")
                versusView.voteError(versus, answerId)
            } finally {
                versusView.setProgressBarVisibility(false)
            }
        }
    }

    private val getChatComments = GetChatComments()
    private fun executeGetChatCommentsAsync(commentId:Int, extId:String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val response = getChatComments.execute(GetChatComments.Params(extId, "VS_ID", null,null,null, commentId)).await()
                // Only the first returned comment is passed on; an empty list is ignored, and
                // errors here are only logged, never reported to the view.
                if(response.comments.isNotEmpty()){
                    val comment = response.comments.first()
                    versusView.commentRetrieved(comment)
                }
            } catch (e: Throwable) {
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetChatCommentsAsync()")
            } finally {
                versusView.setProgressBarVisibility(false)
            }
        }
    }

    fun getComment(commentId: Int, extId:String) {
        executeGetChatCommentsAsync(commentId, extId)
    }

    /**
     * Called by the scroll listener when more items are needed; the loading flag set here stays on
     * until the request's finally block.
     */
    override fun loadMoreItems() {
        versusView.setProgressBarVisibility(true)
        versusView.markVersusLoading(true)
        executeGetVersusAsync()
    }

    fun postVersusAnswer(versus: Versus, answerId: Int) {
        SagaLog.log(TagUtils.getTAG(this), "postVersusAnswer()")
        versusView.setProgressBarVisibility(true)
        executePostVersusAnswerAsync(versus, answerId)
    }
}
