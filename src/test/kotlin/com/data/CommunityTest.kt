/*
 * Runs the community interactors against the backend and checks its answers on three topics:
 * comments, likes, replies and notifications on announcement 2; per-user limits on comments and
 * open questions; and versus and rating votes. The two helpers fix every comment call to
 * announcement "2" of type "ANNOUNCEMENT_ID", and a reply is a comment whose parent is an earlier
 * comment's id. Each test switches the signed-in user with signIn, and the order of those calls
 * decides whose action the backend counts.
 */
package com.data

import com.domain.interactor.GetAnnouncements
import com.domain.interactor.GetChatComments
import com.domain.interactor.GetInAppNotifications
import com.domain.interactor.GetOpenQuestions
import com.domain.interactor.GetOpenQuestionsCategories
import com.domain.interactor.GetRating
import com.domain.interactor.GetRatingCategories
import com.domain.interactor.GetRatingCategoryTop
import com.domain.interactor.GetVersus
import com.domain.interactor.GetVersusDetails
import com.domain.interactor.PostChatComment
import com.domain.interactor.PostLikeDislikeFeedback
import com.domain.interactor.PostNotificationsRead
import com.domain.interactor.PostOpenQuestion
import com.domain.interactor.PostRating
import com.domain.interactor.PostVersusAnswer
import com.domain.model.CommentsOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class CommunityTest : BackendTest() {

    /**
     * Posts as whoever is signed in and returns only the HTTP status; a non-null parent makes the
     * post a reply to that comment id.
     */
    private fun comment(text: String, parent: Int? = null) =
        PostChatComment().run(PostChatComment.Params("2", text, parent, "ANNOUNCEMENT_ID")).code()

    /**
     * Returns the comments newest first; with a parent id it returns only that comment's replies,
     * so comments() and comments(id) are different lists.
     */
    private fun comments(parent: Int? = null) =
        GetChatComments().run(GetChatComments.Params("2", "ANNOUNCEMENT_ID", null, parent, CommentsOrder.NEWEST)).comments

    @Test
    fun announcementCommentsLikesAndRepliesReachTheAuthor() {
        // A new e-mail on each run, so first() on this author's notifications is expected to be
        // this run's reply.
        val author = "author-${System.nanoTime()}@example.org"
        signIn(author)
        // The counts are read before any change so the later check is relative: 10 likes and 4
        // comments before must become 11 and 6 after.
        val before = GetAnnouncements().run(GetAnnouncements.Params(null)).announcements.first { it.id == 2 }
        assertEquals(200, comment("Where in Nairobi?"))
        val own = comments().first { it.comment == "Where in Nairobi?" }

        // A second user likes and replies, so the reply notifies someone other than the user who
        // replies.
        signIn()
        PostLikeDislikeFeedback().run(PostLikeDislikeFeedback.Params(own.commentId, 1, "COMMENT_ID"))
        PostLikeDislikeFeedback().run(PostLikeDislikeFeedback.Params(2, 1, "ANNOUNCEMENT_ID"))
        assertEquals(200, comment("Westlands", own.commentId))
        assertEquals(listOf("Westlands"), comments(own.commentId).map { it.comment })
        val after = GetAnnouncements().run(GetAnnouncements.Params(null)).announcements.first { it.id == 2 }
        // Two comments were added here (the author's post and the reply) but only one like went to
        // the announcement; feedback 1 is the current user's own vote on it.
        assertEquals(listOf(before.totalLikes + 1, before.totalComments + 2, 1), listOf(after.totalLikes, after.totalComments, after.feedback))
        assertEquals(1, comments().first { it.commentId == own.commentId }.likesCount)

        signIn(author)
        val reply = GetInAppNotifications().run(GetInAppNotifications.Params(null)).inAppNotifications.first()
        assertEquals(own.commentId, reply.commentId)
        PostNotificationsRead().run(Unit)
        assertNotNull(GetInAppNotifications().run(GetInAppNotifications.Params(null)).inAppNotifications.first().read)
    }

    @Test
    fun tooManyCommentsOrQuestionsAreRefused() {
        signIn()
        // Twenty comments in a row are accepted and the twenty-first is refused with 401.
        repeat(20) { assertEquals(200, comment("spam $it")) }
        assertEquals(401, comment("one more"))

        val money = GetOpenQuestionsCategories().run(Unit).first { it.name == "Money" }
        // single() fails the test unless "Money" has exactly one subcategory, and !! fails it if
        // the list is null.
        val mobileMoney = money.subcategories!!.single()
        repeat(3) { assertEquals(200, PostOpenQuestion().run(PostOpenQuestion.Params("Question $it?", mobileMoney)).code()) }
        assertEquals(401, PostOpenQuestion().run(PostOpenQuestion.Params("Fourth?", mobileMoney)).code())
        // a question in a sub-category is listed under its parent too
        val listed = GetOpenQuestions().run(GetOpenQuestions.Params(null, null, money)).openQuestions
        // Newest first, so the last question posted leads the list.
        assertEquals(listOf("Question 2?", "Question 1?", "Question 0?"), listed.take(3).map { it.question })
    }

    @Test
    fun versusAndRatingsAnswerFromTheVotes() {
        signIn()
        // The first user answers 3 and reads it back as its own response; a second user then
        // answers 4.
        PostVersusAnswer().run(PostVersusAnswer.Params(12, 3))
        assertEquals(3, GetVersus().run(GetVersus.Params(null)).versus.first { it.versusId == 12 }.response)
        signIn()
        PostVersusAnswer().run(PostVersusAnswer.Params(12, 4))
        // With one vote for each answer, item1rate is expected to be 50.
        assertEquals(50, GetVersusDetails().run(GetVersusDetails.Params(12)).item1rate)

        assertEquals(2, GetRatingCategories().run(Unit).first { it.name == "Brands" }.itemsCount)
        // Each call hands out the next item of category 1 that this user has not rated; once both
        // of its 2 items are rated, the third call answers 404.
        val first = GetRating().run(GetRating.Params(1)).body()!!
        PostRating().run(PostRating.Params(first.itemId, 2, null))
        val second = GetRating().run(GetRating.Params(1)).body()!!
        PostRating().run(PostRating.Params(second.itemId, 5, "great"))
        assertEquals(404, GetRating().run(GetRating.Params(1)).code())
        // The item rated 5 is expected to rank above the item rated 2.
        assertEquals(listOf(second.itemName, first.itemName), GetRatingCategoryTop().run(GetRatingCategoryTop.Params(1)).map { it.name })
    }
}
