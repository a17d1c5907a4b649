/*
 * Gives the leaderboard screen a use case that loads participants. It runs a new
 * LoadChallengeParticipantsTask built from the given params through the shared TasksObservable,
 * keyed by the task's simple class name.
 */
package com.tortevo.mobile.challenges.leaderboard

import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase
import dagger.Module
import dagger.Provides

@Module
class ChallengeLeaderboardModule {

    @Provides
    fun provideLoadDataUseCase2(tasksObservable: TasksObservable): ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Any>> =
            TaskDataObservableUseCase(tasksObservable, LoadChallengeParticipantsTask::class.java.simpleName, null) { LoadChallengeParticipantsTask(it) }
}
