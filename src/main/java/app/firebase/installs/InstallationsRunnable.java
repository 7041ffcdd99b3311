package app.firebase.installs;

import com.google.firebase.installations.FirebaseInstallations;

/** Runnable that forwards to one of two FirebaseInstallations static methods, chosen by kind. */
public final class InstallationsRunnable implements java.lang.Runnable {
  // 0 calls FirebaseInstallations.c, any other value calls FirebaseInstallations.d.
  public final int kind;
  public final FirebaseInstallations installations;
  public final boolean force;

  /**
   * Argument order is installations, force, kind, unlike the field order.
   */
  public InstallationsRunnable(FirebaseInstallations installations, boolean force, int kind) {
    this.kind = kind;
    this.installations = installations;
    this.force = force;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final boolean force = this.force;
    final FirebaseInstallations installations = this.installations;
    switch (kind) {
      case 0:
        FirebaseInstallations.c(installations, force);
        return;
      // Every kind other than 0, including negatives, lands here.
      default:
        FirebaseInstallations.d(installations, force);
        return;
    }
  }
}
