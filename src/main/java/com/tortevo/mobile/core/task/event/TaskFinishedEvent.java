/*
 * Event marking a task's end, and subclasses name the kind of task.
 */
package com.tortevo.mobile.core.task.event;

public class TaskFinishedEvent {
}
