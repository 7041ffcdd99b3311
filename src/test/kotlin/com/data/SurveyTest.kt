package com.data

import com.domain.interactor.GetAutoComplete
import com.domain.interactor.GetHistorySurveys
import com.domain.interactor.GetOutletCategories
import com.domain.interactor.GetOutletTypes
import com.domain.interactor.GetProfile
import com.domain.interactor.GetSearch
import com.domain.interactor.GetSearchCategories
import com.domain.interactor.GetSurvey
import com.domain.interactor.GetSurveyCount
import com.domain.interactor.GetSurveySummary
import com.domain.interactor.GetSurveys
import com.domain.interactor.PostExternalSurvey
import com.domain.interactor.PostFeedback
import com.domain.interactor.PostSurvey
import com.domain.model.FinishedPage
import com.utils.SurveyType
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

class SurveyTest : BackendTest() {

    @Test
    fun completedFormLeavesTheListAndEarnsItsPoints() {
        signIn()
        assertEquals(listOf(3, 1, 1), GetSurveyCount().run(Unit).let { listOf(it.surveys, it.tasks, it.training) })
        val survey = GetSurveys().run(GetSurveys.Params(SurveyType.SURVEY)).first { it.source != "external" }
        val form = GetSurvey().run(GetSurvey.Params(survey.surveyId)).string()
        assertTrue(form.contains("<h:html"))

        val answers = File.createTempFile("instance", ".xml").apply { writeText("<data><drink>tea</drink><cups>2</cups></data>") }
        val interview = PostSurvey().run(PostSurvey.Params(answers, "Completed", survey.surveyId, survey.budgetId, null))
        assertEquals(200, interview.code())
        assertEquals(200, PostFeedback().run(PostFeedback.Params(interview.body()!!, 5, 4, "fine")).code())

        assertEquals(listOf(survey.surveyId + 1, survey.surveyId + 2), GetSurveys().run(GetSurveys.Params(SurveyType.SURVEY)).map { it.surveyId })
        assertEquals(listOf("APPROVED"), GetHistorySurveys().run(Unit).map { it.status })
        assertEquals(survey.points, GetSurveySummary().run(GetSurveySummary.Params(0)).single().points)
        assertEquals(survey.points, GetProfile().run(Unit).points)
    }

    @Test
    fun externalSurveyIsSentAsItsPageLogAndUnknownSurveysAreMissing() {
        signIn()
        val external = GetSurveys().run(GetSurveys.Params(SurveyType.SURVEY)).first { it.source == "external" }
        assertTrue(GetSurvey().run(GetSurvey.Params(external.surveyId)).string().contains("\"start\""))
        val pages = arrayListOf(FinishedPage("2024-05-01 10:00", "http://127.0.0.1/ext/start"), FinishedPage("2024-05-01 10:04", "http://127.0.0.1/ext/screenout"))
        val log = File.createTempFile("log", ".json")
        assertEquals(200, PostExternalSurvey().run(PostExternalSurvey.Params(pages, log, "ScreenOut", external.surveyId, external.budgetId, false)).code())
        val history = GetHistorySurveys().run(Unit).single()
        assertEquals("ScreenOut", history.status)
        assertEquals(0, history.points)

        val missing = runCatching { GetSurvey().run(GetSurvey.Params(999)) }.exceptionOrNull()
        assertEquals(404, (missing as HttpException).code())
    }

    @Test
    fun formWidgetsLookUpTheDataSets() {
        signIn()
        fun names(json: com.google.gson.JsonObject?) = json!!.getAsJsonArray("items").map { it.asJsonObject["name"].asString }
        val pulled = GetSearch().run(GetSearch.Params("brands", mapOf("name" to "Fizzi"))).body()!!
        assertEquals("Fizzi Ltd", pulled.getAsJsonArray("items")[0].asJsonObject["company"].asString)
        assertEquals(listOf("Fizzi", "Chai Bora"), names(GetSearch().run(GetSearch.Params("brands", mapOf("budget_id" to "B-7", "filter" to "drinks"))).body()))
        assertEquals(listOf("Chai Bora"), names(GetAutoComplete().run(GetAutoComplete.Params("brands", "name", "ch"))))
        assertEquals(listOf("Soft drinks", "Juice"), names(GetSearchCategories().run(GetSearchCategories.Params("Fizzi")).body()))
        assertEquals(listOf("Kiosk", "Supermarket", "Bar"), GetOutletTypes().run(Unit).map { it.name })
        assertEquals(listOf("Drinks", "Soft drinks", "Groceries"), GetOutletCategories().run(Unit).map { it.name })
    }
}
