/*
 * Serializes a SubmitSetsWrapperDTO as a one-key object. The key is wrapperName, and its array
 * holds the attributes in list order.
 */
package com.tortevo.mobile.advanced_workouts.client.serializer

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO

/**
 * Writes the sets under the wrapper's name: {"<wrapperName>": [set, ...]}, which is how
 * AttributeValuesDeserializer reads them back.
 */
class SubmitSetsWrapperSerializer : StdSerializer<SubmitSetsWrapperDTO>(SubmitSetsWrapperDTO::class.java) {

    override fun serialize(value: SubmitSetsWrapperDTO, generator: JsonGenerator, provider: SerializerProvider) {
        generator.writeStartObject()
        generator.writeFieldName(value.wrapperName)
        generator.writeStartArray()
        // Each element goes through the provider's default serializer, so it keeps its own Jackson
        // mapping. An empty list writes an empty array.
        value.attributes.forEach { provider.defaultSerializeValue(it, generator) }
        generator.writeEndArray()
        generator.writeEndObject()
    }
}
