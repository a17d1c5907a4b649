/*
 * These classes mirror the server's libraries. A library holds exercises, and each exercise holds
 * attributes and an optional category.
 */
package com.tortevo.mobile.advanced_workouts.list.model.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * An exercise library as the server sends it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LibraryDTO(val code: String, val label: String, val exercises: List<ExerciseDTO> = listOf())

/**
 * Every field has a default, so an exercise can be built with none given. In that case version is
 * 1 and the attribute list is empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExerciseDTO(
    val code: String = "",
    val label: String = "",
    val icon: String = "",
    val description: String = "",
    val version: Int = 1,
    val attributes: ArrayList<AttributeDTO> = arrayListOf(),
    val category: CategoryDTO? = null
)

/**
 * An exercise's category, given as a code and a label.
 */
data class CategoryDTO(val code: String = "", val label: String = "")
