package com.tortevo.mobile.challenges.leaderboard.presenters

import com.tortevo.mobile.challenges.common.usecase.IChallengeCachedUseCase
import com.tortevo.mobile.challenges.leaderboard.navigation.IChallengeLeaderboardNavigation
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsPreviousPageTask
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase
import javax.inject.Inject

/**
 * The presenter of the leaderboard screen, which lies outside this code: it holds what the
 * screen's graph gives it.
 */
@JvmSuppressWildcards
class ChallengeLeaderboardPresenter @Inject constructor(
        val navigation: IChallengeLeaderboardNavigation,
        val loadParticipantsUseCase: ILoadDataObservableUseCase<List<Any>>,
        val loadParticipantsUseCase2: ExecutableObservableUseCase<LoadChallengeParticipantsTask.TaskParams, List<Any>>,
        val userCredentials: UserCredentials?,
        val challengeCachedUseCase: IChallengeCachedUseCase,
        val analyticsTracker: AnalyticsTracker,
        val previousPageUseCase: ExecutableObservableUseCase<LoadChallengeParticipantsPreviousPageTask.Arguments, Int>,
        val nextPageUseCase: ExecutableObservableUseCase<Long, Int>) : BasePresenter<Any>()
