/*
 * Feedback and comment-opening actions, implemented by AnnouncementsPresenter.
 */
package com.norbedor.view.consumer.announcements

import com.domain.model.Announcement

interface AnnouncementsView {
    fun feedbackComment(itemId: Int, like: Int?)
    fun openAnnouncementComments (announcements: Announcement)
}
