/*
 * Runs the participants request for one challenge and holds the result for getData. It holds an
 * empty list until a run succeeds. The client is injected from the application component at
 * construction, so that component must exist before a task is made.
 */
package com.tortevo.mobile.challenges.task

import com.tortevo.mobile.challenges.client.ChallengesClient
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import javax.inject.Inject

/**
 * Loads a challenge's participants from the server.
 */
class LoadChallengeParticipantsTask(private val params: TaskParams) : UseCaseTask, IDataHolder<List<Any>> {

    /** The challenge whose participants are loaded. */
    data class TaskParams(val challengeId: Long)

    @Inject
    lateinit var client: ChallengesClient

    private var participants: List<Any> = listOf()

    init {
        TortevoApplication.getComponent().inject(this)
    }

    override fun execute(app: TortevoApplication?) {
        // Replaces the list only when the request returns; an exception leaves the previous list.
        participants = client.getParticipants(params.challengeId)
    }

    override fun getData() = participants

    override fun getSkipExecutionPeriod() = 300000L
}
