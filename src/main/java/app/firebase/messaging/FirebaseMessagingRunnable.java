package app.firebase.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

/** Runnable that forwards to one of two FirebaseMessaging static methods, chosen by kind. */
public final class FirebaseMessagingRunnable implements java.lang.Runnable {
  // 0 calls FirebaseMessaging.e, any other value calls FirebaseMessaging.c.
  public final int kind;
  /**
   * Also passed to the chosen static method.
   */
  public final FirebaseMessaging messaging;

  public FirebaseMessagingRunnable(FirebaseMessaging messaging, int kind) {
    this.kind = kind;
    this.messaging = messaging;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final FirebaseMessaging messaging = this.messaging;
    switch (kind) {
      case 0:
        FirebaseMessaging.e(messaging);
        return;
      // Any kind other than 0, including negatives, calls FirebaseMessaging.c.
      default:
        FirebaseMessaging.c(messaging);
        return;
    }
  }
}
