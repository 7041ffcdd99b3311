/*
 * Builds paged open-question results and nested question-category trees from network responses. On
 * the question path, the mapped list is returned along with the response's hasMore, limit and
 * offset. On the category path, transform and the private transformList call each other, so the
 * whole subcategory tree is mapped depth-first. Kotlin picks between the public and private
 * transformList by argument type alone.
 */
package com.domain.repository.mapper

import com.data.entity.OpenQuestionEntity
import com.data.entity.OpenQuestionsCategoryEntity
import com.data.net.response.OpenQuestionResponse
import com.data.net.response.OpenQuestionsCategoriesResponse
import com.domain.model.OpenQuestion
import com.domain.model.OpenQuestions
import com.domain.model.OpenQuestionsCategory

class OpenQuestionsMapper {

    private companion object {
    }

    fun transformList(openQuestionResponse: OpenQuestionResponse): OpenQuestions {

        val openQuestionList: ArrayList<OpenQuestion> = arrayListOf()
        // A null question list still gives a page, with an empty list and the paging fields copied
        // from the response.
        openQuestionResponse.openQuestions?.forEach { openQuestionEntity ->
            openQuestionList.add(transform(openQuestionEntity))
        }

        return OpenQuestions(openQuestionList,
                openQuestionResponse.hasMore,
                openQuestionResponse.limit,
                openQuestionResponse.offset)
    }

    private fun transform(openQuestionEntity: OpenQuestionEntity): OpenQuestion {
        // Keeps three states: null when userLike is missing, true when it is 1, and false for any
        // other number, such as 0 or 2.
        val verifiedUser = openQuestionEntity.userLike?.let { it == 1 }

        // starred counts only when it equals 1, and the entity's verifiedUser only when it is
        // exactly "TRUE". Arguments must follow the constructor's order, which takes the local
        // verifiedUser sixth.
        return OpenQuestion(
                openQuestionEntity.questionId,
                openQuestionEntity.timestamp,
                openQuestionEntity.question,
                openQuestionEntity.starred == 1,
                openQuestionEntity.likesCount,
                verifiedUser,
                openQuestionEntity.commentsCount,
                openQuestionEntity.name,
                openQuestionEntity.verifiedUser == "TRUE",
                openQuestionEntity.nickname,
                openQuestionEntity.countryId,
                openQuestionEntity.userId)
    }

    fun transformList(openQuestionsCategoriesResponse: OpenQuestionsCategoriesResponse): List<OpenQuestionsCategory> {

        val openQuestionsCategoryList : ArrayList<OpenQuestionsCategory> = arrayListOf()
        // A null categories list gives an empty list.
        openQuestionsCategoriesResponse.categories?.forEach { openQuestionsCategoryEntity ->
            openQuestionsCategoryList.add(transform(openQuestionsCategoryEntity))
        }

        return openQuestionsCategoryList
    }

    /**
     * Recursion ends at categories whose subcategories are null or empty, because the list
     * overload then returns without calling transform.
     */
    private fun transform(openQuestionsCategoryEntity: OpenQuestionsCategoryEntity): OpenQuestionsCategory {
        return OpenQuestionsCategory(openQuestionsCategoryEntity.categoryId,
                                     openQuestionsCategoryEntity.name,
                                     transformList(openQuestionsCategoryEntity.subcategories))
    }

    /**
     * Accepts null so that leaf categories get an empty subcategory list instead of null.
     */
    private fun transformList(openQuestionsSubCategoryEntities: List<OpenQuestionsCategoryEntity>?): List<OpenQuestionsCategory> {
        val openQuestionsSubCategoryList : ArrayList<OpenQuestionsCategory> = arrayListOf()
        openQuestionsSubCategoryEntities?.forEach {
            openQuestionsSubCategoryList.add(transform(it))
        }
        return openQuestionsSubCategoryList
    }

}
