/*
 * Stand-in for the user properties of the session-recording analytics SDK under com.cyvazo (not
 * served anywhere): the values put into it. Only the members the app's own code calls.
 */
package com.cyvazo.sdk.smartlook.core.session.model;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UserProperties {
    private final Map<String, String> values = new LinkedHashMap<>();

    public UserProperties putEmail(String email) {
        values.put("email", email);
        return this;
    }

    public UserProperties putUsername(String username) {
        values.put("name", username);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
