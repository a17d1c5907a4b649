/*
 * Builds FetchValidicCredentialsUseCase objects for Dagger from a single TasksObservable provider,
 * creating a new use case on every get() call.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchValidicCredentialsUseCase_Factory
    implements Factory<FetchValidicCredentialsUseCase> {
  private final Provider<TasksObservable> tasksExecutorProvider;

  public FetchValidicCredentialsUseCase_Factory(Provider<TasksObservable> tasksExecutorProvider) {
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public FetchValidicCredentialsUseCase get() {
    // The TasksObservable is read from the provider each time. A singleton binding therefore makes
    // every use case share one instance, while an unscoped one gives each its own.
    return new FetchValidicCredentialsUseCase(tasksExecutorProvider.get());
  }

  public static Factory<FetchValidicCredentialsUseCase> create(
      Provider<TasksObservable> tasksExecutorProvider) {
    return new FetchValidicCredentialsUseCase_Factory(tasksExecutorProvider);
  }
}
