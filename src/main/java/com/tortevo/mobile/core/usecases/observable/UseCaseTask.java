package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.TortevoApplication;

/** A job that {@link com.tortevo.mobile.core.task.TasksObservable} runs off the main thread. */
public interface UseCaseTask {
    void execute(TortevoApplication app) throws Exception;

    /** How long after a successful run a new run may be skipped, in milliseconds. */
    long getSkipExecutionPeriod();
}
