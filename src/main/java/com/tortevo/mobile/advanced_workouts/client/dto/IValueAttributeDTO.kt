package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants

/**
 * A measured value with its unit, sent as {"unitCode": ..., "value": ...}. Counts and durations
 * are whole numbers, weights and distances decimals.
 */
@JsonDeserialize(using = IValueAttributeDTO.Deserializer::class)
interface IValueAttributeDTO {
    val attributeUnit: String

    /** The value as the fields of a form show it. */
    val attributeStringValue: String

    class Deserializer : StdDeserializer<IValueAttributeDTO>(IValueAttributeDTO::class.java) {
        override fun deserialize(parser: JsonParser, context: DeserializationContext): IValueAttributeDTO {
            val node = parser.codec.readTree<JsonNode>(parser)
            val unit = node.get("unitCode").asText()
            val value = node.get("value")
            return if (value.isIntegralNumber || unit in WHOLE_UNITS) IntValueAttributeDTO(unit, value.asInt())
            else DoubleValueAttributeDTO(unit, value.asDouble())
        }
    }

    companion object {
        private val WHOLE_UNITS = setOf(WorkoutConstants.UNIT, WorkoutConstants.SECONDS, WorkoutConstants.MINUTES, WorkoutConstants.HOURS)
    }
}
