/*
 * Background task that refreshes the linking status only when the advanced-workouts preference is
 * set, by running GetEgymLinkingStatusIfAccountIsCreatedTask inline within its own execute.
 * Equality goes by class, so any two instances compare equal. The started and finished events it
 * reports are the nested types its Listener subscribes to.
 */
package com.tortevo.mobile.advanced_workouts

import com.tortevo.mobile.advanced_workouts.welcome.di.ShouldShowAdvancedWorkoutsPreference
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.task.EventBusListener
import com.tortevo.mobile.core.task.Task
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskFinishedEvent
import com.tortevo.mobile.core.task.event.TaskStartedEvent
import com.tortevo.mobile.my_profile.widget.egym_linking.task.GetEgymLinkingStatusIfAccountIsCreatedTask
import javax.inject.Inject

class UpdateAdvancedWorkoutsStatsTask : Task {

    @ShouldShowAdvancedWorkoutsPreference
    @Inject
    lateinit var shouldShowAdvancedWorkoutsPreference: IPreference<Boolean?>

    init {
        // Injection runs in the constructor so the lateinit preference is already set when execute
        // reads it.
        TortevoApplication.getComponent().inject(this)
    }

    @Throws(Exception::class)
    override fun execute(app: TortevoApplication) {
        val shouldShowAdvancedWorkouts = shouldShowAdvancedWorkoutsPreference.get()
        // The stored value is nullable, so both null and false skip the work.
        if (shouldShowAdvancedWorkouts == true)
            // The nested task runs on the same thread, so any exception it throws propagates out
            // of this execute.
            GetEgymLinkingStatusIfAccountIsCreatedTask().execute(app)
    }

    override fun getTaskStartedEvent(): TaskStartedEvent = StartedEvent()
    override fun getTaskFinishedEvent(): TaskFinishedEvent = FinishedEvent()

    // 5 minutes
    override fun getSkipExecutionPeriod(): Long = 300000L

    override fun equals(other: Any?): Boolean = other?.javaClass == javaClass
    override fun hashCode(): Int = javaClass.name.hashCode()

    interface Listener : EventBusListener {
        fun onEventMainThread(event: StartedEvent)
        fun onEventMainThread(event: FinishedEvent)
    }

    class StartedEvent : TaskStartedEvent()
    class FinishedEvent : LoadListDataTaskFinishedEvent()
}
