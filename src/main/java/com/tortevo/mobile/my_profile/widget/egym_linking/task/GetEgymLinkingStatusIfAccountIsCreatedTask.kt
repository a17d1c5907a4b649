/*
 * Gets its client and preference from the application component when it is constructed. On each
 * run it only ever writes false, never true, so when the account is not linked the stored value
 * stays as it was.
 */
package com.tortevo.mobile.my_profile.widget.egym_linking.task

import com.tortevo.mobile.advanced_workouts.welcome.di.ShouldShowAdvancedWorkoutsPreference
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.event.TaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskStartedEvent
import com.tortevo.mobile.egym.client.EGymClient
import javax.inject.Inject

/**
 * Asks the server whether the user's eGym account is linked; once it is, the advanced-workouts
 * welcome is no longer shown.
 */
class GetEgymLinkingStatusIfAccountIsCreatedTask : Task {

    @Inject
    lateinit var client: EGymClient

    @ShouldShowAdvancedWorkoutsPreference
    @Inject
    lateinit var shouldShowAdvancedWorkoutsPreference: IPreference<Boolean?>

    init {
        // The application component must be built before the task is created; the lateinit fields
        // stay unset until this line runs.
        TortevoApplication.getComponent().inject(this)
    }

    override fun execute(app: TortevoApplication) {
        if (client.isLinked()) {
            shouldShowAdvancedWorkoutsPreference.set(false)
        }
    }

    /**
     * A fixed period of 300000, handed to the task runner.
     */
    override fun getSkipExecutionPeriod(): Long = 300000L

    override fun getTaskStartedEvent() = TaskStartedEvent()

    override fun getTaskFinishedEvent() = TaskFinishedEvent()
}
