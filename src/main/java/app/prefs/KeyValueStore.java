/*
 * A marker interface declaring no methods; PreferenceStore implements it.
 */
package app.prefs;

public interface KeyValueStore {
}
