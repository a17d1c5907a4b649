package com.tortevo.mobile.advanced_workouts.edit.view

/**
 * The edit screen; its presenter hands it data through its adapters only.
 */
interface IAdvancedWorkoutsEditView
