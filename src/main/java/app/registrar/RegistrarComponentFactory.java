/*
 * Acts as the ComponentFactory for several Firebase registrars at once, choosing a static delegate
 * by the index given at construction and handing it the container. Indices 0 to 8 each map to one
 * delegate, four of which are on ExecutorsRegistrar, and any other index goes to
 * FirebaseSessionsRegistrar. It stores no extra value, so each delegate receives only the
 * container.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory
{
	// Selects which registrar factory this instance delegates to.
	public final int index;
	
	public RegistrarComponentFactory(final int n) {
		this.index = n;
	}
	
	@Override
	public final Object create(final ComponentContainer componentContainer) {
		switch (this.index) {
			case 0: {
				return AbtRegistrar.a(componentContainer);
			}
			// This default label sits between case 0 and case 1, but Java still tries every case
			// first. Only indices outside 0 to 8, such as 9 or -1, reach this branch.
			default: {
				return FirebaseSessionsRegistrar.a(componentContainer);
			}
			case 1: {
				return ExecutorsRegistrar.h(componentContainer);
			}
			case 2: {
				return ExecutorsRegistrar.a(componentContainer);
			}
			case 3: {
				return ExecutorsRegistrar.f(componentContainer);
			}
			case 4: {
				return ExecutorsRegistrar.e(componentContainer);
			}
			case 5: {
				return TransportRegistrar.a(componentContainer);
			}
			case 6: {
				return FirebaseInstallationsRegistrar.a(componentContainer);
			}
			case 7: {
				return FirebaseMessagingRegistrar.a(componentContainer);
			}
			case 8: {
				return DefaultUserAgentPublisher.a(componentContainer);
			}
		}
	}
}
