/*
 * Room converters between an attribute list and its JSON column text, both going through one
 * shared Jackson mapper that has the Kotlin module. The mapping differs on null: a null list is
 * stored as null, and a null column reads back as an empty list.
 */
package com.tortevo.mobile.core.util;

import android.arch.persistence.room.TypeConverter;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.tortevo.mobile.advanced_workouts.list.model.dto.AttributeDTO;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stores an exercise's attributes in one column, as JSON that keeps each attribute's type. */
public final class RoomTypeConverters {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new KotlinModule.Builder().build())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * Captures the generic element type, which a plain List class would lose at runtime.
     */
    private static final TypeReference<List<AttributeDTO>> ATTRIBUTES = new TypeReference<List<AttributeDTO>>() { };

    private RoomTypeConverters() {
    }

    /** No stored attributes give an empty list. */
    @TypeConverter
    public static ArrayList<AttributeDTO> toListOfAttributes(String value) {
        if (value == null) {
            return new ArrayList<>();
        }
        try {
            return new ArrayList<>(MAPPER.<List<AttributeDTO>>readValue(value, ATTRIBUTES));
        } catch (IOException e) {
            // Parse failures are rethrown unchecked, so the converter's signature declares no
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    @TypeConverter
    public static String toStringFromListOfAttributes(List<AttributeDTO> attributes) {
        if (attributes == null) {
            return null;
        }
        try {
            // Writing uses the same type reference as reading.
            return MAPPER.writerFor(ATTRIBUTES).writeValueAsString(attributes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
