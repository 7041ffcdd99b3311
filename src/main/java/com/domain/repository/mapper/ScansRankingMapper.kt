/*
 * Builds a ScansRanking from a ScansRankingResponse. Each ranking entity becomes a
 * UserScansRanking in response order, and the response's endDate string is parsed into a Date.
 */
package com.domain.repository.mapper

import com.data.entity.ScansRankingEntity
import com.data.net.response.ScansRankingResponse
import com.domain.model.ScansRanking
import com.domain.model.UserScansRanking
import java.text.SimpleDateFormat
import java.util.Date

class ScansRankingMapper {

    /**
     * The pattern has no time-zone field, so text is read in the JVM's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    private fun transform(scansRankingEntity: ScansRankingEntity): UserScansRanking {
        return UserScansRanking(
                scansRankingEntity.userId,
                scansRankingEntity.name,
                scansRankingEntity.position,
                scansRankingEntity.scans
        )
    }

    fun transformList(scansRankingResponse: ScansRankingResponse): ScansRanking {
        val list: ArrayList<UserScansRanking> = arrayListOf()
        scansRankingResponse.scansRanking?.let {
            for (scansRankingEntity in it) {
                list.add(transform(scansRankingEntity))
            }
        }
        // parse throws ParseException when endDate does not match the pattern above, so this
        // mapping fails instead of returning a partial ranking.
        val date : Date = dateFormat.parse(scansRankingResponse.endDate)!!
        return ScansRanking(list, date)
    }

}
