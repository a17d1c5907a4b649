/*
 * Feeds a list observer from two sources: a database flowable of all plans with exercises, and the
 * task executor's events for the plan-loading task. Both subscriptions are wrapped in one
 * composite, so a single unsubscribe ends them together. execute only asks the executor to run the
 * loading task under the given policy, and results reach observers through those subscriptions.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.list.usecases

import android.content.Context

import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercises
import com.tortevo.mobile.advanced_workouts.training_plans.task.LoadTrainingPlansTask
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.CompositeSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ScreenScope
class TrainingPlansListUseCase @Inject constructor(private val trainingPlansDAO: TrainingPlansDAO,
                               private val tasksExecutor: TasksObservable,
                               private val context: Context) : ITrainingPlansListUseCase {

    override fun subscribe(observer: UseCaseObserver<List<TrainingPlanWithExercises>>, subscribePolicy: Int): Subscription {
        // The database is read on the io scheduler and results are delivered on the Android main
        // thread, so the observer can update the view directly.
        val databaseSubscription: Subscription = RxSubscription(
                trainingPlansDAO.allTrainingPlansWithExercisesFlowable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ trainingPlans: List<TrainingPlanWithExercises> -> observer.onData(trainingPlans) }) { throwable: Throwable -> observer.onError(throwable) })
        // Uses the same key string as execute, which is how task events for that loading task
        // reach this observer.
        val taskSubscription = tasksExecutor.subscribeOnTask(LoadTrainingPlansTask::class.java.simpleName, observer, subscribePolicy)
        return CompositeSubscription(taskSubscription, databaseSubscription)
    }

    override fun execute(executePolicy: Int) {
        tasksExecutor.executeTask(LoadTrainingPlansTask::class.java.simpleName,
                LoadTrainingPlansTask(), executePolicy, null)
    }

    override val defaultTrainingPlanName: String
        get() {
            // Taken from a string resource, so the default name follows the device language.
            return context.getString(R.string.my_training_template)
        }
}
