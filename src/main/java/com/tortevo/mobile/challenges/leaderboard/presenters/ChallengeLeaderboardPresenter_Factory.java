/*
 * Creates a ChallengeLeaderboardPresenter from eight Dagger Provider instances, one per
 * constructor argument. The constructor and create only store the providers. get resolves all
 * eight and passes the values by position to the presenter constructor, so every get call builds a
 * new presenter. Participant loading is supplied twice: once as an ILoadDataObservableUseCase and
 * once as an ExecutableObservableUseCase keyed by TaskParams. Paging is split into a previous-page
 * use case and a next-page use case.
 */
package com.tortevo.mobile.challenges.leaderboard.presenters;

import com.tortevo.mobile.challenges.common.usecase.IChallengeCachedUseCase;
import com.tortevo.mobile.challenges.leaderboard.navigation.IChallengeLeaderboardNavigation;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsPreviousPageTask;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ChallengeLeaderboardPresenter_Factory implements Factory<ChallengeLeaderboardPresenter> {
  private final Provider<IChallengeLeaderboardNavigation> navigationProvider;

  /**
   * This provider and the next one both produce participant lists as List of Object, but through
   * different use case types. The next one is executed with TaskParams, while this one loads
   * without an argument type in its signature.
   */
  private final Provider<ILoadDataObservableUseCase<List<Object>>> loadParticipantsUseCaseProvider;

  private final Provider<ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Object>>> loadParticipantsUseCase2Provider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<IChallengeCachedUseCase> challengeCachedUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Previous-page loading takes the task's Arguments and emits an Integer. Next-page loading, held
   * by the field below, takes a Long and also emits an Integer.
   */
  private final Provider<ExecutableObservableUseCase<LoadChallengeParticipantsPreviousPageTask.Arguments, Integer>> previousPageUseCaseProvider;

  private final Provider<ExecutableObservableUseCase<Long, Integer>> nextPageUseCaseProvider;

  public ChallengeLeaderboardPresenter_Factory(
      Provider<IChallengeLeaderboardNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<List<Object>>> loadParticipantsUseCaseProvider,
      Provider<ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Object>>> loadParticipantsUseCase2Provider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IChallengeCachedUseCase> challengeCachedUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExecutableObservableUseCase<LoadChallengeParticipantsPreviousPageTask.Arguments, Integer>> previousPageUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Integer>> nextPageUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.loadParticipantsUseCaseProvider = loadParticipantsUseCaseProvider;
    this.loadParticipantsUseCase2Provider = loadParticipantsUseCase2Provider;
    this.userCredentialsProvider = userCredentialsProvider;
    this.challengeCachedUseCaseProvider = challengeCachedUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.previousPageUseCaseProvider = previousPageUseCaseProvider;
    this.nextPageUseCaseProvider = nextPageUseCaseProvider;
  }

  @Override
  public ChallengeLeaderboardPresenter get() {
    // The providers are resolved in argument order, first to last. If any get call throws, no
    // presenter is built, and any values already obtained from the earlier providers are dropped.
    return new ChallengeLeaderboardPresenter(
        navigationProvider.get(),
        loadParticipantsUseCaseProvider.get(),
        loadParticipantsUseCase2Provider.get(),
        userCredentialsProvider.get(),
        challengeCachedUseCaseProvider.get(),
        analyticsTrackerProvider.get(),
        previousPageUseCaseProvider.get(),
        nextPageUseCaseProvider.get());
  }

  /**
   * create does the same as calling the constructor, and like it stores the providers without
   * resolving any of them.
   */
  public static Factory<ChallengeLeaderboardPresenter> create(
      Provider<IChallengeLeaderboardNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<List<Object>>> loadParticipantsUseCaseProvider,
      Provider<ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Object>>> loadParticipantsUseCase2Provider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<IChallengeCachedUseCase> challengeCachedUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExecutableObservableUseCase<LoadChallengeParticipantsPreviousPageTask.Arguments, Integer>> previousPageUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Integer>> nextPageUseCaseProvider) {
    return new ChallengeLeaderboardPresenter_Factory(
        navigationProvider,
        loadParticipantsUseCaseProvider,
        loadParticipantsUseCase2Provider,
        userCredentialsProvider,
        challengeCachedUseCaseProvider,
        analyticsTrackerProvider,
        previousPageUseCaseProvider,
        nextPageUseCaseProvider);
  }
}
