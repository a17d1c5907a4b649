/*
 * Hosts the S Health prompt screen within the MVP base. createIntent packs an icon path into the
 * launch Intent, and injectMVPComponents reads it back and passes it to SHealthPromptModule, with
 * this activity as both context and navigation. The presenter then navigates through three
 * callbacks: open the store or a browser for the S Health package, launch that app, or close the
 * screen.
 */
package com.tortevo.mobile.connected_apps.shealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.connected_apps.shealth.di.SHealthPromptModule
import com.tortevo.mobile.connected_apps.shealth.navigation.ISHealthPromptNavigation
import com.tortevo.mobile.connected_apps.shealth.presenter.SHealthPromptPresenter
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.view.SHealthPromptView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.inject.components.ActivityComponent
import javax.inject.Inject

class SHealthPromptActivity : MVPActivityBase<SHealthPromptView, SHealthPromptPresenter>(), ISHealthPromptNavigation {

    companion object {
        /**
         * createIntent and injectMVPComponents share this key, and the icon path only arrives if
         * both use it.
         */
        private var EXTRA_ICON_PATH = "icon_path"

        fun createIntent(context: Context, iconPath: String): Intent {
            val intent = Intent(context, SHealthPromptActivity::class.java)
            intent.putExtra(SHealthPromptActivity.EXTRA_ICON_PATH, iconPath)
            return intent
        }
    }

    @Inject lateinit var packageManagerExtension: PackageManagerExtension

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun getAnalyticsScreenName(): String? {
        return "S Health Prompt"
    }

    override fun injectMVPComponents(activityComponent: ActivityComponent) {
        // The value is declared as a non-null String, so an Intent that lacks this extra, because
        // it was not built by createIntent, fails at this line.
        val iconPath: String = intent.getStringExtra(EXTRA_ICON_PATH)

        activityComponent.addSHealthPromptComponent(SHealthPromptModule(this, this, iconPath)).inject(this)

    }

    override fun goToMarket() {
        // The package constant comes from CheckSHealthPermissionsUseCase, so the store link and
        // the app launch target the same package.
        startActivity(packageManagerExtension.getMarketOrBrowserIntent(CheckSHealthPermissionsUseCase.SHEALTH_PACKAGE))
    }

    override fun goToSHealthApp() {
        startActivity(packageManagerExtension.getLaunchActivityIntent(CheckSHealthPermissionsUseCase.SHEALTH_PACKAGE))
    }

    override fun closePrompt() {
        finish()
    }
}
