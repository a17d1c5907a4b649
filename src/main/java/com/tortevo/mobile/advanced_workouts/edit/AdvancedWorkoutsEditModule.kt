/*
 * Supplies the edit screen's dependencies: the exercise list as presenter arguments, the activity
 * as navigation, and the presenter as action listener. It also supplies two use cases that launch
 * other screens for a result. Each use case turns its input into a launch intent, then turns the
 * returned ActivityResult into a typed value by reading a parcelable extra. The edit use case
 * opens the details screen and expects a single exercise back under EXTRA_EXERCISE.
 */
package com.tortevo.mobile.advanced_workouts.edit

import android.content.Context
import android.content.Intent

import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity
import com.tortevo.mobile.advanced_workouts.edit.adapter.AdvancedWorkoutsEditListAdapter
import com.tortevo.mobile.advanced_workouts.edit.adapter.IAdvancedWorkoutsEditListAdapter
import com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener
import com.tortevo.mobile.advanced_workouts.edit.model.AdvancedWorkoutsEditPresenterArguments
import com.tortevo.mobile.advanced_workouts.edit.navigation.IAdvancedWorkoutsEditNavigation
import com.tortevo.mobile.advanced_workouts.edit.presenter.AdvancedWorkoutsEditPresenter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import dagger.Module
import dagger.Provides

@Module
open class AdvancedWorkoutsEditModule(
    val navigation: IAdvancedWorkoutsEditNavigation,
    val exercises: ArrayList<AdvancedWorkoutsExercise>
) {

    /**
     * Wraps the list taken from the activity's intent so the presenter receives it as one
     * injectable argument object.
     */
    @Provides
    open fun provideExercises(): AdvancedWorkoutsEditPresenterArguments {
        return AdvancedWorkoutsEditPresenterArguments(exercises)
    }

    @Provides
    open fun provideNavigation() = navigation

    /**
     * The presenter itself acts as the action listener, so list item actions reach it directly.
     */
    @Provides
    open fun provideActionsListener(presenter: AdvancedWorkoutsEditPresenter): IAdvancedWorkoutsEditActionsListener =
        presenter

    @Provides
    open fun provideEditListAdapter(adapter: AdvancedWorkoutsEditListAdapter): IAdvancedWorkoutsEditListAdapter =
        adapter

    /**
     * Unlike the bindings above, this method is not open, so subclasses of this module cannot
     * override it.
     */
    @Provides
    fun provideEditExerciseUseCase(shadowActivityResult: ShadowActivityResult, context: Context):
        ActivityResultUseCase<AdvancedWorkoutsExercise, AdvancedWorkoutsExercise> =
        object : ActivityResultUseCase<AdvancedWorkoutsExercise, AdvancedWorkoutsExercise>(
            "editExerciseUseCase", shadowActivityResult
        ) {
            // The input must be non-null, because a null exercise throws here. True is passed as
            // createIntent's third argument.
            override fun convertModelToIntent(inputData: AdvancedWorkoutsExercise?): Intent =
                AdvancedWorkoutsExerciseDetailsActivity.createIntent(context, inputData!!, true)

            // A result with no data intent or no EXTRA_EXERCISE extra makes this cast throw, so
            // the details screen has to return the exercise.
            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): AdvancedWorkoutsExercise =
                inputData.data?.getParcelableExtra<AdvancedWorkoutsExercise>(AdvancedWorkoutsExerciseDetailsActivity.EXTRA_EXERCISE) as AdvancedWorkoutsExercise
        }


    /**
     * Starts AdvancedWorkoutsTrackActivity and reads back the EXTRA_RESULT_VIEW_MODEL extra that
     * its goBack writes.
     */
    @Provides
    fun provideTrackExercisesUseCase(shadowActivityResult: ShadowActivityResult, context: Context):
        ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult> =
        object : ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>(
            "trackExercisesUseCase", shadowActivityResult
        ) {
            // As with the edit use case, a null list throws here. Otherwise the list is forwarded
            // unchanged to the track screen's createIntent.
            override fun convertModelToIntent(inputData: ArrayList<AdvancedWorkoutsExercise>?): Intent =
                AdvancedWorkoutsTrackActivity.createIntent(context, inputData!!)

            override fun convertResult(inputData: ShadowActivityResult.ActivityResult): WorkoutsActivityResult =
                inputData.data?.getParcelableExtra<WorkoutsActivityResult>(WorkoutsActivityResult.EXTRA_RESULT_VIEW_MODEL) as WorkoutsActivityResult
        }
}
