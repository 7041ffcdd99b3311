/*
 * Maps survey data from the network layer into domain models: survey counts, survey lists and the
 * result of posting a survey. transformList runs each SurveyEntity through the private transform,
 * which fills defaults for three fields and always leaves the phantom question null. The Response
 * overload unwraps the posted survey's interview id and keeps errors intact.
 */
package com.domain.repository.mapper

import com.data.entity.PhantomEntity
import com.data.entity.SurveyCountEntity
import com.data.entity.SurveyEntity
import com.data.net.response.PostSurveyResponse
import com.data.net.response.SurveysResponse
import com.domain.model.PhantomQuestion
import com.domain.model.Survey
import com.domain.model.SurveyCount
import retrofit2.Response

class SurveyMapper {
    private fun transformPhantomQuestion(phantomEntity: PhantomEntity?) : PhantomQuestion? {
        // Phantom questions are not mapped
        return null
    }

    fun transform(surveyCountEntity: SurveyCountEntity): SurveyCount {
        return SurveyCount(
                surveyCountEntity.surveysCount,
                surveyCountEntity.tasksCount,
                surveyCountEntity.trainingsCount,
                surveyCountEntity.versusCount
        )
    }

    fun transformList(surveysResponse: SurveysResponse): List<Survey> {
        val list: MutableList<Survey> = mutableListOf()
        surveysResponse.surveys?.let {
            for (surveyEntity in it) {
                list.add(transform(surveyEntity))
            }
        }
        return list
    }

    private fun transform(surveyEntity: SurveyEntity): Survey {
        // budgetId falls back to an empty string, priority to 0 and tracking to false; the other
        // fields pass through unchanged.
        return Survey(surveyEntity.source,
                surveyEntity.surveyId,
                surveyEntity.name,
                surveyEntity.description,
                surveyEntity.points,
                surveyEntity.status,
                surveyEntity.expiration,
                surveyEntity.budgetId ?: "",
                surveyEntity.priority ?: 0,
                surveyEntity.accuracy,
                surveyEntity.tracking ?: false,
                surveyEntity.triggerSurveyId,
                surveyEntity.icon,
                surveyEntity.created,
                transformPhantomQuestion(surveyEntity.phantom)
        )
    }

    fun transform(postSurveyResponse: Response<PostSurveyResponse>): Response<Int> {
        return if (postSurveyResponse.isSuccessful) {
            val castResposne = postSurveyResponse.body()
            // The return inside run exits the whole method, so the null-body success below runs
            // only when the body is null. This branch uses the single-argument Response.success,
            // which builds a new raw response instead of reusing the original one.
            castResposne?.run {
                return Response.success(castResposne.interviewId)
            }
            return Response.success<Int>(null, postSurveyResponse.raw())
        } else {
            // Failed posts keep the server's error body and raw response.
            Response.error(postSurveyResponse.errorBody()!!, postSurveyResponse.raw())
        }
    }

}
