/*
 * Drives TasksObservable with a TestScheduler and a trampoline scheduler. The TestScheduler holds
 * queued work until triggerActions, and the trampoline runs what it gets at once, so every task
 * run and observer callback has happened before the asserts. Each test instance subscribes one
 * live observer to "key" that logs its callbacks as strings in events. The tests compare that log,
 * and the run counts of CountingTask, with what each execution policy should produce.
 */
package com.tortevo.mobile.core

import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TasksObservableTest {

    private val worker = TestScheduler()
    private val tasks = TasksObservable(null, worker, Schedulers.trampoline())
    private val events = mutableListOf<String>()

    /**
     * Counts its executions and throws the given error from execute if one is set. It reports a 60
     * 000 ms skip period and hands out the given data, which may be null.
     */
    private inner class CountingTask(private val data: String?, private val error: Exception? = null) : UseCaseTask, IDataHolder<String?> {
        var runs = 0
        override fun execute(app: TortevoApplication?) {
            runs++
            if (error != null) throw error
        }
        override fun getSkipExecutionPeriod() = 60_000L
        override fun getData() = data
    }

    init {
        tasks.subscribeOnTask("key", object : BaseObserver<String?>() {
            override fun onStarted() { events.add("started") }
            override fun onData(data: String?) { events.add("data:$data") }
            override fun onError(throwable: Throwable) { events.add("error:${throwable.message}") }
        }, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
    }

    @Test
    fun alwaysRunPolicyRunsEveryTimeAndDeliversData() {
        val task = CountingTask("plans")
        tasks.executeTask("key", task, TasksObservable.EXECUTE_ALWAYS, null)
        worker.triggerActions()
        tasks.executeTask("key", task, TasksObservable.EXECUTE_ALWAYS, null)
        worker.triggerActions()
        assertEquals(2, task.runs)
        assertEquals(listOf("started", "data:plans", "started", "data:plans"), events)
    }

    @Test
    fun periodPolicySkipsWithinThePeriodAfterSuccessButNotAfterFailure() {
        // The failing run must not start the skip period, so the next task on the same key still
        // runs. The third call comes right after that success, within 60 000 ms, so it is skipped
        // and logs nothing.
        val failing = CountingTask(null, IllegalStateException("down"))
        tasks.executeTask("key", failing, TasksObservable.EXECUTE_IF_PERIOD_PASSED, null)
        worker.triggerActions()
        val task = CountingTask("fresh")
        tasks.executeTask("key", task, TasksObservable.EXECUTE_IF_PERIOD_PASSED, null)
        worker.triggerActions()
        tasks.executeTask("key", task, TasksObservable.EXECUTE_IF_PERIOD_PASSED, null)
        worker.triggerActions()
        assertEquals(1, task.runs)
        assertEquals(listOf("started", "error:down", "started", "data:fresh"), events)
    }

    @Test
    fun runningKeyIsNotStartedTwiceAndNullDataIsDelivered() {
        val first = CountingTask(null)
        val second = CountingTask("second")
        tasks.executeTask("key", first, TasksObservable.EXECUTE_ALWAYS, null)
        // Both calls are made before the worker runs anything, so the first is still pending on
        // "key" and the second is dropped without running or logging.
        tasks.executeTask("key", second, TasksObservable.EXECUTE_ALWAYS, null)
        worker.triggerActions()
        assertEquals(1, first.runs)
        assertEquals(0, second.runs)
        assertEquals(listOf("started", "data:null"), events)
    }

    @Test
    fun unsubscribedObserverGetsNothing() {
        val other = mutableListOf<String>()
        val subscription = tasks.subscribeOnTask("key", object : BaseObserver<String?>() {
            override fun onData(data: String?) { other.add("data") }
        }, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
        // This observer overrides only onData, which it must not receive once it has unsubscribed
        // before the task runs.
        subscription.unsubscribe()
        tasks.executeTask("key", CountingTask("x"), TasksObservable.EXECUTE_ALWAYS, null)
        worker.triggerActions()
        assertTrue(other.isEmpty())
    }
}
