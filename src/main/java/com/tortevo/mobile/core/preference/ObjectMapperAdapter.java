/*
 * Converts a preference's value to and from JSON with the given Jackson mapper; the TypeReference
 * keeps generic types such as lists whole when reading.
 */
package com.tortevo.mobile.core.preference;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/** Stores a preference's value as JSON. */
public class ObjectMapperAdapter<T> implements Preference.Adapter<T> {

    private final ObjectMapper mapper;
    private final TypeReference<T> type;

    public ObjectMapperAdapter(ObjectMapper mapper, TypeReference<T> type) {
        this.mapper = mapper;
        this.type = type;
    }

    @Override
    public String toString(T value) {
        try {
            return mapper.writeValueAsString(value);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public T fromString(String value) {
        try {
            return mapper.readValue(value, type);
        } catch (IOException e) {
            // A broken stored value surfaces as IllegalArgumentException, which Preference.get
            // catches to return its default.
            throw new IllegalArgumentException(e);
        }
    }
}
