/*
 * Static shortcuts over ComponentContainer that wrap a Class in an unqualified Qualified key
 * before the lookup, plus an optional lookup that tolerates an absent provider.
 */
package app.components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class ComponentUtils
{
	/**
	 * Returns null both when the container has no provider for the key and when the provider
	 * itself yields null, so callers cannot tell these two cases apart.
	 */
	public static Object getOptional(final ComponentContainer componentContainer, final Qualified qualified) {
		final Provider provider = componentContainer.getProvider(qualified);
		if (provider == null) {
			return null;
		}
		return provider.get();
	}

	public static Object getComponent(ComponentContainer container, Class cls) {
		return container.get(Qualified.unqualified(cls));
	}

	public static Deferred getDeferred(ComponentContainer container, Class cls) {
		return container.getDeferred(Qualified.unqualified(cls));
	}

	public static Provider getProvider(ComponentContainer container, Class cls) {
		return container.getProvider(Qualified.unqualified(cls));
	}

	/**
	 * Calls get on the set provider at once, so the caller receives the Set rather than the
	 * provider. The unchecked cast assumes the provider yields a Set.
	 */
	public static Set getSetProvider(ComponentContainer container, Qualified qualified) {
		return (Set) container.setOfProvider(qualified).get();
	}

	public static Set getSet(ComponentContainer container, Class cls) {
		return container.setOf(Qualified.unqualified(cls));
	}
}
