/*
 * Hosts the welcome screen and carries out its navigation. The presenter decides where to go, and
 * this activity either opens a web page in an outside viewer or starts the link screen with the
 * looked-up account. injectMVPComponents builds the screen's subcomponent from a module that puts
 * this activity into the graph as its navigation.
 */
package com.tortevo.mobile.advanced_workouts.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.welcome.navigation.IAdvancedWorkoutsWelcomeNavigation
import com.tortevo.mobile.advanced_workouts.welcome.presenter.AdvancedWorkoutsWelcomePresenter
import com.tortevo.mobile.advanced_workouts.welcome.view.AdvancedWorkoutsWelcomeForEGymView
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkActivity
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.inject.components.ActivityComponent

/**
 * Shown before advanced workouts until the user's eGym account is linked.
 */
class AdvancedWorkoutsWelcomeActivity : MVPActivityBase<AdvancedWorkoutsWelcomeForEGymView, AdvancedWorkoutsWelcomePresenter>(),
        IAdvancedWorkoutsWelcomeNavigation {

    override fun getAnalyticsScreenName(): String? = "Advanced Workouts Welcome"

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // Passing this activity to the module makes the presenter's navigation calls land on
        // openWebPage and goToWelcomeLink below.
        activityComponent.addAdvancedWorkoutsWelcomeComponent(AdvancedWorkoutsWelcomeModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up arrow in the action bar once the base class has set the screen up.
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    /**
     * ACTION_VIEW with the parsed address lets the system choose which app shows the page.
     */
    override fun openWebPage(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * The account may be null and is handed to the link screen unchanged.
     */
    override fun goToWelcomeLink(userInfo: EGymUserInfo?) =
            startActivity(AdvancedWorkoutsWelcomeLinkActivity.createIntent(this, userInfo))

    companion object {
        fun createIntent(context: Context) = Intent(context, AdvancedWorkoutsWelcomeActivity::class.java)
    }
}
