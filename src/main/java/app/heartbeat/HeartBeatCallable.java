/*
 * Wraps one of two static DefaultHeartBeatController methods as a Callable; call passes the held
 * controller and returns whatever object that method returns.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {

  public final int kind;

  public HeartBeatCallable(com.google.firebase.heartbeatinfo.DefaultHeartBeatController defaultHeartBeatController,
 int kind) {
this.kind = kind;
this.defaultHeartBeatController = defaultHeartBeatController;
  }

  public final com.google.firebase.heartbeatinfo.DefaultHeartBeatController defaultHeartBeatController;

  @Override
  public final java.lang.Object call() {
// Kind 0 selects a; any other kind selects b.
switch (kind) {
case 0:
	return com.google.firebase.heartbeatinfo.DefaultHeartBeatController.a(defaultHeartBeatController);
default:
	return com.google.firebase.heartbeatinfo.DefaultHeartBeatController.b(defaultHeartBeatController);
}
}
}
