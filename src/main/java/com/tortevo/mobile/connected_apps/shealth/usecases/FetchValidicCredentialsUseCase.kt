/*
 * Runs LoadValidicCredentialsTask through the shared TasksObservable and lets observers receive
 * its result. subscribe and execute both key the task by its simple class name, so an observer
 * subscribed under that name is matched with the task that execute starts.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

import com.tortevo.mobile.connected_apps.shealth.model.ValidicCredentials
import com.tortevo.mobile.connected_apps.shealth.task.LoadValidicCredentialsTask
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import javax.inject.Inject

/**
 * Loads the user's Validic credentials from the server.
 */
class FetchValidicCredentialsUseCase @Inject constructor(private val tasksExecutor: TasksObservable) : IFetchValidicCredentialsUseCase {

    override fun subscribe(observer: UseCaseObserver<ValidicCredentials>, subscribePolicy: Int): Subscription =
            tasksExecutor.subscribeOnTask(LoadValidicCredentialsTask::class.java.simpleName, observer, subscribePolicy)

    /**
     * Each call creates a new task, and the policy is passed through unchanged.
     */
    override fun execute(executePolicy: Int) =
            tasksExecutor.executeTask(LoadValidicCredentialsTask::class.java.simpleName, LoadValidicCredentialsTask(), executePolicy, null)
}
