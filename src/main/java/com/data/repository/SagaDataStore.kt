/*
 * Turns app-level requests into calls on the shared RestClient services (collect, consumer,
 * finance, data, pollUser, field, upload, interview, saga) and on RestClientSurvey. Each suspend
 * method takes plain arguments, packs them into a request entity when a body is sent, and returns
 * the service result unchanged. The class holds no fields, so calls need no set-up and can run in
 * any order. A few methods do work before the call: postExternalSurvey writes visited pages into a
 * JSON log file and uploads it as multipart, postPicture uploads a prepared image or the raw file,
 * and postRegisterFirebaseToken builds a device description. No method here catches exceptions, so
 * failures from the services or from file access reach the caller.
 */
package com.data.repository

import android.os.Build
import com.data.entity.AssignBoundaryEntity
import com.data.entity.BarcodeTrackingEntity
import com.data.entity.ChatCommentPostEntity
import com.data.entity.DeleteAccountReasonEntity
import com.data.entity.DingEntity
import com.data.entity.FeedbackEntity
import com.data.entity.FinishedPageEntity
import com.data.entity.FirebaseTokenEntity
import com.data.entity.LikeDislikeFeedbackEntity
import com.data.entity.LocationsEntity
import com.data.entity.LockOutletEntity
import com.data.entity.LoginEntity
import com.data.entity.NearbyOutletsCountEntity
import com.data.entity.OpenQuestionPostEntity
import com.data.entity.OutletDetailsEntity
import com.data.entity.OutletEntity
import com.data.entity.OutletIdEntity
import com.data.entity.PostPaymentAccountsEntity
import com.data.entity.PostProfileEntity
import com.data.entity.ProductRatingDataEntity
import com.data.entity.ProductRatingVoteEntity
import com.data.entity.ProductRatingsDetailsEntity
import com.data.entity.ProfileEntity
import com.data.entity.RatingEntity
import com.data.entity.RatingItemEntity
import com.data.entity.RatingScoreEntity
import com.data.entity.StoreRatingVoteEntity
import com.data.entity.StreakEntity
import com.data.entity.SupportEntity
import com.data.entity.SurveyCountEntity
import com.data.entity.TokenEntity
import com.data.entity.UrlEntity
import com.data.entity.UserAppsEntity
import com.data.entity.UserDetailsEntity
import com.data.entity.VersusAnswerEntity
import com.data.net.RestClient
import com.data.net.RestClientSurvey
import com.data.net.response.AnnouncementsResponse
import com.data.net.response.BadgesResponse
import com.data.net.response.BankBranchesResponse
import com.data.net.response.BankNamesResponse
import com.data.net.response.BlocksResponse
import com.data.net.response.ChatCommentsResponse
import com.data.net.response.DingResponse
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
import com.data.net.response.PostSurveyResponse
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
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.utils.DeviceProperties
import com.utils.InternalFileManager
import com.utils.SurveyType
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Data source that builds the request entities and forwards them to the REST services.
 * String parameters are nullable where the request field is optional.
 */
class SagaDataStore {

    /**
     * Sends the token as its own argument, apart from the body, which carries only userId and
     * blockId. It returns the raw Response with no body, so the caller checks the status code to
     * know whether the assignment succeeded.
     */
    suspend fun assignBoundary(
        userId: Int,
        blockId: String,
        token: String,
    ): Response<Void> {

        return RestClient.collectService.assignBoundary(
            token,
            AssignBoundaryEntity(userId, blockId)
        )
    }

    /**
     * Forwards the coordinates, radius and type exactly as given. Nothing here checks the radius,
     * so a zero or negative value reaches the service unchanged.
     */
    suspend fun audits(
        latitude: Double,
        longitude: Double,
        radius: Int,
        type: String,
    ): StoreResponse {

        return RestClient.collectService.audits(
            latitude,
            longitude,
            radius,
            type,
        )
    }

    /**
     * Sends only the two coordinates to the collect service, with no radius or type, unlike
     * audits.
     */
    suspend fun melveRia(
        latitude: Double,
        longitude: Double,
    ): StoreResponse {

        return RestClient.collectService.melveRia(
            latitude,
            longitude,
        )
    }

    /**
     * A null id is passed through as null. The meaning of null is decided by the service, not
     * here.
     */
    suspend fun getAnnouncements(
        id: Int?,
    ): AnnouncementsResponse {

        return RestClient.pollUserService.getAnnouncements(
            id
        )
    }

    /**
     * This method, getAssignedTasks and getAssignedTrainings all call the same surveys endpoint.
     * They differ only in the SurveyType value they send, so a new kind of assignment needs
     * another SurveyType entry rather than a new endpoint.
     */
    suspend fun getAssignedSurveys(): SurveysResponse {

        return RestClient.collectService.surveys(
            SurveyType.SURVEY.surveyType
        )
    }

    suspend fun getAssignedTasks(): SurveysResponse {

        return RestClient.collectService.surveys(
            SurveyType.TASK.surveyType
        )
    }

    suspend fun getAssignedTrainings(): SurveysResponse {

        return RestClient.collectService.surveys(
            SurveyType.TRAINING.surveyType
        )
    }

    suspend fun getBadges(): BadgesResponse {

        return RestClient.consumerService.getBadges()
    }

    /**
     * Passes bankCode and city in the same order as the service expects.
     */
    suspend fun getBankBranches(
        bankCode: String,
        city: String,
    ): BankBranchesResponse {

        return RestClient.financeService.getBankBranches(
            bankCode,
            city,
        )
    }

    suspend fun getBankNames(
        countryCode: String,
    ): BankNamesResponse {

        return RestClient.financeService.getBankNames(
            countryCode
        )
    }

    /**
     * The argument order changes on the way through: agentId is last here but first in the service
     * call. Keep this mapping in mind when adding or reordering parameters.
     */
    suspend fun getBoundaries(
        latitude: Double,
        longitude: Double,
        agentId: String,
    ): BlocksResponse {

        return RestClient.collectService.boundaries(
            agentId,
            latitude,
            longitude,
        )
    }

    /**
     * Fetches one block by id. It returns the same BlocksResponse type as the nearby-boundaries
     * query.
     */
    suspend fun getBoundary(
        blockId: String,
    ): BlocksResponse {

        return RestClient.collectService.boundary(
            blockId
        )
    }

    /**
     * All filters and paging values are nullable and forwarded in the same order. limit, lastId
     * and time let the caller page through comments, but how null is treated depends on the
     * service.
     */
    suspend fun getChatComments(
        versusId: String?,
        orderBy: String?,
        betFor: String?,
        limit: Int?,
        lastId: Int?,
        time: Int?,
    ): ChatCommentsResponse {

        return RestClient.consumerService.getChatComments(
            versusId,
            orderBy,
            betFor,
            limit,
            lastId,
            time
        )
    }

    suspend fun getInAppNotifications(
        id: Int?,
    ): InAppNotificationsResponse {

        return RestClient.pollUserService.getInAppNotifications(
            id
        )
    }

    suspend fun getNearbyOutlets(
        latitude: Double,
        longitude: Double,
    ): NearbyOutletsResponse {

        return RestClient.consumerService.getNearbyOutlets(
            latitude,
            longitude
        )
    }

    suspend fun getNearbyOutletsCount(): NearbyOutletsCountEntity {

        return RestClient.consumerService.getNearbyOutletsCount()
    }

    /**
     * time is required and moves to the first position in the service call. The nullable paging
     * values limit and lastId, and the category filter, follow it.
     */
    suspend fun getOpenQuestions(
        limit: Int?,
        lastId: Int?,
        category: String?,
        time: String,
    ): OpenQuestionResponse {

        return RestClient.consumerService.getOpenQuestions(
            time,
            limit,
            lastId,
            category
        )
    }

    suspend fun getOpenQuestionsCategories(): OpenQuestionsCategoriesResponse {

        return RestClient.consumerService.getOpenQuestionsCategories()
    }

    suspend fun getOtherSummary(): OtherSummaryResponse {

        return RestClient.financeService.getOtherSummary()
    }

    suspend fun getOutletCategories(): OutletCategoriesResponse {

        return RestClient.dataService.getOutletCategories()
    }

    /**
     * This method is named getOutletTypes, but the service method it calls is getTypes.
     */
    suspend fun getOutletTypes(): OutletTypesResponse {

        return RestClient.dataService.getTypes()
    }

    suspend fun getPaymentAccounts(): PaymentAccountsResponse {

        return RestClient.financeService.getPaymentAccounts()
    }

    suspend fun getPaymentSummary(): PaymentSummaryResponse {

        return RestClient.financeService.getPaymentSummary()
    }

    suspend fun getPhoneProviders(): PhoneProvidersResponse {

        return RestClient.financeService.getPhoneProviders()
    }

    /**
     * Returns the details entity directly rather than wrapped in a Response, so the caller gets no
     * status code.
     */
    suspend fun getProductRatingDetails(
        productId: String,
    ): ProductRatingsDetailsEntity {

        return RestClient.dataService.getProductRatingDetails(
            productId
        )
    }

    suspend fun getProductRatingsHistory(
        id: Int?,
    ): ProductRatingsHistoryResponse {

        return RestClient.dataService.getProductRatingsHistory(
            id
        )
    }

    suspend fun getProductRatingsRanking(
        period: String,
    ): ProductRatingsRankingResponse {

        return RestClient.dataService.getProductRatingsRanking(
            period
        )
    }

    suspend fun getProductRatingsStats(): ProductRatingsStatsResponse {

        return RestClient.dataService.getProductRatingsStats()
    }

    suspend fun getProfile(): ProfileEntity {

        return RestClient.pollUserService.getProfile()
    }

    suspend fun getProfileData(): ProfileDataResponse {

        return RestClient.pollUserService.getProfileData()
    }

    /**
     * Calls the plural getRatings but returns one RatingItemEntity wrapped in a Response. The
     * caller must check isSuccessful before reading the body.
     */
    suspend fun getRating(
        versusId: Int?,
    ): Response<RatingItemEntity> {

        return RestClient.consumerService.getRatings(
            versusId
        )
    }

    suspend fun getRatingCategories(): RatingCategoriesResponse {

        return RestClient.consumerService.getRatingCategories()
    }

    suspend fun getRatingCategoryTop(
        versusId: Int?,
    ): RatingCategoryTopResponse {

        return RestClient.consumerService.getRatingCategoryTop(
            versusId
        )
    }

    suspend fun getRedeemSummary(): RedeemSummaryResponse {

        return RestClient.financeService.getRedeemSummary()
    }

    suspend fun getScansRanking(): ScansRankingResponse {

        return RestClient.dataService.getScansRanking()
    }

    suspend fun getStreak(): StreakEntity {

        return RestClient.pollUserService.getStreak()
    }

    /**
     * Returns the raw ResponseBody with no parsing. The caller reads the survey content from the
     * stream and must close the body, as OkHttp requires.
     */
    suspend fun getSurvey(
        surveyId: Int,
    ): ResponseBody {

        return RestClient.sagaService.getSurvey(
            surveyId
        )
    }

    /**
     * summaryId selects which survey summary the finance service returns.
     */
    suspend fun getSurveySummary(
        summaryId: Int,
    ): SurveySummaryResponse {

        return RestClient.financeService.getSurveySummary(
            summaryId
        )
    }

    suspend fun getSurveysCount(): SurveyCountEntity {

        return RestClient.collectService.surveysCount()
    }

    suspend fun getSurveysHistory(): SurveysHistoryResponse {

        return RestClient.collectService.surveysHistory()
    }

    /**
     * Looks up a single user by numeric id through the consumer service.
     */
    suspend fun getUserDetails(
        userId: Int,
    ): UserDetailsEntity {

        return RestClient.consumerService.getUserDetails(
            userId
        )
    }

    /**
     * A null limit is forwarded unchanged.
     */
    suspend fun getVersus(
        limit: Int?,
    ): VersusResponse {

        return RestClient.consumerService.getVersus(
            limit
        )
    }

    suspend fun getVersusDetails(
        versusId: Int,
    ): VersusDetailsResponse {

        return RestClient.consumerService.getVersusDetails(
            versusId
        )
    }

    /**
     * The entity takes blockId first, then status, then outletId, which differs from this method's
     * parameter order. outletId may be null.
     */
    suspend fun lockOutlet(
        status: String,
        blockId: Int,
        outletId: String?,
    ): Response<Void> {

        return RestClient.collectService.lockOutlet(
            LockOutletEntity(
                blockId,
                status,
                outletId,
            )
        )
    }

    /**
     * Builds the tracking entity in parameter order. userId and productId may be null, but barcode
     * and code are required.
     */
    suspend fun postBarcodeTracking(
        userId: Int?,
        productId: String?,
        barcode: String,
        code: String,
    ): Response<Void> {

        return RestClient.dataService.postBarcodeTracking(
            BarcodeTrackingEntity(
                userId,
                productId,
                barcode,
                code,
            )
        )
    }

    /**
     * The entity order is comment, username, betFor, versusId. betFor therefore moves ahead of
     * versusId compared with the parameters.
     */
    suspend fun postChatComment(
        comment: String,
        username: String,
        versusId: Int?,
        betFor: String,
    ): Response<Void> {

        return RestClient.consumerService.postChatComment(
            ChatCommentPostEntity(
                comment,
                username,
                betFor,
                versusId,
            )
        )
    }

    /**
     * Wraps the free-text reason in a one-field entity.
     */
    suspend fun postDeleteAccount(
        comment: String,
    ): Response<Void> {

        return RestClient.pollUserService.postDeleteAccount(
            DeleteAccountReasonEntity(
                comment
            )
        )
    }

    /**
     * Writes the visited pages to logFile as JSON, then uploads that file as the survey interview.
     * The JSON keys come from the property names of FinishedPageEntity, so renaming date or url
     * changes what is sent. For example, two pages produce
     * {"log":[{"date":"d1","url":"u1"},{"date":"d2","url":"u2"}]}, and an empty list produces
     * {"log":[]}.
     */
    suspend fun postExternalSurvey(
        fields: ArrayList<FinishedPageEntity>,
        logFile: File,
        dateStart: String,
        durationSeconds: Int,
        imei: String,
        sn: String,
    ): Response<PostSurveyResponse> {

        // Each element copies only date and url. Any other fields of FinishedPageEntity are left
        // out of the log.
        val array = JsonArray()
        fields.forEach {
            val field = JsonObject().apply {
                addProperty(FinishedPageEntity::date.name, it.date)
                addProperty(FinishedPageEntity::url.name, it.url)
            }
            array.add(field)
        }

        val obj = JsonObject().apply {
            add("log", array)
        }

        // FileWriter without an append flag truncates logFile, so earlier content is replaced.
        // close flushes the buffered text. It must run before the request body below reads the
        // file, or the upload could miss data.
        BufferedWriter(FileWriter(logFile)).apply {
            write(obj.toString())
            close()
        }

        // The file is sent as application/json in a part named interview. The part's filename is
        // the file's absolute path.
        val interview = logFile
            .asRequestBody("application/json".toMediaTypeOrNull())
            .let { request ->
                MultipartBody.Part.createFormData(
                    "interview",
                    logFile.absolutePath,
                    request
                )
            }

        // The order here is duration, imei, dateStart, sn, then the file part. This differs from
        // this method's parameter order, so match arguments by name when changing either side.
        return RestClient.interviewService.postSurvey(
            durationSeconds,
            imei,
            dateStart,
            sn,
            interview
        )
    }

    /**
     * Sends the three integer answers and the optional text together in one FeedbackEntity.
     */
    suspend fun postFeedback(
        one: Int,
        two: Int,
        three: Int,
        text: String?,
    ): Response<Void> {

        return RestClient.consumerService.postFeedback(
            FeedbackEntity(
                one,
                two,
                three,
                text,
            )
        )
    }

    /**
     * like is a nullable Int while dislike is a required String. Both are placed in the entity
     * after versusId.
     */
    suspend fun postLikeDislikeFeedback(
        versusId: Int,
        like: Int?,
        dislike: String,
    ): Response<Void> {

        return RestClient.consumerService.postLikeDislikeFeedback(
            LikeDislikeFeedbackEntity(
                versusId,
                like,
                dislike,
            )
        )
    }

    /**
     * Sends the caller-built entity as is; no fields are added or checked here.
     */
    suspend fun postLocations(
        locationsEntity: LocationsEntity
    ): Response<Void> {

        return RestClient.fieldService.postLocations(
            locationsEntity
        )
    }

    /**
     * The file goes up with no media type, under the part name photo, which postPicture also uses.
     * The part's filename is the absolute path.
     */
    suspend fun postLogsFile(file: File): UrlEntity {
        val fileRequest = file.asRequestBody(null)
        val body = MultipartBody.Part.createFormData(
            "photo", file.absolutePath, fileRequest
        )
        return RestClient.uploadService.postFile(body)
    }

    suspend fun postNotificationsRead(): Response<Void> {

        return RestClient.pollUserService.postNotificationsRead()
    }

    /**
     * The warning ids are sent as the given list, so an empty list sends no warnings.
     */
    suspend fun postOpenQuestion(
        question: String,
        warningsIds: ArrayList<Int>,
    ): Response<Void> {

        return RestClient.consumerService.postOpenQuestion(
            OpenQuestionPostEntity(
                question,
                warningsIds
            )
        )
    }

    /**
     * The entity order is outletId, category, blockId, latitude, longitude, accuracy, startTime,
     * type. category and blockId move ahead of the coordinates. The response wraps the
     * OutletIdEntity returned by the service.
     */
    suspend fun postOutlet(
        outletId: String,
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        startTime: Int,
        type: String,
        category: String,
        blockId: Int,
    ): Response<OutletIdEntity> {

        return RestClient.fieldService.postOutlet(
            OutletEntity(
                outletId,
                category,
                blockId,
                latitude,
                longitude,
                accuracy,
                startTime,
                type
            )
        )
    }

    /**
     * Forwards every value into the entity in parameter order. Only the coordinates are required.
     */
    suspend fun postOutletDetails(
        versusId: Int?,
        latitude: Double,
        longitude: Double,
        geoAndTime: String?,
        location: String?,
        category: Int?,
        warningsIds: List<Int>?,
    ): Response<Void> {

        return RestClient.consumerService.postOutletDetails(
            OutletDetailsEntity(
                versusId,
                latitude,
                longitude,
                geoAndTime,
                location,
                category,
                warningsIds,
            )
        )
    }

    /**
     * Every field is nullable and forwarded in order to the finance service.
     */
    suspend fun postPaymentAccounts(
        id: Int?,
        bankName: String?,
        bankBranch: String?,
        accountNumber: Int?,
    ): Response<Void> {

        return RestClient.financeService.postPaymentAccounts(
            PostPaymentAccountsEntity(
                id,
                bankName,
                bankBranch,
                accountNumber,
            )
        )
    }

    /**
     * Both branches label the bytes image/jpg. The multipart filename is always the original
     * picture's path, even when the prepared bytes are the ones uploaded.
     */
    suspend fun postPicture(
        picture: File,
        time: Long,
        accuracy: Double,
    ): UrlEntity {
        val resize = InternalFileManager.preparePicture(
            picture, time, accuracy
        )
        // Falls back to the original file bytes when the picture could not be prepared
        val requestFile = resize?.toRequestBody(
            "image/jpg".toMediaTypeOrNull()
        ) ?: picture.readBytes().toRequestBody(
            "image/jpg".toMediaTypeOrNull()
        )

        val body = MultipartBody.Part.createFormData(
            "photo", picture.absolutePath, requestFile
        )

        return RestClient.uploadService.postFile(body)
    }

    /**
     * Every rating field is nullable and copied into the entity in parameter order.
     */
    suspend fun postProductRatingData(
        frequency: String?,
        quality: Int?,
        deliveryType: String?,
        greenRating: Int?,
        reportFee: Double?,
        rating: Int?,
        region: String?,
        price: Double?,
    ): Response<Void> {

        return RestClient.dataService.postProductRatingData(
            ProductRatingDataEntity(
                frequency,
                quality,
                deliveryType,
                greenRating,
                reportFee,
                rating,
                region,
                price,
            )
        )
    }

    /**
     * Returns the score entity directly, with no Response wrapper.
     */
    suspend fun postProductRatingVote(
        frequency: String?,
        quality: Int,
    ): RatingScoreEntity {

        return RestClient.dataService.postProductRatingVote(
            ProductRatingVoteEntity(
                frequency,
                quality,
            )
        )
    }

    /**
     * The entity order differs from the parameters. firstName comes before mobile, and wantData
     * comes before expectedSurveysInput and birthDate, ahead of the coordinates. Keep this mapping
     * in step with PostProfileEntity when editing.
     */
    suspend fun postProfile(
        email: String,
        mobile: Int,
        firstName: String,
        latitude: Double,
        longitude: Double,
        expectedSurveysInput: String?,
        birthDate: String?,
        wantData: String?,
        wantsSurveys: String?,
        province: String?,
        city: String?,
        district: String?,
        expectedSurveys: String?,
    ): Response<Void> {

        return RestClient.pollUserService.postProfile(
            PostProfileEntity(
                email,
                firstName,
                mobile,
                wantData,
                expectedSurveysInput,
                birthDate,
                latitude,
                longitude,
                wantsSurveys,
                province,
                city,
                district,
                expectedSurveys,
            )
        )
    }

    /**
     * rating is required, while versusId and comment may be null.
     */
    suspend fun postRating(
        rating: Int,
        versusId: Int?,
        comment: String?,
    ): Response<Void> {

        return RestClient.consumerService.postRating(
            RatingEntity(
                rating,
                versusId,
                comment,
            )
        )
    }

    /**
     * A null id is replaced by the literal "None", so the entity never carries null. For example,
     * postRedeem(null) sends DingEntity("None") and postRedeem("42") sends DingEntity("42").
     */
    suspend fun postRedeem(
        id: String?,
    ): Response<DingResponse> {

        return RestClient.financeService.redeem(
            DingEntity(
                id ?: "None"
            )
        )
    }

    /**
     * Always sends the fixed value "Skip". The caller supplies no data.
     */
    suspend fun postRedeemForMoney(): Response<Void> {

        return RestClient.financeService.redeemForMoney(
            DingEntity(
                "Skip"
            )
        )
    }

    /**
     * The version is sent on its own and is also embedded in the device text.
     */
    suspend fun postRegisterFirebaseToken(
        token: String,
        version: String,
    ): Response<Void> {

        // For example, brand B, model M, SDK 33, device id d1 and version 2.0 give the device text
        // "B-M-33-d1 - SurveyApp 2.0". Only the last separator has spaces around it.
        val model = "${Build.BRAND}-${Build.MODEL}-${Build.VERSION.SDK_INT}"
        val deviceId = DeviceProperties.deviceId
        val device = "$model-$deviceId - SurveyApp $version"

        return RestClient.pollUserService.postRegisterFirebaseToken(
            FirebaseTokenEntity(
                token,
                version,
                device,
            )
        )
    }

    /**
     * All four support fields are nullable and forwarded unchanged.
     */
    suspend fun postSupportMessage(
        button: String?,
        email: String?,
        location: String?,
        message: String?,
    ): Response<Void> {

        return RestClient.pollUserService.postSupportMessage(
            SupportEntity(
                button,
                email,
                location,
                message,
            )
        )
    }

    /**
     * Hands the log file to RestClientSurvey as is. Unlike postExternalSurvey, nothing is written
     * to the file here first.
     */
    suspend fun postSurvey(
        logFile: File,
        dateStart: String,
        durationSeconds: Int,
        imei: String,
        sn: String,
    ): Response<PostSurveyResponse> {

        return RestClientSurvey.postSurvey(
            logFile,
            dateStart,
            durationSeconds,
            imei,
            sn
        )
    }

    /**
     * Calls the signIn endpoint. The entity order is mobile, firstName, email, admin, so firstName
     * moves ahead of email.
     */
    suspend fun postToken(
        mobile: String,
        email: String?,
        admin: Boolean?,
        firstName: String,
    ): Response<LoginEntity> {

        return RestClient.pollUserService.signIn(
            TokenEntity(
                mobile,
                firstName,
                email,
                admin,
            )
        )
    }

    /**
     * A null list is wrapped unchanged rather than replaced with an empty list.
     */
    suspend fun postUserApps(apps: List<String>?): Response<Void> {

        return RestClient.pollUserService.postUserApps(
            UserAppsEntity(apps)
        )
    }

    /**
     * Sends only the coordinates, like melveRia, but to the field service.
     */
    suspend fun recensus(
        latitude: Double,
        longitude: Double,
    ): StoreResponse {

        return RestClient.fieldService.recensus(
            latitude,
            longitude,
        )
    }

    /**
     * params is passed through unchanged, so keys and values reach the search call as given.
     */
    suspend fun search(
        searchString: String,
        params: Map<String, String>,
    ): Response<JsonObject> {

        return RestClient.dataService.search(
            searchString,
            params,
        )
    }

    /**
     * Returns the body object rather than a Response, so the caller gets no status code here.
     */
    suspend fun searchAutoComplete(
        searchString: String,
        bucket: String,
        field: String,
    ): JsonObject {
        // Single-entry map from bucket to field.
        val params = HashMap<String, String>()
        // Builds a one-entry map with bucket as the key and field as the value. For example,
        // bucket "brand" and field "name" give {"brand":"name"}.
        params[bucket] = field
        return RestClient.dataService.searchAutocomplete(
            searchString,
            params,
        )
    }

    /**
     * A null search string is forwarded as null.
     */
    suspend fun searchCategories(
        searchString: String?,
    ): Response<JsonObject> {

        return RestClient.dataService.searchCategories(
            searchString
        )
    }

    /**
     * outletId may be null, while the rating is required. The returned score entity comes straight
     * from the service.
     */
    suspend fun voteNearbyOutlet(
        outletId: String?,
        rating: Int,
    ): RatingScoreEntity {

        return RestClient.consumerService.voteNearbyOutlet(
            StoreRatingVoteEntity(
                outletId,
                rating
            )
        )
    }

    /**
     * The entity takes answerId first, then questionId, the same order as the parameters.
     */
    suspend fun voteVersus(answerId: Int, questionId: Int): Response<Void> {

        return RestClient.consumerService.voteVersus(
            VersusAnswerEntity(
                answerId,
                questionId
            )
        )
    }

    companion object
}
