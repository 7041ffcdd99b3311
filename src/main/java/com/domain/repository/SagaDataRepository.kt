/*
 * Turns the app's domain requests into calls on one SagaDataStore and returns the results as
 * domain models. Nearly every method forwards its arguments, sometimes adding survey ids from
 * SurveyPresenter or a language from LocaleManager. It then awaits the store call and passes the
 * reply to one of the mapper fields. A smaller group returns the Retrofit Response, JsonObject or
 * ResponseBody unmapped, so the caller judges success from the status itself. No method catches
 * anything, so an error thrown by the store or a mapper reaches the caller. SurveyPresenter's ids
 * are read at the moment of each call, so they must be set before any method that uses them runs.
 */
package com.domain.repository

import com.data.entity.FinishedPageEntity
import com.data.entity.LocationsEntity
import com.data.entity.NearbyOutletsCountEntity
import com.data.entity.ProductRatingsDetailsEntity
import com.data.entity.ProfileEntity
import com.data.entity.RatingScoreEntity
import com.data.entity.SagaLocationEntity
import com.data.entity.StreakEntity
import com.data.entity.SurveyCountEntity
import com.data.entity.UrlEntity
import com.data.entity.UserDetailsEntity
import com.data.net.response.AnnouncementsResponse
import com.data.net.response.BadgesResponse
import com.data.net.response.BankBranchesResponse
import com.data.net.response.BankNamesResponse
import com.data.net.response.BlocksResponse
import com.data.net.response.ChatCommentsResponse
import com.data.net.response.InAppNotificationsResponse
import com.data.net.response.NearbyOutletsResponse
import com.data.net.response.OpenQuestionResponse
import com.data.net.response.OpenQuestionsCategoriesResponse
import com.data.net.response.OtherSummaryResponse
import com.data.net.response.OutletCategoriesResponse
import com.data.net.response.OutletTypesResponse
import com.data.net.response.PaymentAccountsResponse
import com.data.net.response.PaymentSummaryResponse
import com.data.net.response.PhoneProvidersResponse
import com.data.net.response.ProductRatingsHistoryResponse
import com.data.net.response.ProductRatingsRankingResponse
import com.data.net.response.ProductRatingsStatsResponse
import com.data.net.response.ProfileDataResponse
import com.data.net.response.RatingCategoriesResponse
import com.data.net.response.RatingCategoryTopResponse
import com.data.net.response.RedeemSummaryResponse
import com.data.net.response.ScansRankingResponse
import com.data.net.response.StoreResponse
import com.data.net.response.SurveySummaryResponse
import com.data.net.response.SurveysHistoryResponse
import com.data.net.response.SurveysResponse
import com.data.net.response.VersusDetailsResponse
import com.data.net.response.VersusResponse
import com.data.repository.SagaDataStore
import com.domain.manager.LocaleManager
import com.domain.manager.SurveyPresenter
import com.domain.model.Announcements
import com.domain.model.Badge
import com.domain.model.Bank
import com.domain.model.ChatComments
import com.domain.model.DingPaymentOption
import com.domain.model.FinishedPage
import com.domain.model.InAppNotifications
import com.domain.model.LoginModel
import com.domain.model.NearbyOutlet
import com.domain.model.OpenQuestions
import com.domain.model.OpenQuestionsCategory
import com.domain.model.OtherSummaryItem
import com.domain.model.OutletCategory
import com.domain.model.OutletId
import com.domain.model.OutletType
import com.domain.model.PaymentAccounts
import com.domain.model.PaymentSummaryItem
import com.domain.model.PhoneProvider
import com.domain.model.PictureUrl
import com.domain.model.ProductRatingHistory
import com.domain.model.ProductRatingsDetails
import com.domain.model.ProductRatingsRankingItem
import com.domain.model.ProductRatingsStats
import com.domain.model.Profile
import com.domain.model.ProfileData
import com.domain.model.RatingCategory
import com.domain.model.RatingCategoryTop
import com.domain.model.RatingItem
import com.domain.model.RatingScore
import com.domain.model.RedeemSummaryItem
import com.domain.model.SagaBlock
import com.domain.model.SagaLocation
import com.domain.model.SagaStore
import com.domain.model.ScansRanking
import com.domain.model.Streak
import com.domain.model.Survey
import com.domain.model.SurveyCount
import com.domain.model.SurveyHistory
import com.domain.model.SurveySummaryItem
import com.domain.model.UserDetails
import com.domain.model.VersusDetails
import com.domain.model.VersusList
import com.domain.repository.mapper.AnnouncementMapper
import com.domain.repository.mapper.BadgesMapper
import com.domain.repository.mapper.BankBranchesMapper
import com.domain.repository.mapper.BankNamesMapper
import com.domain.repository.mapper.BlockMapper
import com.domain.repository.mapper.ChatCommentsMapper
import com.domain.repository.mapper.DingMapper
import com.domain.repository.mapper.InAppNotificationsMapper
import com.domain.repository.mapper.LoginMapper
import com.domain.repository.mapper.NearbyOutletsMapper
import com.domain.repository.mapper.OpenQuestionsMapper
import com.domain.repository.mapper.OthersSummaryMapper
import com.domain.repository.mapper.OutletIdMapper
import com.domain.repository.mapper.OutletTypesMapper
import com.domain.repository.mapper.PaymentAccountsMapper
import com.domain.repository.mapper.PaymentSummaryMapper
import com.domain.repository.mapper.PhoneProvidersMapper
import com.domain.repository.mapper.PictureUrlMapper
import com.domain.repository.mapper.ProductRatingHistoryMapper
import com.domain.repository.mapper.ProductRatingScoreMapper
import com.domain.repository.mapper.ProductRatingsDetailsMapper
import com.domain.repository.mapper.ProductRatingsRankingMapper
import com.domain.repository.mapper.ProductRatingsStatsMapper
import com.domain.repository.mapper.ProfileMapper
import com.domain.repository.mapper.RatingCategoryMapper
import com.domain.repository.mapper.RatingCategoryTopMapper
import com.domain.repository.mapper.RatingItemMapper
import com.domain.repository.mapper.RedeemSummaryMapper
import com.domain.repository.mapper.ScansRankingMapper
import com.domain.repository.mapper.StoreMapper
import com.domain.repository.mapper.StreakMapper
import com.domain.repository.mapper.SurveyHistoryMapper
import com.domain.repository.mapper.SurveyMapper
import com.domain.repository.mapper.SurveySummaryMapper
import com.domain.repository.mapper.UserDetailsMapper
import com.domain.repository.mapper.VersusDetailsMapper
import com.domain.repository.mapper.VersusMapper
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * Each instance builds its own SagaDataStore and one instance of every mapper, and it keeps no
 * other state. Creating a second repository gives a second store and a second set of mappers;
 * nothing is shared between instances.
 */
class SagaDataRepository {
    /**
     * Every method goes through this store. It is a val created with the repository and is never
     * replaced.
     */
    private val sagaDataStore = SagaDataStore()
    /**
     * audits, melveRia and recensus all use this one mapper, so all three store lookups yield the
     * same List<SagaStore> shape.
     */
    private val storeMapper = StoreMapper()
    private val blockMapper = BlockMapper()
    /**
     * Serves both lists and single results. transformList handles assigned surveys, tasks and
     * trainings. transform handles the survey count and the Response<Int> from postSurvey and
     * postExternalSurvey. Kotlin chooses the overload at compile time from the argument's type.
     */
    private val surveyMapper = SurveyMapper()
    /**
     * getProfile maps through transform and getProfileData through transformData; they are two
     * methods on the same instance.
     */
    private val profileMapper = ProfileMapper()
    private val announcementMapper = AnnouncementMapper()
    private val outletIdMapper = OutletIdMapper()
    /**
     * Also used by getOutletCategories. Both that method and getOutletTypes call transformList on
     * this instance, and each resolves to the overload that matches its response type.
     */
    private val outletTypesMapper = OutletTypesMapper()
    private val surveyHistoryMapper = SurveyHistoryMapper()
    private val surveysSummaryMapper = SurveySummaryMapper()
    private val redeemSummaryMapper = RedeemSummaryMapper()
    private val paymentSummaryMapper = PaymentSummaryMapper()
    private val othersSummaryMapper = OthersSummaryMapper()
    private val productRatingScoreMapper = ProductRatingScoreMapper()
    private val phoneProvidersMapper = PhoneProvidersMapper()
    private val bankBranchesMapper = BankBranchesMapper()
    private val bankNamesMapper = BankNamesMapper()
    private val versusMapper = VersusMapper()
    private val versusDetailsMapper = VersusDetailsMapper()
    private val chatCommentsMapper = ChatCommentsMapper()
    private val ratingCategoryMapper = RatingCategoryMapper()
    private val ratingCategoryTopMapper = RatingCategoryTopMapper()
    private val streakMapper = StreakMapper()
    private val badgesMapper = BadgesMapper()
    /**
     * Handles both open questions and open-question categories, with the overload picked by the
     * response type.
     */
    private val openQuestionsMapper = OpenQuestionsMapper()
    private val dingMapper = DingMapper()
    private val paymentAccountsMapper = PaymentAccountsMapper()
    private val inAppNotificationsMapper = InAppNotificationsMapper()
    private val loginMapper = LoginMapper()
    private val ratingItemMapper = RatingItemMapper()
    private val userDetailsMapper = UserDetailsMapper()
    private val productRatingsStatsMapper = ProductRatingsStatsMapper()
    private val pictureUrlMapper = PictureUrlMapper()
    private val productRatingHistoryMapper = ProductRatingHistoryMapper()
    private val productRatingsRankingMapper = ProductRatingsRankingMapper()
    private val productRatingsDetailsMapper = ProductRatingsDetailsMapper()
    /**
     * Covers three result shapes: the outlet list from getNearbyOutlets, the Int from
     * getNearbyOutletsCount and the RatingScore from voteNearbyOutlet.
     */
    private val nearbyOutletsMapper = NearbyOutletsMapper()
    private val scansRankingMapper = ScansRankingMapper()


    /**
     * Sends the boundary id and the scanned barcode together with SurveyPresenter's current budget
     * id. The raw Response<Void> comes back, so the caller decides what a non-2xx status means.
     */
    suspend fun assignBoundary(
        boundaryId: Int,
        barcode: String
    ): Response<Void> {

        return sagaDataStore.assignBoundary(boundaryId, barcode, SurveyPresenter.surveyBudgetId)
    }

    suspend fun audits(
        latitude: Double,
        longitude: Double
    ): List<SagaStore> {

        // Of the three store lookups (audits, melveRia, recensus), only this one also sends the
        // current survey id and budget id from SurveyPresenter. The other two send coordinates
        // alone.
        val response = sagaDataStore.audits(latitude, longitude, SurveyPresenter.surveyId, SurveyPresenter.surveyBudgetId)
        // The mapped result has the same type as the melveRia and recensus results, so callers can
        // show stores from any of the three lookups the same way.
        return storeMapper.transformList(response)
    }

    suspend fun melveRia(
        latitude: Double,
        longitude: Double
    ): List<SagaStore> {

        // Only the coordinates go to the store here. The reply is mapped by the same storeMapper
        // as audits.
        val response = sagaDataStore.melveRia(latitude, longitude)
        return storeMapper.transformList(response)
    }

    /**
     * page is nullable and forwarded as given, null included. The whole reply becomes one
     * Announcements value rather than a list.
     */
    suspend fun getAnnouncements(page: Int?): Announcements {
        val response = sagaDataStore.getAnnouncements(page)
        return announcementMapper.transformList(response)
    }

    /**
     * Assigned surveys, tasks and trainings come from three store methods but share
     * surveyMapper.transformList. Each returns List<Survey>, so callers tell them apart only by
     * which method they called.
     */
    suspend fun getAssignedSurveys(): List<Survey> {

        val response = sagaDataStore.getAssignedSurveys()
        return surveyMapper.transformList(response)
    }

    suspend fun  getAssignedTasks(): List<Survey> {

        val response = sagaDataStore.getAssignedTasks()
        return surveyMapper.transformList(response)
    }

    suspend fun  getAssignedTrainings(): List<Survey> {

        val response = sagaDataStore.getAssignedTrainings()
        return surveyMapper.transformList(response)
    }

    /**
     * The store's JsonObject is returned unmapped, so the caller parses the autocomplete payload
     * itself. Arguments keep the order language, query, category in both signatures.
     */
    suspend fun getAutoComplete(
        language: String,
        query: String,
        category: String
    ): JsonObject {

        return sagaDataStore.searchAutoComplete(language, query, category)
    }

    suspend fun getBadges(): List<Badge> {

        val response = sagaDataStore.getBadges()
        return badgesMapper.transformList(response)
    }

    /**
     * token and query are passed unchanged. Branches become List<Bank>, while getBankNames below
     * reduces its reply to plain strings.
     */
    suspend fun getBankBranches(
        token: String,
        query: String
    ): List<Bank> {

        val response = sagaDataStore.getBankBranches(token, query)
        return bankBranchesMapper.transformList(response)
    }

    suspend fun getBankNames(token: String): List<String> {

        val response = sagaDataStore.getBankNames(token)
        return bankNamesMapper.transformList(response)
    }


    /**
     * Sends the coordinates plus SurveyPresenter's current budget id. getBoundary below sends the
     * budget id alone. Both map through blockMapper into SagaBlock lists.
     */
    suspend fun getBoundaries(
        latitude: Double,
        longitude: Double
    ): List<SagaBlock> {

        val response = sagaDataStore.getBoundaries(latitude, longitude, SurveyPresenter.surveyBudgetId)
        return blockMapper.transformList(response)
    }

    suspend fun getBoundary(): List<SagaBlock> {

        val response = sagaDataStore.getBoundary(SurveyPresenter.surveyBudgetId)
        return blockMapper.transformList(response)
    }

    /**
     * Every argument is nullable and forwarded untouched. language is an Int here, while
     * postChatComment takes language as a String.
     */
    suspend fun getChatComments(
        token: String?,
        suffix: String?,
        uuid: String?,
        language: Int?,
        offset: Int?,
        limit: Int?
    ): ChatComments {
        val response = sagaDataStore.getChatComments(token, suffix, uuid, language, offset, limit)
        return chatCommentsMapper.transformList(response)
    }

    suspend fun getInAppNotifications(page: Int?): InAppNotifications {

        val response = sagaDataStore.getInAppNotifications(page)
        return inAppNotificationsMapper.transformList(response)
    }

    /**
     * Coordinates are forwarded as given, and the outlets come back as a mapped list.
     */
    suspend fun getNearbyOutlets(
        latitude: Double,
        longitude: Double
    ): List<NearbyOutlet> {
        val response = sagaDataStore.getNearbyOutlets(latitude, longitude)
        return nearbyOutletsMapper.transformList(response)
    }

    /**
     * Takes no location. transformCount reduces the store's reply to a plain Int.
     */
    suspend fun getNearbyOutletsCount(): Int {
        val response = sagaDataStore.getNearbyOutletsCount()
        return nearbyOutletsMapper.transformCount(response)
    }

    /**
     * Two language values are sent. One is the caller's languageCode, which may be null. The other
     * is LocaleManager.getLocaleLanguageEnglishDefault(), which is always added.
     */
    suspend fun getOpenQuestions(
        offset: Int?,
        limit: Int?,
        languageCode: String?
    ): OpenQuestions {
        // Read on each call, so a locale change applies to the next request without recreating the
        // repository.
        val locale = LocaleManager.getLocaleLanguageEnglishDefault()

        val response = sagaDataStore.getOpenQuestions(offset, limit, languageCode, locale)
        return openQuestionsMapper.transformList(response)
    }

    /**
     * Takes no arguments. The same openQuestionsMapper used by getOpenQuestions turns this reply
     * into a category list.
     */
    suspend fun getOpenQuestionsCategories():  List<OpenQuestionsCategory> {
        val response = sagaDataStore.getOpenQuestionsCategories()
        return openQuestionsMapper.transformList(response)
    }

    suspend fun getOtherSummary(): List<OtherSummaryItem> {

        val response = sagaDataStore.getOtherSummary()
        return othersSummaryMapper.transformList(response)
    }

    /**
     * Goes through outletTypesMapper; the transformList overload that takes the categories reply
     * produces the OutletCategory list.
     */
    suspend fun getOutletCategories(): List<OutletCategory> {

        val response = sagaDataStore.getOutletCategories()
        return outletTypesMapper.transformList(response)
    }

    suspend fun getOutletTypes(): List<OutletType> {

        val response = sagaDataStore.getOutletTypes()
        return outletTypesMapper.transformList(response)
    }

    /**
     * Maps a single object rather than a list: the whole reply becomes one PaymentAccounts value.
     */
    suspend fun getPaymentAccounts(): PaymentAccounts {

        val response = sagaDataStore.getPaymentAccounts()
        return paymentAccountsMapper.transform(response)
    }

    suspend fun getPaymentSummary(): List<PaymentSummaryItem> {

        val response = sagaDataStore.getPaymentSummary()
        return paymentSummaryMapper.transformList(response)
    }

    suspend fun getPhoneProviders(): List<PhoneProvider> {

        val response = sagaDataStore.getPhoneProviders()
        return phoneProvidersMapper.transformList(response)
    }

    /**
     * The barcode goes straight to the store's getProductRatingDetails, and the reply becomes one
     * ProductRatingsDetails.
     */
    suspend fun getProductRatingsDetails(barcode: String): ProductRatingsDetails {
        val response = sagaDataStore.getProductRatingDetails(barcode)
        return productRatingsDetailsMapper.transform(response)
    }

    /**
     * page may be null and is forwarded as given. The mapper returns one ProductRatingHistory
     * value, not a list.
     */
    suspend fun getProductRatingsHistory(page: Int?): ProductRatingHistory {

        val response = sagaDataStore.getProductRatingsHistory(page)

         return productRatingHistoryMapper.transformList(response)
    }

    /**
     * filter is sent as a free string; this method neither checks nor builds it.
     */
    suspend fun getProductRatingsRanking(filter: String): List<ProductRatingsRankingItem> {

        val response = sagaDataStore.getProductRatingsRanking(filter)
        return productRatingsRankingMapper.transformList(response)
    }

    suspend fun getProductRatingsStats(): ProductRatingsStats {

        val response = sagaDataStore.getProductRatingsStats()
        return productRatingsStatsMapper.transform(response)
    }

    suspend fun getProfile(): Profile {
        val response = sagaDataStore.getProfile()
        return profileMapper.transform(response)
    }

    suspend fun getProfileData(): ProfileData {
        val response = sagaDataStore.getProfileData()
        return profileMapper.transformData(response)
    }

    /**
     * Unlike most getters, this keeps the Retrofit Response wrapper around the mapped RatingItem,
     * so the caller can still read the status code. uid may be null and is forwarded as given.
     */
    suspend fun getRating(uid: Int?): Response<RatingItem> {
        val response = sagaDataStore.getRating(uid)
        return ratingItemMapper.transform(response)
    }

    suspend fun getRatingCategories(): List<RatingCategory> {
        val response = sagaDataStore.getRatingCategories()
        return ratingCategoryMapper.transformList(response)
    }

    /**
     * id may be null and is passed on unchanged.
     */
    suspend fun getRatingCategoryTop(id: Int?): List<RatingCategoryTop> {
        val response = sagaDataStore.getRatingCategoryTop(id)
        return ratingCategoryTopMapper.transformList(response)
    }

    suspend fun getRedeemSummary(): List<RedeemSummaryItem> {
        val response = sagaDataStore.getRedeemSummary()
        return redeemSummaryMapper.transformList(response)
    }

    suspend fun getScansRanking(): ScansRanking {
        val response = sagaDataStore.getScansRanking()
        return scansRankingMapper.transformList(response)
    }

    /**
     * Both search methods return Response<JsonObject> unmapped. filters is forwarded as
     * string-to-string pairs, and getSearchBrand below calls the store's searchCategories.
     */
    suspend fun getSearch(query: String, filters: Map<String, String>): Response<JsonObject> {

        return sagaDataStore.search(query, filters)
    }

    suspend fun getSearchBrand(query: String?): Response<JsonObject> {

        return sagaDataStore.searchCategories(query)
    }

    suspend fun getStreak(): Streak {
        val response = sagaDataStore.getStreak()
        return streakMapper.transform(response)
    }

    /**
     * Returns the OkHttp ResponseBody as the store gave it. The caller owns the body and must read
     * and close it.
     */
    suspend fun getSurvey(token: Int): ResponseBody {
        return sagaDataStore.getSurvey(token)
    }

    suspend fun getSurveySummary(surveyId: Int): List<SurveySummaryItem> {
        val response = sagaDataStore.getSurveySummary(surveyId)
        return surveysSummaryMapper.transformList(response)
    }

    /**
     * The count is mapped by surveyMapper.transform, the same mapper that builds the survey lists.
     */
    suspend fun getSurveysCount(): SurveyCount {
        val response = sagaDataStore.getSurveysCount()
        return surveyMapper.transform(response)
    }

    suspend fun getSurveysHistory(): List<SurveyHistory> {
        val response = sagaDataStore.getSurveysHistory()
        return surveyHistoryMapper.transformList(response)
    }

    /**
     * Uses transformUserDetails, not transform, to build the UserDetails from the reply.
     */
    suspend fun getUserDetails(uid: Int): UserDetails {
        val response = sagaDataStore.getUserDetails(uid)
        return userDetailsMapper.transformUserDetails(response)
    }

    /**
     * page may be null. The reply maps to one VersusList value.
     */
    suspend fun getVersus(page: Int?): VersusList {

        val response = sagaDataStore.getVersus(page)

        return versusMapper.transformList(response)
    }

    /**
     * The single post's reply goes through transformList, which, as the return type shows, yields
     * one VersusDetails value.
     */
    suspend fun getVersusDetails(postId: Int): VersusDetails {

        val response = sagaDataStore.getVersusDetails(postId)
        return versusDetailsMapper.transformList(response)
    }

    /**
     * Forwards the token, the outlet id and the closedWhy text unchanged; nothing here checks the
     * reason. The raw Response<Void> lets the caller tell success from failure.
     */
    suspend fun lockOutlet(token: String, outletId: Int, closedWhy: String): Response<Void> {

        return sagaDataStore.lockOutlet(token, outletId, closedWhy)
    }

    /**
     * batchId and barcode may be null. cuts and extraData are sent as ready-made strings; this
     * method neither builds nor checks them.
     */
    suspend fun postBarcodeTracking(
        batchId: Int?,
        barcode: String?,
        cuts: String,
        extraData: String
    ): Response<Void> {

        return sagaDataStore.postBarcodeTracking(batchId, barcode, cuts, extraData)
    }

    suspend fun postChatComment(
        suffix: String,
        language: String,
        vote: Int?,
        comment: String
    ): Response<Void>{

        return sagaDataStore.postChatComment(suffix, language, vote, comment)
    }

    /**
     * Only the email is sent. Success must be judged from the returned Response's status.
     */
    suspend fun postDeleteAccount(email: String): Response<Void> {

        return sagaDataStore.postDeleteAccount(email)
    }

    /**
     * Builds the same kind of upload as postSurvey, plus a list of finished pages. finishedAll has
     * three states: true, false and null. They become the strings "TRUE", "FALSE" and "None", so
     * the store always receives a string.
     */
    suspend fun postExternalSurvey(
        auditsString: ArrayList<FinishedPage>,
        jsonFile: File,
        appVersion: String,
        surveyId: Int,
        storeIds: String,
        finishedAll: Boolean?
    ): Response<Int> {
        // uppercase() without arguments uses locale-invariant rules, so the device language cannot
        // change the text. Example: false gives "false", then "FALSE". For null, the safe call
        // gives null and the Elvis operator supplies "None".
        val finishAll = finishedAll?.toString()?.uppercase() ?: "None"
        // Copies each FinishedPage's date and url into a FinishedPageEntity and keeps the input
        // order. An empty list stays empty and is still sent.
        val pages = auditsString.mapTo(ArrayList<FinishedPageEntity>()) { FinishedPageEntity(it.date, it.url) }
        val response = sagaDataStore.postExternalSurvey(pages, jsonFile, appVersion, surveyId, storeIds, finishAll)
        // Mapped by surveyMapper.transform into Response<Int>, the same as postSurvey.
        return surveyMapper.transform(response)
    }

    /**
     * The three ids are required Ints, while comment may be null. All four go to the store in this
     * order.
     */
    suspend fun postFeedback(textId: Int, imgId: Int, extraId: Int, comment: String?): Response<Void> {

        return sagaDataStore.postFeedback(textId, imgId, extraId, comment)
    }

    suspend fun postLikeDislikeFeedback(type: Int, vote: Int?, comment: String): Response<Void> {
        return sagaDataStore.postLikeDislikeFeedback(type, vote, comment)
    }

    /**
     * Copies latitude, longitude, accuracy, timestamp and tag from each SagaLocation into a
     * SagaLocationEntity, in order. The list is then wrapped in one LocationsEntity. An empty
     * input still posts a LocationsEntity with no entries.
     */
    suspend fun postLocations(locations: ArrayList<SagaLocation>): Response<Void> {
        val loc = locations.mapTo(ArrayList<SagaLocationEntity>()) { SagaLocationEntity(it.latitude, it.longitude, it.accuracy, it.timestamp, it.tag) }
        val locationEntity = LocationsEntity(loc)

        return sagaDataStore.postLocations(locationEntity)
    }

    /**
     * Uploads the file and returns only the url property of the store's result; everything else in
     * that result is dropped.
     */
    suspend fun postLogsFile(locationFile: File): String {
        return sagaDataStore.postLogsFile(locationFile).url
    }

    suspend fun postNotificationsRead(): Response<Void> {

        return sagaDataStore.postNotificationsRead()
    }

    /**
     * Only each category's categoryId is sent, one id per set element. Because the input is a
     * HashSet, the list's order follows the set's iteration order, not the order in which
     * categories were added.
     */
    suspend fun postOpenQuestion(comment: String, categories: HashSet<OpenQuestionsCategory>): Response<Void> {
        val cat = categories.mapTo(ArrayList<Int>()) { it.categoryId }
        return sagaDataStore.postOpenQuestion(comment, cat)
    }

    /**
     * After the caller's fields, SurveyPresenter's budget id and then its survey id are appended.
     * audits passes them the other way round, so keep each call's positional order matching its
     * store method when editing.
     */
    suspend fun postOutlet(
        name: String,
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        typeId: Int,
        categories: String
    ): Response<OutletId> {

        // outletIdMapper wraps the store reply as Response<OutletId>, so the caller gets both the
        // status and the mapped OutletId.
        return outletIdMapper.transform(sagaDataStore.postOutlet(name, latitude, longitude, accuracy, typeId, categories, SurveyPresenter.surveyBudgetId, SurveyPresenter.surveyId))
    }

    /**
     * Everything except the coordinates may be null and is forwarded unchanged, including the
     * optional features list of Ints.
     */
    suspend fun postOutletDetails(
        outletId: Int?,
        latitude: Double,
        longitude: Double,
        comment: String?,
        language: String?,
        imgId: Int?,
        features: List<Int>?
    ): Response<Void> {

        return sagaDataStore.postOutletDetails(outletId, latitude, longitude, comment, language, imgId, features)
    }

    suspend fun postPaymentAccounts(
        userId: Int?,
        bankName: String?,
        account: String?,
        detailId: Int?
    ): Response<Void> {

        return sagaDataStore.postPaymentAccounts(userId, bankName, account, detailId)
    }

    /**
     * surveyId is a Long and outletTypeId a Double here, unlike the Int ids elsewhere. Both go to
     * the store unchanged, and the reply is mapped to a PictureUrl.
     */
    suspend fun postPicture(pictureFile: File, surveyId: Long, outletTypeId: Double): PictureUrl {

        val response = sagaDataStore.postPicture(pictureFile, surveyId, outletTypeId)
        return pictureUrlMapper.transform(response)
    }

    /**
     * Every field except barcode is nullable. vote is a Double here, while postProductRatingVote
     * takes an Int vote.
     */
    suspend fun postProductRatingData(
        barcode: String,
        packageId: Int?,
        batch: String?,
        outletId: Int?,
        price: Double?,
        rating: Int?,
        comment: String?,
        vote: Double?,
    ): Response<Void> {

        return sagaDataStore.postProductRatingData(barcode, packageId, batch, outletId, price, rating, comment, vote)
    }

    /**
     * The reply becomes a RatingScore through productRatingScoreMapper. voteNearbyOutlet returns
     * the same type through a different mapper.
     */
    suspend fun postProductRatingVote(barcode: String, vote: Int): RatingScore {
        val response = sagaDataStore.postProductRatingVote(barcode, vote)
        return productRatingScoreMapper.transform(response)
    }

    /**
     * All optional fields are forwarded even when null, except language, which is replaced as
     * shown below.
     */
    suspend fun postProfile(
        firstName: String,
        age: Int,
        gender: String,
        latitude: Double,
        longitude: Double,
        email: String?,
        phone: String?,
        birthDate: String?,
        language: String?,
        city: String?,
        district: String?,
        street: String?,
        postalCode: String?
    ): Response<Void> {

        // The Elvis operator replaces language only when it is null, so an empty string is sent as
        // is. Example: language = null sends LocaleManager's value, while language = "de" sends
        // "de".
        return sagaDataStore.postProfile(firstName, age, gender, latitude, longitude, email, phone, birthDate, language ?: LocaleManager.getLocaleLanguageEnglishDefault(), city, district, street, postalCode)
    }

    suspend fun postRating(vote: Int, ratingId: Int?, tag: String?): Response<Void> {

        return sagaDataStore.postRating(vote, ratingId, tag)
    }

    /**
     * redeemCode may be null. dingMapper turns the reply into a pair of an Int and a list of
     * DingPaymentOption.
     */
    suspend fun postRedeem(redeemCode: String?): Pair<Int, ArrayList<DingPaymentOption>> {

        val response = sagaDataStore.postRedeem(redeemCode)
        return dingMapper.transformList(response)
    }

    suspend fun postRedeemForMoney(): Response<Void> {

        return sagaDataStore.postRedeemForMoney()
    }

    /**
     * The token and deviceId are forwarded together in one call, and the raw Response<Void> is
     * returned.
     */
    suspend fun postRegisterFirebaseToken(token: String, deviceId: String): Response<Void> {

        return sagaDataStore.postRegisterFirebaseToken(token, deviceId)
    }

    suspend fun postSupportMessage(
        name: String,
        email: String,
        subject: String,
        memo: String
    ): Response<Void>{

        return sagaDataStore.postSupportMessage(name, email, subject, memo)
    }

    /**
     * Uses the same three-state conversion as postExternalSurvey: true gives "TRUE", false gives
     * "FALSE" and null gives "None". This variant sends only the JSON file, without finished
     * pages.
     */
    suspend fun postSurvey(
        surveyJsonFile: File,
        appVersion: String,
        surveyId: Int,
        storeIds: String,
        finishedAll: Boolean?
    ): Response<Int> {
        val finishedAllString = finishedAll?.toString()?.uppercase() ?: "None"
        val response = sagaDataStore.postSurvey(surveyJsonFile, appVersion, surveyId, storeIds, finishedAllString)
        return surveyMapper.transform(response)
    }

    /**
     * password and remember may be null. LocaleManager's language is added to every login, and
     * loginMapper keeps the Response wrapper so the caller still sees the status.
     */
    suspend fun postToken(
        email: String,
        password: String?,
        remember: Boolean?
    ): Response<LoginModel> {

        val response = sagaDataStore.postToken(email, password, remember, LocaleManager.getLocaleLanguageEnglishDefault())
        return loginMapper.transform(response)
    }

    /**
     * The app list is forwarded unchanged, and the bare Response<Void> comes back.
     */
    suspend fun postUserApps(apps: List<String>): Response<Void> {
        return sagaDataStore.postUserApps(apps)
    }

    suspend fun recensus(
        latitude: Double,
        longitude: Double
    ): List<SagaStore> {
        // Sends the coordinates alone, and the reply is mapped by the same storeMapper as audits
        // and melveRia.
        val response = sagaDataStore.recensus(latitude, longitude)
        return storeMapper.transformList(response)
    }

    /**
     * Posts the vote for the barcode and maps the reply into a RatingScore through
     * nearbyOutletsMapper.transform.
     */
    suspend fun voteNearbyOutlet(barcode: String, vote: Int): RatingScore {
        val response = sagaDataStore.voteNearbyOutlet(barcode, vote)
        return nearbyOutletsMapper.transform(response)
    }

    /**
     * postId and vote go to the store unchanged, and success must be read from the returned
     * Response.
     */
    suspend fun voteVersus(postId: Int, vote: Int): Response<Void> {

        return sagaDataStore.voteVersus(postId, vote)
    }
}
