/*
 * Keeps an Integration and an id, and each call of s8.b's a() returns the String produced by one
 * of two static methods on Smartlook, chosen by the id.
 */
package app.analytics;

import com.cyvazo.s8;
import com.cyvazo.sdk.smartlook.Smartlook;
import com.cyvazo.sdk.smartlook.integration.model.Integration;

public final class IntegrationNameSupplier implements s8.b {
    // selects which message is built
    public final int id;
    public final Integration integration;

    public IntegrationNameSupplier(Integration integration, int i) {
        this.id = i;
        this.integration = integration;
    }

    @Override // com.cyvazo.s8.b
    public final String a() {
        int index = this.id;
        Integration integration = this.integration;
        // Only id 0 reaches K0; all other ids, negatives included, reach M0.
        switch (index) {
            case 0:
                return Smartlook.K0(integration);
            default:
                return Smartlook.M0(integration);
        }
    }
}
