/*
 * Declares Retrofit suspend calls for bank name and branch lookups, phone providers, payment
 * accounts, summaries and redemption. Reads are unwrapped and throw on a non-2xx status, while the
 * posts return Response, so the caller checks the status.
 */
package com.data.net

import com.data.entity.DingEntity
import com.data.entity.PostPaymentAccountsEntity
import com.data.net.response.BankBranchesResponse
import com.data.net.response.BankNamesResponse
import com.data.net.response.DingResponse
import com.data.net.response.OtherSummaryResponse
import com.data.net.response.PaymentAccountsResponse
import com.data.net.response.PaymentSummaryResponse
import com.data.net.response.PhoneProvidersResponse
import com.data.net.response.RedeemSummaryResponse
import com.data.net.response.SurveySummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface FinanceService {

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("bank/names")
    suspend fun getBankNames(@Query("name") name: String): BankNamesResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("bank/search")
    suspend fun getBankBranches(@Query("name") name: String,
                                @Query("bank_name") bankName: String): BankBranchesResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/phone_providers")
    suspend fun getPhoneProviders(): PhoneProvidersResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/accounts")
    suspend fun getPaymentAccounts(): PaymentAccountsResponse

    /**
     * With no Content-Type header here, the body's content type is whatever the configured
     * converter assigns.
     */
    @POST("sagapoll/accounts")
    suspend fun postPaymentAccounts(@Body entity: PostPaymentAccountsEntity): Response<Void>

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/other_summary")
    suspend fun getOtherSummary(): OtherSummaryResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/payment_summary")
    suspend fun getPaymentSummary(): PaymentSummaryResponse

    /**
     * The query name is the uppercase ADVANCE exactly as written, so an advance of 1 sends
     * survey_summary?ADVANCE=1.
     */
    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/survey_summary")
    suspend fun getSurveySummary(@Query("ADVANCE") advance: Int): SurveySummaryResponse

    @Headers("Content-Type: application/json;charset=utf-8")
    @GET("sagapoll/redeem_summary")
    suspend fun getRedeemSummary(): RedeemSummaryResponse

    /**
     * redeemForMoney and redeem post the same body type to the same path. This one discards any
     * response body, while redeem parses it into DingResponse, so callers choose by whether they
     * need the reply.
     */
    @POST("sagapoll/redeem")
    suspend fun redeemForMoney(@Body entity: DingEntity): Response<Void>

    @POST("sagapoll/redeem")
    suspend fun redeem(@Body entity: DingEntity): Response<DingResponse>

}
