/* Stand-in for Play Core's split install request: the languages asked for (see SplitInstallManagerFactory). */
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Unlike Play Core's request, this stub keeps languages only, with no module names.
 */
public class SplitInstallRequest {
    private final List<Locale> languages;

    private SplitInstallRequest(List<Locale> languages) {
        this.languages = languages;
    }

    public List<Locale> getLanguages() {
        return languages;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Locale> languages = new ArrayList<>();

        public Builder addLanguage(Locale locale) {
            languages.add(locale);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(new ArrayList<>(languages));
        }
    }
}
