package com.tortevo.mobile.core.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs tasks off the main thread under a key and tells the key's observers, on the main thread,
 * that a run started, then its data (null included) or its error. A key that is running is not
 * started again: its observers get the running task's result.
 */
@ApplicationScope
public class TasksObservable {

    /** Run the task whenever asked. */
    public static final int EXECUTE_ALWAYS = 0;
    /** Skip the run if the key's last successful run is younger than the task's skip period. */
    public static final int EXECUTE_IF_PERIOD_PASSED = 1;
    /** Deliver only the events that happen after subscribing. */
    public static final int SUBSCRIBE_LIVE_EVENTS = 0;

    private final TortevoApplication app;
    private final Scheduler workScheduler;
    private final Scheduler mainScheduler;
    private final Map<String, List<UseCaseObserver<?>>> observers = new HashMap<>();
    private final Set<String> running = new HashSet<>();
    private final Map<String, Long> lastSuccess = new HashMap<>();

    public TasksObservable(TortevoApplication app) {
        this(app, Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public TasksObservable(TortevoApplication app, Scheduler workScheduler, Scheduler mainScheduler) {
        this.app = app;
        this.workScheduler = workScheduler;
        this.mainScheduler = mainScheduler;
    }

    public synchronized <T> Subscription subscribeOnTask(String key, UseCaseObserver<T> observer, int subscribePolicy) {
        List<UseCaseObserver<?>> keyObservers = observers.get(key);
        if (keyObservers == null) {
            keyObservers = new ArrayList<>();
            observers.put(key, keyObservers);
        }
        keyObservers.add(observer);
        return () -> {
            synchronized (TasksObservable.this) {
                List<UseCaseObserver<?>> current = observers.get(key);
                if (current != null) {
                    current.remove(observer);
                }
            }
        };
    }

    /**
     * @param tag passed by callers for their own bookkeeping; the run does not depend on it
     */
    public void executeTask(String key, UseCaseTask task, int executePolicy, Object tag) {
        synchronized (this) {
            if (running.contains(key)) {
                return;
            }
            Long last = lastSuccess.get(key);
            if (executePolicy == EXECUTE_IF_PERIOD_PASSED && last != null
                    && System.currentTimeMillis() - last < task.getSkipExecutionPeriod()) {
                return;
            }
            running.add(key);
        }
        mainScheduler.scheduleDirect(() -> {
            for (UseCaseObserver<?> observer : observersOf(key)) {
                observer.onStarted();
            }
        });
        workScheduler.scheduleDirect(() -> {
            Object data = null;
            Throwable error = null;
            try {
                task.execute(app);
                if (task instanceof IDataHolder) {
                    data = ((IDataHolder<?>) task).getData();
                }
            } catch (Throwable throwable) {
                error = throwable;
            }
            deliver(key, data, error);
        });
    }

    private void deliver(String key, Object data, Throwable error) {
        mainScheduler.scheduleDirect(() -> {
            synchronized (this) {
                running.remove(key);
                if (error == null) {
                    lastSuccess.put(key, System.currentTimeMillis());
                }
            }
            for (UseCaseObserver<?> observer : observersOf(key)) {
                if (error == null) {
                    @SuppressWarnings("unchecked")
                    UseCaseObserver<Object> dataObserver = (UseCaseObserver<Object>) observer;
                    dataObserver.onData(data);
                } else {
                    observer.onError(error);
                }
                observer.onFinished();
            }
        });
    }

    private synchronized List<UseCaseObserver<?>> observersOf(String key) {
        List<UseCaseObserver<?>> keyObservers = observers.get(key);
        return keyObservers == null ? new ArrayList<>() : new ArrayList<>(keyObservers);
    }
}
