/*
 * Checks that the participant-loading use cases from the leaderboard module and the stats module
 * both run against one shared TasksObservable. Results and errors are recorded in arrival order by
 * a single observer, which subscribes to live events through the leaderboard use case only. The
 * stats use case is only executed, yet the test expects its 404 failure to reach that same
 * observer as the second event.
 */
package com.tortevo.mobile.challenges

import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.TestSupport.signIn
import com.tortevo.mobile.TestSupport.startServer
import com.tortevo.mobile.TestSupport.waitUntil
import com.tortevo.mobile.challenges.leaderboard.ChallengeLeaderboardModule
import com.tortevo.mobile.challenges.model.ChallengeParticipant
import com.tortevo.mobile.challenges.stats.di.ChallengeStatsModule
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeParticipantsTest {

    private lateinit var server: StubServer
    /**
     * Both modules' use cases are built from this one instance.
     */
    private val tasks = TasksObservable(app)

    @Before
    fun setUp() {
        server = startServer()
        signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun bothModulesLoadAChallengesParticipantsAndAnUnknownChallengeFails() {
        // Holds each data list or Throwable in the order the observer receives them.
        val events = mutableListOf<Any?>()
        val observer = object : BaseObserver<List<Any>>() {
            override fun onData(data: List<Any>) { events.add(data) }
            override fun onError(throwable: Throwable) { events.add(throwable) }
        }
        val leaderboard = ChallengeLeaderboardModule().provideLoadDataUseCase2(tasks)
        leaderboard.subscribe(observer, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
        // EXECUTE_ALWAYS runs the load for challenge 42 whether or not it has run before. The
        // participants arrive ordered by rank, with their scores.
        leaderboard.execute(LoadChallengeParticipantsTask.TaskParams(42), TasksObservable.EXECUTE_ALWAYS)
        waitUntil { events.size == 1 }
        assertEquals(listOf(ChallengeParticipant("user-2", "Anna", 1, 1250.0), ChallengeParticipant("user-1", "Ben", 2, 980.5)), events[0])

        val stats = ChallengeStatsModule().provideLoadDataUseCase2(tasks)
        // Challenge 7 is unknown to the stub server, so the load fails with a TortevoException
        // that carries status 404.
        stats.execute(LoadChallengeParticipantsTask.TaskParams(7), TasksObservable.EXECUTE_ALWAYS)
        waitUntil { events.size == 2 }
        assertEquals(404, (events[1] as TortevoException).statusCode)
    }
}
