package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

/** A background job that announces its start and end as EventBus events. */
public interface Task {
    void execute(TortevoApplication app) throws Exception;

    /** How long after a successful run a new run is skipped, in milliseconds. */
    long getSkipExecutionPeriod();

    TaskStartedEvent getTaskStartedEvent();

    TaskFinishedEvent getTaskFinishedEvent();
}
