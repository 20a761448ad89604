/*
 * Holds one shared HttpClientFactory, created once when this class initializes.
 */
package app.net;

public abstract class HttpClientHolder {
    public static final HttpClientFactory factory = new HttpClientFactory();
}
