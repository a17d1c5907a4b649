package com.tortevo.mobile.core.task;

/** A task that keeps the data of its last run. */
public interface IDataHolder<T> {
    T getData();
}
