package com.tortevo.mobile.advanced_workouts.details.viewModel.templates;

/** The header of one column of the sets table. */
public abstract class ExerciserAttributeTitle {
}
