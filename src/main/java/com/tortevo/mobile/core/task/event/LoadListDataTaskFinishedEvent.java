package com.tortevo.mobile.core.task.event;

/** The end of a task that loaded a list. */
public class LoadListDataTaskFinishedEvent extends TaskFinishedEvent {
}
