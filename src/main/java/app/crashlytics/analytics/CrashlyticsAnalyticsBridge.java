/*
 * Adapts one shared AnalyticsDeferredProxy to three Firebase callback interfaces, so a single
 * object can serve as breadcrumb source, analytics event logger and deferred-provider handler.
 * Each override passes the proxy and its own arguments to a static method on the proxy class, and
 * the bridge keeps no other state.
 */
package app.crashlytics.analytics;

public final class CrashlyticsAnalyticsBridge implements com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource, com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger, com.google.firebase.inject.Deferred.DeferredHandler {
    /**
     * Set once in the constructor and passed to every forwarded call, so all three interfaces act
     * on this same instance.
     */
    public final com.google.firebase.crashlytics.AnalyticsDeferredProxy proxy;

    public CrashlyticsAnalyticsBridge(com.google.firebase.crashlytics.AnalyticsDeferredProxy proxy) {
        this.proxy = proxy;
    }

    @Override public void handle(com.google.firebase.inject.Provider provider) { com.google.firebase.crashlytics.AnalyticsDeferredProxy.a(this.proxy, provider); }
    @Override public void logEvent(String name, android.os.Bundle params) { com.google.firebase.crashlytics.AnalyticsDeferredProxy.b(this.proxy, name, params); }
    @Override public void registerBreadcrumbHandler(com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler handler) { com.google.firebase.crashlytics.AnalyticsDeferredProxy.c(this.proxy, handler); }
}
