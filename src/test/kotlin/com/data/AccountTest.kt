/*
 * Runs the account interactors end to end against the backend BackendTest starts, reading HTTP
 * status codes and the data read back. Each test signs in first, either as a fresh random account
 * or as a named account whose points the inline comments give. The tests cover a profile with an
 * uploaded selfie and a unique nickname, a payment account built from provider and bank lookups,
 * the redeem flow by profile, payment account and points, and the standard money redeem.
 */
package com.data

import com.domain.interactor.GetBankBranches
import com.domain.interactor.GetBankNames
import com.domain.interactor.GetPaymentAccounts
import com.domain.interactor.GetPaymentSummary
import com.domain.interactor.GetPhoneProviders
import com.domain.interactor.GetProfile
import com.domain.interactor.GetProfileData
import com.domain.interactor.GetRedeemSummary
import com.domain.interactor.PostPaymentAccounts
import com.domain.interactor.PostPicture
import com.domain.interactor.PostProfile
import com.domain.interactor.PostRedeem
import com.domain.interactor.PostStandardRedeem
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountTest : BackendTest() {

    /**
     * Posts a fixed profile with only the nickname and selfie URL varying, and returns just the
     * response's status code.
     */
    private fun profile(nickname: String, selfie: String? = null) = PostProfile().run(
        PostProfile.Params("F", 2, "1990-05-04", -1.29, 36.82, "Ann Test", "712345678", "12345678", "en", nickname, selfie, null, null)
    ).code()

    @Test
    fun profileWithUploadedSelfieIsStoredAndNicknamesAreUnique() {
        signIn()
        val picture = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        val url = PostPicture().run(PostPicture.Params(picture, 80, 600.0)).url
        // the app sends the picture re-encoded as JPEG; the returned URL serves it back
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            assertEquals("image/jpg", it.header("Content-Type"))
            // -1 and -40 are the bytes 0xFF 0xD8 that start every JPEG file.
            assertArrayEquals(byteArrayOf(-1, -40), it.body!!.bytes().copyOf(2))
        }

        // The nanosecond suffix makes the nickname new on each run, so the first post can't
        // collide with a nickname stored earlier.
        val nickname = "nick${System.nanoTime()}"
        assertEquals(200, profile(nickname, url))
        val data = GetProfileData().run(Unit)
        assertEquals(listOf("F", "1990-05-04", url, "+254"), listOf(data.genderId, data.birthdate, data.selfie, data.phoneCode))
        assertEquals(2, data.incomeLcu)
        assertEquals(nickname, GetProfile().run(Unit).nickname)

        // A second, fresh account that posts the same nickname is refused with 401.
        signIn()
        assertEquals(401, profile(nickname))
    }

    @Test
    fun paymentAccountIsBuiltFromProvidersAndBanks() {
        signIn()
        assertEquals(listOf("Safaricom M-Pesa", "Airtel Money"), GetPhoneProviders().run(Unit).map { it.name })
        // Sorting makes the check independent of the order in which the backend returns the names
        // matching "e".
        assertEquals(listOf("Equity Bank", "Ecobank"), GetBankNames().run(GetBankNames.Params("e")).sortedDescending())
        // single() fails the test unless exactly one branch of that bank matches "west".
        val branch = GetBankBranches().run(GetBankBranches.Params("west", "Equity Bank")).single()
        assertEquals("Westlands", branch.name)

        // Registers a mobile and a bank account in one call; the read-back must name the provider
        // and bank found by the lookups above.
        assertEquals(200, PostPaymentAccounts().run(PostPaymentAccounts.Params(501, "712345678", "0011223344", branch.bankId)).code())
        val accounts = GetPaymentAccounts().run(Unit)
        assertEquals(listOf("Safaricom M-Pesa", "712345678", "Equity Bank", "Westlands"),
            listOf(accounts.mobileBankName, accounts.mobileAccountNumber, accounts.bankBankName, accounts.bankBankBranch))
    }

    @Test
    fun redeemFollowsProfilePaymentAccountAndPoints() {
        fun redeem(option: String? = null) = PostRedeem().run(PostRedeem.Params(option))
        signIn()
        // The status code marks each stage: 404 for a fresh account, 402 for a complete profile
        // without a payment account, and 202 with the options once one exists.
        assertEquals(404, redeem().first)

        signIn("amina@example.org") // 620 points, profile complete, no payment account yet
        assertEquals(402, redeem().first)
        PostPaymentAccounts().run(PostPaymentAccounts.Params(501, "712345678", null, null))
        val (code, options) = redeem()
        assertEquals(202, code)
        assertEquals(listOf("SFKE-50", "SFKE-250", null), options.map { it.skuCode }) // and the cash-out of all points
        // 620 points minus the 400 of this option leaves the 220 checked below. Redeeming the same
        // SKU again gives 401, an unknown SKU 502, and the summary lists only the one 400-point
        // redeem.
        assertEquals(200, redeem("SFKE-250").first)
        assertEquals(401, redeem("SFKE-250").first)
        assertEquals(502, redeem("NO-SUCH-SKU").first)
        assertEquals(220, GetProfile().run(Unit).points)
        assertEquals(listOf(400), GetRedeemSummary().run(Unit).map { it.points })
    }

    @Test
    fun moneyRedeemWhereNoOptionsAreOffered() {
        signIn("awa@example.org") // 600 points in a country without airtime options
        PostPaymentAccounts().run(PostPaymentAccounts.Params(null, null, "CI0000000001", 403))
        // 501 when no options are offered. The standard redeem then succeeds once with a 6.0
        // payment, and a second attempt is refused with 401.
        assertEquals(501, PostRedeem().run(PostRedeem.Params()).first)
        assertEquals(200, PostStandardRedeem().run(Unit).code())
        assertEquals(listOf(6.0), GetPaymentSummary().run(Unit).map { it.amount })
        assertEquals(401, PostStandardRedeem().run(Unit).code())
    }
}
