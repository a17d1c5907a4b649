/*
 * Builds the leaderboard's participant-loading use case, keyed by
 * LoadChallengeParticipantsTask.TaskParams, by passing a TasksObservable to the module's
 * provideLoadDataUseCase2. Every get call resolves the provider and calls the module again, so
 * whether callers share one instance depends on the module method and any scoping around this
 * factory.
 */
package com.tortevo.mobile.challenges.leaderboard;

import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChallengeLeaderboardModule_ProvideLoadDataUseCase2Factory implements Factory<ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Object>>> {
  private final ChallengeLeaderboardModule module;

  private final Provider<TasksObservable> tasksObservableProvider;

  public ChallengeLeaderboardModule_ProvideLoadDataUseCase2Factory(
      ChallengeLeaderboardModule module, Provider<TasksObservable> tasksObservableProvider) {
    this.module = module;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Object>> get() {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase2(tasksObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Object>>> create(
      ChallengeLeaderboardModule module, Provider<TasksObservable> tasksObservableProvider) {
    return new ChallengeLeaderboardModule_ProvideLoadDataUseCase2Factory(module, tasksObservableProvider);
  }
}
