package com.tortevo.mobile.advanced_workouts.welcome.di

import javax.inject.Qualifier

/**
 * The preference that is true while the advanced-workouts welcome has to be shown, that is until
 * the user's eGym account is linked.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class ShouldShowAdvancedWorkoutsPreference
