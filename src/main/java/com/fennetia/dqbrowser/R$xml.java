/*
 * Holds the ID of an XML resource, readable through Resources.getXml.
 */
package com.fennetia.dqbrowser;

public final class R$xml {
    public static int network_security_config = 2131820544;

    private R$xml() {
    }
}
