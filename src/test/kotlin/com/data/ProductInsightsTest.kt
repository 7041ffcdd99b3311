/*
 * Follows a scanned product through the product endpoints: scan tracking and stats, required
 * details, data entry, votes, rankings and paged rating history. Barcodes made from
 * System.nanoTime() are new on each run, so the product starts out unknown to the backend.
 */
package com.data

import com.domain.interactor.GetProductRatingsDetails
import com.domain.interactor.GetProfile
import com.domain.interactor.GetProductRatingsRanking
import com.domain.interactor.GetProductRatingsStats
import com.domain.interactor.GetProductsRatingsHistory
import com.domain.interactor.GetScansRanking
import com.domain.interactor.PostBarcodeTracking
import com.domain.interactor.PostProductRatingData
import com.domain.interactor.PostProductRatingVote
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductInsightsTest : BackendTest() {

    @Test
    fun scannedProductGetsDetailsVotesAndRanks() {
        signIn()
        val barcode = "59${System.nanoTime()}"
        assertEquals(200, PostBarcodeTracking().run(PostBarcodeTracking.Params(null, null, barcode, false)).code())
        val stats = GetProductRatingsStats().run(Unit)
        // This user is expected to have one scan, with the next badge at 5.
        assertEquals(1 to 5, stats.userScans to stats.nextBadge)

        val unknown = GetProductRatingsDetails().run(GetProductRatingsDetails.Params(barcode))
        // For an unknown product both brand and photo are required and its fields are reported as
        // absent.
        assertTrue(unknown.brandRequired && unknown.photoRequired && !unknown.areFieldsPresent())
        // Category, format and unit are sent as ids and come back as names; no photo is sent, so
        // photoRequired stays true while brandRequired clears.
        PostProductRatingData().run(PostProductRatingData.Params(barcode, 11, "Fizzi", 2, 330.0, 1, null, 50.0))
        val known = GetProductRatingsDetails().run(GetProductRatingsDetails.Params(barcode))
        assertEquals(listOf("Fizzi", "Soft drinks", "Can", "ml", "KES"), listOf(known.brand, known.category, known.format, known.unit, known.currency))
        assertFalse(known.brandRequired)
        assertTrue(known.photoRequired)

        // A vote of 5 is expected to return veryHighScore 100.0 and to give the product an overall
        // of exactly 5.0 in the ranking.
        assertEquals(100.0, PostProductRatingVote().run(PostProductRatingVote.Params(barcode, 5)).veryHighScore, 0.0)
        assertEquals(5.0, GetProductRatingsRanking().run(GetProductRatingsRanking.Params("overall")).first { it.barcode == barcode }.overall, 0.0)
        val me = GetProfile().run(Unit).userId
        assertEquals(1, GetScansRanking().run(Unit).scansRanking.first { it.userId == me }.scans)
    }

    @Test
    fun ratingHistoryIsPaged() {
        signIn()
        // Votes on 26 barcodes, "770" to "7725", with ratings cycling 1, 2, 3, 4, 5.
        repeat(26) { PostProductRatingVote().run(PostProductRatingVote.Params("77$it", 1 + it % 5)) }
        val first = GetProductsRatingsHistory().run(GetProductsRatingsHistory.Params(null))
        // A page holds 25 votes, so the first page is full and reports more; the next page starts
        // at offset plus limit.
        assertEquals(25 to true, first.productRatings.size to first.hasMore)
        val second = GetProductsRatingsHistory().run(GetProductsRatingsHistory.Params(first.offset + first.limit))
        // Only "770", the first barcode voted, is left for the second page, so history is listed
        // newest first.
        assertEquals(listOf("770"), second.productRatings.map { it.barcode })
        assertFalse(second.hasMore)
    }
}
