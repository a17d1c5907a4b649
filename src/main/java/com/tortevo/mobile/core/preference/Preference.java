/*
 * Stores one value under a key in SharedPreferences as the adapter's string and reads it back,
 * falling back to the default when the key is missing or its text cannot be parsed.
 */
package com.tortevo.mobile.core.preference;

import android.content.SharedPreferences;

/** A value kept in shared preferences in the string form its adapter gives. */
public class Preference<T> implements IPreference<T> {

    /** Turns a value into its stored string and back. */
    public interface Adapter<T> {
        String toString(T value);

        T fromString(String value);
    }

    private final SharedPreferences preferences;
    private final String key;
    private final Adapter<T> adapter;
    private final T defaultValue;

    public Preference(SharedPreferences preferences, String key, Adapter<T> adapter, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.adapter = adapter;
        this.defaultValue = defaultValue;
    }

    @Override
    public T get() {
        String stored = preferences.getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        try {
            return adapter.fromString(stored);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public void set(T value) {
        // Setting null removes the key, so a later get returns the default rather than a stored
        // null.
        if (value == null) {
            delete();
        } else {
            preferences.edit().putString(key, adapter.toString(value)).apply();
        }
    }

    @Override
    public void delete() {
        preferences.edit().remove(key).apply();
    }

    @Override
    public boolean isSet() {
        return preferences.contains(key);
    }
}
