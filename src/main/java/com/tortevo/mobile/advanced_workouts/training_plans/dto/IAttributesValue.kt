package com.tortevo.mobile.advanced_workouts.training_plans.dto

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.advanced_workouts.training_plans.deserializer.AttributeValuesDeserializer

/**
 * An exercise's values: flat, or sets under a wrapper's name.
 */
@JsonDeserialize(using = AttributeValuesDeserializer::class)
interface IAttributesValue
