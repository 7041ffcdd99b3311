package app.notification.compat;

import android.app.Notification;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/**
 * Every platform method called here was added in Android 10 (API 29). Callers must check the SDK
 * level first, or the call fails at runtime on older devices.
 */
public final class NotificationCompatHelper {

    /**
     * Sets whether the action is a contextual action.
     *
     * @param builder The {@link Notification.Action.Builder} object.
     * @param contextual Whether the action should be presented as a contextual action.
     */
    public static void applyContextual(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    /**
     * Sets metadata used by the platform to display bubbles.
     *
     * @param builder The {@link Notification.Builder} object.
     * @param metadata The {@link Notification.BubbleMetadata} object.
     */
    public static void applyBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata metadata) {
        builder.setBubbleMetadata(metadata);
    }

    /**
     * Sets whether the platform should create additional contextual actions.
     *
     * @param builder The {@link Notification.Builder} object.
     * @param allowed Whether the platform should create additional contextual actions.
     */
    public static void applySystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    /**
     * Enables session tickets on the given socket.
     *
     * @param socket A secure socket connection.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        // The socket must come from the platform TLS provider; other sockets are rejected with
        // IllegalArgumentException.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
