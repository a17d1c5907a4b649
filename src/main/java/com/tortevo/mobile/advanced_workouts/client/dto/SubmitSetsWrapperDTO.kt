/*
 * Pairs a list of per-set attribute values with a wrapper name; its JSON form comes from a custom
 * serializer rather than Jackson's default property mapping.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.tortevo.mobile.advanced_workouts.client.serializer.SubmitSetsWrapperSerializer
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

@JsonSerialize(using = SubmitSetsWrapperSerializer::class)
data class SubmitSetsWrapperDTO(val attributes: List<SubmitSimpleAttributeDTO>,
                                val wrapperName: String): IAttributesValue
