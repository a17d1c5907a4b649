package com.tortevo.mobile.core.preference;

/** One stored value. {@link #get()} gives the default while nothing is stored. */
public interface IPreference<T> {
    T get();

    void set(T value);

    void delete();

    boolean isSet();
}
