/*
 * Turns one JSON object into a training plan attribute value, either a named wrapper of set lists
 * or a single set with up to four measured attributes. It reads the whole token into a tree with
 * the application's shared object mapper, picks the shape from the tree's text, then builds the
 * matching DTO.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.tortevo.mobile.advanced_workouts.client.dto.IValueAttributeDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSetsWrapperDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitSimpleAttributeDTO
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutConstants
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue
import com.tortevo.mobile.core.TortevoApplication
import java.io.IOException

class AttributeValuesDeserializer : StdDeserializer<IAttributesValue>(IAttributesValue::class.java) {

    @Throws(IOException::class)
    override fun deserialize(p: JsonParser?, ctxt: DeserializationContext?): IAttributesValue {
        val objectMapper = TortevoApplication.getComponent().objectMapper()
        // Reading the full tree first lets the shape test see the whole payload, nested values
        // included, before any field is converted.
        val node = objectMapper.readTree<JsonNode>(p)
        val fieldNames = node.fieldNames()
        val value: IAttributesValue
        // A payload containing an underscore is read as a named wrapper of sets
        if (node.toString().contains("_")) {
            // Only the first field name becomes the wrapper name; its value must map to a list of
            // simple attribute DTOs, and any later fields are ignored.
            val wrapperName = fieldNames.next()
            value = SubmitSetsWrapperDTO(
                objectMapper.readValue(
                    node.get(wrapperName).toString(),
                    object : TypeReference<List<SubmitSimpleAttributeDTO>>() {}),
                wrapperName)
        } else {
            // Attributes missing from the payload stay null, so an empty object gives a set with
            // all four attributes null.
            var weight: IValueAttributeDTO? = null
            var duration: IValueAttributeDTO? = null
            var reps: IValueAttributeDTO? = null
            var distance: IValueAttributeDTO? = null
            while (fieldNames.hasNext()) {
                val fieldName = fieldNames.next()
                // Each field is converted before its name is matched, so an unrecognised field
                // must still parse as an attribute value even though the result is dropped.
                val attributeValue = objectMapper.treeToValue(node.get(fieldName), IValueAttributeDTO::class.java)
                when (fieldName) {
                    WorkoutConstants.DURATION -> duration = attributeValue

                    WorkoutConstants.WEIGHT -> weight = attributeValue

                    WorkoutConstants.DISTANCE -> distance = attributeValue

                    WorkoutConstants.REPS -> reps = attributeValue
                }
            }
            value = SubmitSimpleAttributeDTO(reps, weight, duration, distance)
        }
        return value
    }
}
