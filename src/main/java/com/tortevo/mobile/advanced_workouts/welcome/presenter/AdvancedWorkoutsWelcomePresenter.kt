/*
 * Drives the welcome screen. The check button starts disabled and follows the policy checkbox, and
 * pressing it runs the account lookup. Results arrive through userInfoObserver, which reports
 * progress and errors and forwards the account, null included, to the link screen. The presenter
 * is subscribed to the use case only between onViewIsAvailableForInteraction and
 * onViewIsUnavailableForInteraction, so calls must keep that pairing.
 */
package com.tortevo.mobile.advanced_workouts.welcome.presenter

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.welcome.listeners.IAdvancedWorkoutsActionsListener
import com.tortevo.mobile.advanced_workouts.welcome.navigation.IAdvancedWorkoutsWelcomeNavigation
import com.tortevo.mobile.advanced_workouts.welcome.view.IAdvancedWorkoutsWelcomeView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The check button works once the terms are accepted; it looks up the user's eGym account and
 * opens the link screen with it.
 */
@ScreenScope
class AdvancedWorkoutsWelcomePresenter @Inject constructor(
        private val context: Context,
        private val navigation: IAdvancedWorkoutsWelcomeNavigation,
        private val userInfoUseCase: ExecutableObservableUseCase<Unit, EGymUserInfo?>,
        progressView: Progressing,
        errorView: NetworkingErrorView) : BasePresenter<IAdvancedWorkoutsWelcomeView>(), IAdvancedWorkoutsActionsListener {

    /**
     * Held so the subscription made when the view becomes available can be ended when it stops
     * being available.
     */
    private var userInfoSubscription: Subscription? = null

    private val userInfoObserver = object : BaseProgressObserver2<EGymUserInfo?>(progressView, errorView, null) {
        // Forwards whatever the lookup produced, including null when there is no account.
        override fun onData(data: EGymUserInfo?) = navigation.goToWelcomeLink(data)
    }

    override fun setView(view: IAdvancedWorkoutsWelcomeView?) {
        super.setView(view)
        // Disabled until onPolicyCheckChanged reports the box ticked.
        view?.setCheckButtonEnabled(false)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // SUBSCRIBE_LIVE_EVENTS is passed on each time the view becomes available, replacing the
        // previous subscription reference.
        userInfoSubscription = userInfoUseCase.subscribe(userInfoObserver, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        // Null when the view never became available, so nothing is unsubscribed.
        userInfoSubscription?.unsubscribe()
    }

    override fun onPolicyCheckChanged(isChecked: Boolean) = view.setCheckButtonEnabled(isChecked)

    /**
     * The terms and privacy handlers differ only in which string resource supplies the address.
     */
    override fun onTermsOfUseClicked() = navigation.openWebPage(context.getString(R.string.egym_terms_url))

    override fun onPrivacyPolicyClicked() = navigation.openWebPage(context.getString(R.string.egym_privacy_url))

    /**
     * EXECUTE_ALWAYS asks for a new run on each press; the outcome reaches userInfoObserver.
     */
    override fun onCheckClicked() = userInfoUseCase.execute(Unit, TasksObservable.EXECUTE_ALWAYS)
}
