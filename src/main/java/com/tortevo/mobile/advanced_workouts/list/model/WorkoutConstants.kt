/*
 * Shared string keys for attribute codes and unit codes; getDefaultByCode in DefaultsDTO matches
 * attribute codes against the first group and looks up unit codes from the second.
 */
package com.tortevo.mobile.advanced_workouts.list.model

class WorkoutConstants {
    companion object {
        val CALORIES: String = "calories"
        val DISTANCE: String = "distance"
        val WEIGHT: String = "weight"
        val DURATION: String = "duration"
        /**
         * Each DURATION_* key picks one part of a split duration, and SECONDS, MINUTES and HOURS
         * are the unit codes those keys look up.
         */
        val DURATION_HOURS: String = "duration_h"
        val DURATION_MINUTES: String = "duration_min"
        val DURATION_SECONDS: String = "duration_sec"
        val SECONDS: String = "sec"
        val MINUTES: String = "min"
        val HOURS: String = "h"
        val REPS: String = "reps"
        val UNIT: String = "unit"
        val KM: String = "km"
        val MI: String = "mi"
        val KG: String = "kg"
        val LBS: String = "lb"
        /**
         * H and MIN hold the same strings as HOURS and MINUTES.
         */
        val H: String = "h"
        val MIN: String = "min"
    }
}
