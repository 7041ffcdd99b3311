/*
 * Checks the field-agent flows around one fixed point: audit lists, outlet locking, census,
 * location upload and boundary assignment. Before each test a user signs in and the single open
 * TASK survey is passed to SurveyPresenter, so the lock call runs with that survey's ids, 201 and
 * B-9. A locked outlet leaves the audit lists but stays in the census list.
 */
package com.data

import com.domain.interactor.GetAudits
import com.domain.interactor.GetBoundaries
import com.domain.interactor.GetBoundary
import com.domain.interactor.GetMelveRia
import com.domain.interactor.GetRecensus
import com.domain.interactor.GetSurveys
import com.domain.interactor.PostBoundary
import com.domain.interactor.PostLocations
import com.domain.interactor.PostLockOutlet
import com.domain.interactor.PostOutlet
import com.domain.manager.SurveyPresenter
import com.domain.model.SagaLocation
import com.utils.SurveyType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class FieldTest : BackendTest() {

    private val lat = -1.2921
    private val lon = 36.8219

    @Before
    fun task() {
        signIn()
        // single() fails the test unless exactly one task is open for this user.
        val task = GetSurveys().run(GetSurveys.Params(SurveyType.TASK)).single() // survey 201 of budget B-9
        SurveyPresenter.setSurveyProperties(task, SurveyType.TASK, 0f)
    }

    @Test
    fun auditedOutletLeavesTheAuditListsAndCensusAddsOutlets() {
        assertEquals(listOf("5001", "5002"), GetAudits().run(GetAudits.Params(lat, lon)).map { it.storeId })
        // Locking 5001 under survey 201 and budget B-9 removes it from both GetAudits and
        // GetMelveRia, while 5002 stays.
        assertEquals(200, PostLockOutlet().run(PostLockOutlet.Params("5001", 201, "B-9")).code())
        assertEquals(listOf("5002"), GetAudits().run(GetAudits.Params(lat, lon)).map { it.storeId })
        assertEquals(listOf("5002"), GetMelveRia().run(GetMelveRia.Params(lat, lon)).map { it.storeId })

        // This outlet is expected to be refused with 401, while the next one, with a different
        // name at a nearby point, is accepted.
        assertEquals(401, PostOutlet().run(PostOutlet.Params("Old Market Stall", -1.2931, 36.8226, 8f, 1, "http://x/p.jpg")).code())
        val created = PostOutlet().run(PostOutlet.Params("New Shop", -1.2925, 36.8221, 8f, 1, "http://x/p.jpg"))
        // The new outlet's id is expected between 5001 and 5002, and the locked 5001 is still
        // listed for recensus.
        assertEquals(listOf("5001", created.body()!!.id.toString(), "5002"), GetRecensus().run(GetRecensus.Params(lat, lon)).map { it.storeId })
        // A one-point track; the timestamp is in epoch milliseconds.
        val track = arrayListOf(SagaLocation(lat, lon, 5.0, 1714557600000, "start"))
        assertEquals(200, PostLocations().run(PostLocations.Params(track)).code())
    }

    @Test
    fun assignedBoundaryIsTheAgentsUntilClosed() {
        assertEquals(listOf(71, 72), GetBoundaries().run(GetBoundaries.Params(lat, lon)).map { it.boundaryId })
        // Assigning 71 takes it out of the nearby list and makes it the agent's own boundary,
        // whose shape has 4 points; closing it leaves the agent with none.
        PostBoundary().run(PostBoundary.Params(71, "assign"))
        assertEquals(listOf(72), GetBoundaries().run(GetBoundaries.Params(lat, lon)).map { it.boundaryId })
        assertEquals(4, GetBoundary().run(Unit).single().shape.size)
        PostBoundary().run(PostBoundary.Params(71, "close"))
        assertEquals(emptyList<Int>(), GetBoundary().run(Unit).map { it.boundaryId })
    }
}
