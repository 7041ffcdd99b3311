/*
 * Turns a SurveysHistoryResponse into a list of SurveyHistory models. It copies the name,
 * description, status, points, update value, outlet id and details URL from each entity, with no
 * defaults.
 */
package com.domain.repository.mapper

import com.data.entity.SurveyHistoryEntity
import com.data.net.response.SurveysHistoryResponse
import com.domain.model.SurveyHistory

class SurveyHistoryMapper {

    private fun transform(surveyHistoryEntity: SurveyHistoryEntity): SurveyHistory {
        return SurveyHistory(
                surveyHistoryEntity.name,
                surveyHistoryEntity.description,
                surveyHistoryEntity.status,
                surveyHistoryEntity.points,
                surveyHistoryEntity.updated,
                surveyHistoryEntity.outletId,
                surveyHistoryEntity.detailsUrl
        )
    }

    fun transformList(historyResponse: SurveysHistoryResponse): List<SurveyHistory> {
        val list: MutableList<SurveyHistory> = mutableListOf()
        // A null surveys list returns an empty list; entries keep the order the response gave
        // them.
        historyResponse.surveys?.let {
            for (surveyHistoryEntity in it) {
                list.add(transform(surveyHistoryEntity))
            }
        }
        return list
    }

}
