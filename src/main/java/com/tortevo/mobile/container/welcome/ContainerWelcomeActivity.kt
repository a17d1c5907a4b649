/*
 * Start activity that gets its view and presenter from a ContainerWelcomeComponent and serves as
 * both navigation interfaces. Each go-to method builds an intent for one target screen (brand
 * loading, welcome, join now or container zero) and passes it to open.
 */
package com.tortevo.mobile.container.welcome

import android.content.Intent
import com.tortevo.mobile.container.load.LoadBrandResourcesActivity
import com.tortevo.mobile.container.load.model.BrandToMigrateData
import com.tortevo.mobile.container.welcome.navigation.IContainerWelcomeNavigation
import com.tortevo.mobile.container.welcome.presenter.ContainerWelcomePresenter
import com.tortevo.mobile.container.welcome.view.ContainerWelcomeView
import com.tortevo.mobile.container.zero.ContainerZeroActivity
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.inject.components.ActivityComponent
import com.tortevo.mobile.login.WelcomeActivity
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation
import com.tortevo.mobile.register.JoinNowActivity

/**
 * The launcher. Its presenter routes as soon as the view attaches; the screen it opens replaces it.
 */
class ContainerWelcomeActivity : MVPActivityBase<ContainerWelcomeView, ContainerWelcomePresenter>(),
        IContainerWelcomeNavigation, IAuthorizationNavigation {

    /**
     * A null name leaves this screen without an analytics name.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // The module is given this activity, so the navigations injected into the presenter are
        // this same object.
        activityComponent.addContainerWelcomeComponent(ContainerWelcomeModule(this)).inject(this)
    }

    override fun goToLoadBrandResourceScreen(brand: BrandToMigrateData) {
        open(LoadBrandResourcesActivity.createIntent(this, brand))
    }

    override fun goToWelcomeScreenNotRoot(notRoot: Boolean) {
        open(Intent(this, WelcomeActivity::class.java).putExtra(WelcomeActivity.EXTRA_NOT_ROOT, notRoot))
    }

    override fun goToJoinNowActivity() {
        open(Intent(this, JoinNowActivity::class.java))
    }

    override fun goToContainerZero() {
        open(ContainerZeroActivity.createIntent(this))
    }

    private fun open(intent: Intent) {
        // finish removes this activity from the back stack, so pressing Back on the new screen
        // does not return here.
        startActivity(intent)
        finish()
    }
}
