/*
 * A Segment middleware that passes every payload down the chain unmodified, neither altering nor
 * dropping it.
 */
package app.dispatch;

import com.segment.analytics.Middleware;

public final class NoopMiddleware implements Middleware {
    @Override // com.segment.analytics.Middleware
    public final void intercept(final Middleware.Chain chain) {
        chain.proceed(chain.payload());
    }
}
