/*
 * Stand-in for Firebase Cloud Messaging's message type (firebase-messaging). It is built from the
 * extras of the intent that reaches FirebaseMessagingService: "title" and "body" make the
 * notification part (none when both are absent).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String title = extras.getString("title");
        String body = extras.getString("body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
