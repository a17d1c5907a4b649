/*
 * Holds the display values for one row of the advanced workouts list. As a data class, its
 * equality, hashing and copy use all twelve fields.
 */
package com.tortevo.mobile.advanced_workouts.list.viewmodel

import android.graphics.drawable.Drawable

data class AdvancedWorkoutsListItemViewModel(
        val name: String,
        val icon: String,
        val provider: String?,
        val placeholder: Int,
        val firstAttributeText: String?,
        val secondAttributeText: String?,
        val thirdAttributeText: String?,
        val backgroundDrawable: Drawable,
        val selectedCount : String?,
        val listEndDrawable : Drawable,
        val tag: String?,
        val isChecked: Boolean)
