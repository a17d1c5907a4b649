/*
 * Holds one set's optional reps, weight, duration and distance values as an attributes value for
 * submission.
 */
package com.tortevo.mobile.advanced_workouts.client.dto

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.advanced_workouts.training_plans.dto.IAttributesValue

/**
 * Every field uses NON_NULL inclusion, so a set with only reps and weight serializes as {"reps":
 * …, "weight": …}, with the duration and distance keys left out rather than written as null.
 */
data class SubmitSimpleAttributeDTO(@JsonInclude(JsonInclude.Include.NON_NULL)
                                    @JsonProperty("reps") val reps: IValueAttributeDTO?,
                                    @JsonInclude(JsonInclude.Include.NON_NULL)
                                    @JsonProperty("weight") val weight: IValueAttributeDTO?,
                                    @JsonInclude(JsonInclude.Include.NON_NULL)
                                    @JsonProperty("duration") val duration: IValueAttributeDTO?,
                                    @JsonInclude(JsonInclude.Include.NON_NULL)
                                    @JsonProperty("distance") val distance: IValueAttributeDTO?): IAttributesValue
