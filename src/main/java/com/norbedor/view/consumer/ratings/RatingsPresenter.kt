/*
 * Runs the rating requests for a RatingsFragment and hands each result back to it. Each public
 * method turns on the fragment's progress indicator for its RatingsProgress kind. A private method
 * then launches a main-thread coroutine that awaits a domain interactor and passes the result to
 * the fragment. Failures are logged, and in release mode also sent to Crashlytics, and a finally
 * block turns the same indicator off again. A successful post reloads the rating with the same
 * searchItemId. The comment fetch differs: it shows no progress and only logs failures.
 */
package com.norbedor.view.consumer.ratings

import com.domain.interactor.GetChatComments
import com.domain.interactor.GetRating
import com.domain.interactor.GetRatingCategories
import com.domain.interactor.GetRatingCategoryTop
import com.domain.interactor.PostRating
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.utils.ReleaseUtils
import com.utils.SagaLog
import com.utils.TagUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RatingsPresenter(private val ratingsFragment: RatingsFragment) {

    /**
     * The interactors are created once per presenter and reused on every call, so overlapping
     * requests of one kind share the same instance.
     */
    private val getRating: GetRating = GetRating()
    private val postRating: PostRating = PostRating()
    private val getRatingCategories: GetRatingCategories = GetRatingCategories()
    private val getRatingCategoryTop: GetRatingCategoryTop = GetRatingCategoryTop()
    private val getChatComments = GetChatComments()

    fun getComment(ratingId: Int, extId: String) {
        executeGetCommentAsync(ratingId, extId)
    }

    /**
     * A null searchItemId, the default, is passed unchanged into GetRating.Params.
     */
    fun getRating(searchItemId: Int? = null) {
        SagaLog.log(TagUtils.getTAG(this), "getRating()")
        ratingsFragment.setProgressBarVisibility(true, RatingsProgress.GET_RATINGS)
        executeGetRatingAsync(searchItemId)
    }

    fun getRatingCategories() {
        SagaLog.log(TagUtils.getTAG(this), "getRatingCategories()")
        ratingsFragment.setProgressBarVisibility(true, RatingsProgress.GET_RATING_CATEGORIES)
        executeGetRatingCategoriesAsync()
    }

    fun getRatingCategoryTop(id: Int?) {
        ratingsFragment.setProgressBarVisibility(true, RatingsProgress.GET_RATING_CATEGORY_TOP)
        executeGetRatingCategoryTopAsync(id)
    }

    fun postRating(resultId: Int, searchItemId: Int?) {
        SagaLog.log(TagUtils.getTAG(this), "postRating()")
        ratingsFragment.setProgressBarVisibility(true, RatingsProgress.POST_RATING)
        executePostRatingAsync(resultId, searchItemId)
    }

    private fun executeGetCommentAsync(commentId: Int, extId: String) {
        // Dispatchers.Main makes the fragment callbacks after await run on the UI thread; a fresh
        // scope is built for each call.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val chatData = getChatComments.execute(
                    GetChatComments.Params(
                        extId,
                        "RATING_TYPE.TYPE_ID",
                        null,
                        null,
                        null,
                        commentId
                    )
                ).await()
                // Only the first comment is delivered; an empty list produces no callback at all.
                if (chatData.comments.isNotEmpty()) {
                    ratingsFragment.commentRetrieved(chatData.comments.first())
                }
            } catch (e: Exception) {
                SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetCommentAsync()")
            }
        }
    }

    private fun executeGetRatingAsync(searchItemId: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                try {
                    val rating = getRating.execute(GetRating.Params(searchItemId)).await()
                    SagaLog.log(TagUtils.getTAG(this), "getRating onNext")
                    val getRatingResult = rating.body()
                    // Both status 200 and a non-null body are needed; a 204, a 404 or a null body
                    // goes to noRating, while a thrown exception skips noRating entirely.
                    if (rating.code() == 200 && getRatingResult != null) {
                        ratingsFragment.addRatingWidget(getRatingResult)
                    }
                    else{
                        ratingsFragment.noRating()
                    }
                } catch (e : Exception) {
                    // Logging always happens, but the Crashlytics report is only sent in release
                    // mode.
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetRatingAsync()")
                }
            }
            finally {
                // The outer finally hides this indicator after success, after a caught exception
                // and on cancellation, so the spinner cannot stay on.
                ratingsFragment.setProgressBarVisibility(false, RatingsProgress.GET_RATINGS)
            }
        }
    }

    private fun executeGetRatingCategoriesAsync() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                try {
                    // The log line is written before the request, so it also appears when the
                    // request fails.
                    SagaLog.log(TagUtils.getTAG(this), "getRatingCategories onNext")
                    val ratingCategories = getRatingCategories.execute(Unit).await()
                    ratingsFragment.categoriesRetrieved(ratingCategories)
                } catch (e: Exception) {
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetRatingCategoriesAsync()")
                }
            }
            finally {
                ratingsFragment.setProgressBarVisibility(false, RatingsProgress.GET_RATING_CATEGORIES)
            }
        }
    }

    private fun executeGetRatingCategoryTopAsync(id: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                try {
                    val ratingCategoryTop = getRatingCategoryTop.execute(GetRatingCategoryTop.Params(id)).await()
                    ratingsFragment.displayRatingCategoryTop(ratingCategoryTop)
                } catch (e: Exception) {
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    SagaLog.log(TagUtils.getTAG(this), "error $e in executeGetRatingCategoryTopAsync()")
                }
            }
            finally {
                ratingsFragment.setProgressBarVisibility(false, RatingsProgress.GET_RATING_CATEGORY_TOP)
            }
        }
    }

    private fun executePostRatingAsync(resultId: Int, searchItemId: Int?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                try {
                    val rating = postRating.execute(PostRating.Params(resultId, null, null)).await()
                    // A failed response becomes an Exception whose message is the status code, for
                    // example "500". This sends it through the same catch, so it is logged and
                    // reported like a network error.
                    if(rating.isSuccessful)
                        // getRating shows GET_RATINGS progress and launches its own coroutine
                        // without waiting. The POST_RATING indicator is therefore hidden while the
                        // reload is still running.
                        getRating(searchItemId)
                    else
                        throw Exception(rating.code().toString())
                } catch (e: Exception) {
                    if (ReleaseUtils.isReleaseMode()) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    SagaLog.log(TagUtils.getTAG(this), "error $e in executePostRatingAsync()")
                }
            }
            finally {
                ratingsFragment.setProgressBarVisibility(false, RatingsProgress.POST_RATING)
            }
        }
    }
}
