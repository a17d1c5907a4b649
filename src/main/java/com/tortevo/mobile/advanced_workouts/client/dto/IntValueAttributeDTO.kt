/*
 * Whole-number value with its unit, picked for integral JSON numbers or whole-number units. A
 * decimal in such a unit is truncated by asInt, so 2.7 seconds becomes 2.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonPropertyOrder("unitCode", "value")
data class IntValueAttributeDTO(@get:JsonProperty("unitCode") override val attributeUnit: String,
                                @get:JsonProperty("value") val value: Int) : IValueAttributeDTO {
    override val attributeStringValue: String
        @JsonIgnore get() = value.toString()
}
