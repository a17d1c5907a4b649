/*
 * Gives the screen the library exercises in two ways at once. The stored exercises come from the
 * DAO's stream, and the events of LoadLibrariesTask come from the task executor. One observer gets
 * both, and one Subscription ends both. Calling execute only starts the task.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.task.LoadLibrariesTask
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.CompositeSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The stored library exercises, and the events of the task that loads them from the server.
 */
@ScreenScope
class AdvancedWorkoutsListUseCase @Inject constructor(private val workoutExerciseDAO: WorkoutExerciseDAO,
                                                      private val tasksExecutor: TasksObservable) : IAdvancedWorkoutsListUseCase {

    override fun subscribe(observer: UseCaseObserver<List<AdvancedWorkoutsExercise>>, subscribePolicy: Int): Subscription {
        // The DAO is read on the io scheduler and delivered on the main thread. Each list it emits
        // goes to onData, and an error goes to onError.
        val databaseSubscription: Subscription = RxSubscription(
                workoutExerciseDAO.allExercisesFlowable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ exercises -> observer.onData(exercises) }) { throwable -> observer.onError(throwable) })
        // The key is the task's simple class name. execute must use the same key, or the observer
        // would never hear from the task it started.
        val taskSubscription = tasksExecutor.subscribeOnTask(LoadLibrariesTask::class.java.simpleName, observer, subscribePolicy)
        // Disposing this one subscription stops both the database stream and the task events.
        return CompositeSubscription(taskSubscription, databaseSubscription)
    }

    override fun execute(executePolicy: Int) {
        // The task runs under the same key that subscribe listens on, and the policy decides how
        // it runs.
        tasksExecutor.executeTask(LoadLibrariesTask::class.java.simpleName, LoadLibrariesTask(), executePolicy, null)
    }
}
