/*
 * Builds a Firebase component from a ComponentContainer using the held Qualified value: kind 0
 * delegates to DefaultHeartBeatController.d and every other kind to RemoteConfigRegistrar.a, and
 * that result is returned as the created instance.
 */
package app.heartbeat;

import com.google.firebase.components.ComponentFactory;

public final class HeartBeatComponentFactory implements ComponentFactory {

  public final int kind;

  public HeartBeatComponentFactory(com.google.firebase.components.Qualified qualified,
 int kind) {
this.kind = kind;
this.qualified = qualified;
  }

  public final com.google.firebase.components.Qualified qualified;

  @Override
  public final java.lang.Object create(com.google.firebase.components.ComponentContainer cc) {
switch (kind) {
case 0:
	return com.google.firebase.heartbeatinfo.DefaultHeartBeatController.d(qualified,cc);
default:
	return com.google.firebase.remoteconfig.RemoteConfigRegistrar.a(qualified,cc);
}
}
}
