/*
 * Hosts a screen whose navigation methods lead to EGym manual linking, EGym manual registration or
 * the advanced workouts list, and which carries out these steps for its presenter. createIntent
 * stores the optional user info as an extra under EXTRA_USER_INFO. injectMVPComponents reads that
 * extra back and hands it, together with this activity as the navigation target, to the screen's
 * Dagger module.
 */
package com.tortevo.mobile.advanced_workouts.welcome_link

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.welcome_link.listeners.IAdvancedWorkoutsLinkActionsListener
import com.tortevo.mobile.advanced_workouts.welcome_link.navigation.IAdvancedWorkoutsWelcomeLinkNavigation
import com.tortevo.mobile.advanced_workouts.welcome_link.presenter.AdvancedWorkoutsWelcomeLinkPresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.egym.registration.EGymManualLinkAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.registration.EGymManualRegistrationAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.inject.components.ActivityComponent

class AdvancedWorkoutsWelcomeLinkActivity : MVPActivityBase<BaseView<IAdvancedWorkoutsLinkActionsListener>, AdvancedWorkoutsWelcomeLinkPresenter>(), IAdvancedWorkoutsWelcomeLinkNavigation {
    public override fun getAnalyticsScreenName(): String? {
        return "Advanced Workouts EGym Linking"
    }

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // getParcelableExtra returns null when the extra is missing, and the nullable cast keeps
        // that null. The module then picks the view for a user who does not exist.
        activityComponent.addAdvancedWorkoutsWelcomeLinkComponent(AdvancedWorkoutsWelcomeLinkModule(this, intent.getParcelableExtra<Parcelable>(EXTRA_USER_INFO) as EGymUserInfo?)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    /**
     * The link and register screens are started without finishing this one, so Back returns here.
     * userInfo is passed on unchanged.
     */
    override fun goToEGymLink(userInfo: EGymUserInfo?) {
        startActivity(EGymManualLinkAdvancedWorkoutsActivity.createIntent(this, userInfo))
    }

    override fun goToEGymRegister(userInfo: EGymUserInfo?) {
        startActivity(EGymManualRegistrationAdvancedWorkoutsActivity.createIntent(this, userInfo))
    }

    override fun goToWorkoutsList() {
        startActivity(AdvancedWorkoutsTabbedActivity.createIntent(this))
        // finish removes this screen, so Back from the workouts list does not come back to it.
        finish()
    }

    companion object {
        /**
         * Key shared by createIntent, which writes the extra, and injectMVPComponents, which reads
         * it.
         */
        private val EXTRA_USER_INFO = "EXTRA_USER_INFO"
        fun createIntent(context: Context, userInfo: EGymUserInfo?): Intent {
            val intent = Intent(context, AdvancedWorkoutsWelcomeLinkActivity::class.java)
            intent.putExtra(EXTRA_USER_INFO, userInfo)
            return intent
        }
    }
}
