package com.tortevo.mobile.core.task;

/** Marks a receiver of task events; its {@code onEventMainThread} methods get them. */
public interface EventBusListener {
}
