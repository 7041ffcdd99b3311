/*
 * Stand-in for Conscrypt's security provider (org.conscrypt). The served jars carry native code
 * that can't load here (no Arm host library, no Android one on the JVM). This one is a plain
 * java.security.Provider that keeps the entries put into it and offers no algorithms of its own.
 */
package org.conscrypt;

import java.security.Provider;

public final class OpenSSLProvider extends Provider {
    public OpenSSLProvider() {
        super("Conscrypt", "0", "stand-in without algorithms");
    }
}
