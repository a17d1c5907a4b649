/*
 * Binds one TasksObservable key to a task factory: subscribe adds observers under that key, and
 * execute builds a fresh task from the parameter and hands it to the runner together with the
 * stored tag. Use cases that share a key also share its observers and its running state.
 */
package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.Subscription;

/** Runs the task that its creator makes from the parameter, under one key. */
public class TaskDataObservableUseCase<P, T> implements ExecutableObservableUseCase<P, T> {

    public interface TaskCreator<P> {
        UseCaseTask createTask(P parameter);
    }

    private final TasksObservable tasksObservable;
    private final String key;
    private final Object tag;
    private final TaskCreator<P> taskCreator;

    public TaskDataObservableUseCase(TasksObservable tasksObservable, String key, Object tag, TaskCreator<P> taskCreator) {
        this.tasksObservable = tasksObservable;
        this.key = key;
        this.tag = tag;
        this.taskCreator = taskCreator;
    }

    @Override
    public Subscription subscribe(UseCaseObserver<T> observer, int subscribePolicy) {
        return tasksObservable.subscribeOnTask(key, observer, subscribePolicy);
    }

    @Override
    public void execute(P parameter, int executePolicy) {
        // A task is created on every call, even when the runner then skips it because the key is
        // running or the skip period has not passed.
        tasksObservable.executeTask(key, taskCreator.createTask(parameter), executePolicy, tag);
    }
}
