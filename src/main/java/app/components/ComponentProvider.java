/*
 * Wraps one stored value as a lazy Provider: nothing runs until get, which picks a static delegate
 * by the construction-time index and returns its result. Index 0 treats the value as a String,
 * index 1 as a ComponentRegistrar, and any other index as a FirebaseApp.
 */
package app.components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ComponentProvider implements Provider
{
	// Selects which provider this instance delegates to.
	public final int index;
	/**
	 * Each branch casts this value, so its runtime type must match the index. A mismatch throws
	 * ClassCastException when get is called, not when the object is built.
	 */
	public final Object value;
	
	public ComponentProvider(final Object value, final int n) {
		this.index = n;
		this.value = value;
	}
	
	@Override
	public final Object get() {
		switch (this.index) {
			default: {
				return FirebaseInstallations.a((FirebaseApp)this.value);
			}
			case 0: {
				return ComponentDiscovery.a((String)this.value);
			}
			case 1: {
				return ComponentRuntime.Builder.a((ComponentRegistrar)this.value);
			}
		}
	}
}
