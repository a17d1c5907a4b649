package com.tortevo.mobile.advanced_workouts.list

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.utils.WorkoutsActivityResult
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/**
 * Opens the edit screen with the selection and reads back the list it returns.
 */
class EditWorkoutsUseCase(private val context: Context,
                          shadowActivityResult: ShadowActivityResult,
                          key: String,
                          resultSource: ShadowActivityResult)
    : ActivityResultUseCase<ArrayList<AdvancedWorkoutsExercise>, WorkoutsActivityResult>(key, resultSource) {

    override fun convertModelToIntent(inputData: ArrayList<AdvancedWorkoutsExercise>?): Intent =
            AdvancedWorkoutsEditActivity.createIntent(context, inputData!!)

    // The cast throws when the edit screen closed without a result, which drops it.
    override fun convertResult(inputData: ShadowActivityResult.ActivityResult): WorkoutsActivityResult =
            inputData.data?.getParcelableExtra<WorkoutsActivityResult>(WorkoutsActivityResult.EXTRA_RESULT_VIEW_MODEL) as WorkoutsActivityResult
}
