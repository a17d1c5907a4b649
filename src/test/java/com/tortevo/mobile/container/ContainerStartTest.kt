/*
 * Checks which screen the container app's launcher opens, based only on values saved in the app
 * preferences. No saved brand leads to container zero and a saved brand to the sign-in welcome.
 * Saved credentials lead to the dashboard, an agreement number to join-now, and a pending brand
 * migration to brand loading. The last test builds ContainerWelcomePresenter by hand with a
 * non-container static config and navigation stubs that throw on any unexpected route. Values are
 * stored as JSON strings written by the app's object mapper.
 */
package com.tortevo.mobile.container

import android.app.Activity
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.container.load.LoadBrandResourcesActivity
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandToMigrateData
import com.tortevo.mobile.container.usecase.LoadBrandingConfigUseCase
import com.tortevo.mobile.container.welcome.ContainerWelcomeActivity
import com.tortevo.mobile.container.welcome.navigation.IContainerWelcomeNavigation
import com.tortevo.mobile.container.welcome.presenter.ContainerWelcomePresenter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView
import com.tortevo.mobile.container.welcome.viewmodel.ContainerWelcomeVM
import com.tortevo.mobile.container.zero.ContainerZeroActivity
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.dashboard.DashboardActivity
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.inject.modules.ApplicationModule
import com.tortevo.mobile.login.WelcomeActivity
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation
import com.tortevo.mobile.login.usecases.AuthorizationUseCase
import com.tortevo.mobile.register.JoinNowActivity
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase
import com.tortevo.mobile.core.TortevoApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerStartTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val mapper get() = TortevoApplication.getComponent().objectMapper()

    /**
     * writeValueAsString turns the value into a JSON string, which is stored under the key and
     * committed synchronously before the launch reads it.
     */
    private fun save(key: String, value: Any) {
        PreferenceUtils.getAppPreferences(app).edit().putString(key, mapper.writeValueAsString(value)).commit()
    }

    /** Starts the launcher and returns the class of the screen it opened. */
    private fun launch(): String {
        Robolectric.buildActivity(ContainerWelcomeActivity::class.java).setup()
        // The launcher's start is recorded on the application's shadow, and each call consumes
        // that one start.
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun freshContainerAppOpensContainerZeroWhichLeavesItsLoaderWhenBranchReportsData() {
        assertEquals(ContainerZeroActivity::class.java.name, launch())

        // Only create runs at first: the loader content is visible and the zero content hidden.
        val zero = Robolectric.buildActivity(ContainerZeroActivity::class.java, ContainerZeroActivity.createIntent(app)).create()
        val activity = zero.get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.content_view).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.zero_content_view).visibility)

        zero.start()
        // Idling the main looper after start runs the posted work. After that the loader view is
        // gone and the zero content is shown.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content_view).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.zero_content_view).visibility)
    }

    @Test
    fun savedBrandRoutesByAgreementNumberThenSignIn() {
        save(ApplicationModule.PREF_BRAND_INFO, BrandInfo("gym", "default"))
        assertEquals(WelcomeActivity::class.java.name, launch())

        // Values build up across the launches. With both brand and credentials saved, the
        // dashboard wins over the welcome screen.
        save(ApplicationModule.PREF_USER_CREDENTIALS, UserCredentials("u1", "t1"))
        assertEquals(DashboardActivity::class.java.name, launch())

        // An agreement number on top of both sends the user to join-now instead of the dashboard.
        PreferenceUtils.getAppPreferences(app).edit().putString(AbcRegistrationUseCase.PREF_ABC_AGREEMENT_NUMBER, "A-1").commit()
        assertEquals(JoinNowActivity::class.java.name, launch())
    }

    @Test
    fun pendingMigrationOpensBrandLoading() {
        save(ApplicationModule.PREF_BRAND_TO_MIGRATE, BrandToMigrateData.builder().brand("gym").brandResourcesType("default").build())
        assertEquals(LoadBrandResourcesActivity::class.java.name, launch())
    }

    @Test
    fun notAContainerAppGoesToTheSignInWelcome() {
        // A static config that reports a non-container app with branching disabled.
        val config = object : IStaticConfig {
            override fun isContainerApp() = false
            override fun getBrandIdentifierDefault(): String? = null
            override fun getBrandResourcesType() = "default"
            override fun isBranchEnabled() = false
            override fun getApiBaseUrl() = ""
        }
        var welcomeOpened = false
        val authNavigation = object : IAuthorizationNavigation {
            // The only route allowed. It records the notRoot flag it was given.
            override fun goToWelcomeScreenNotRoot(notRoot: Boolean) { welcomeOpened = notRoot }
            // Every other route throws AssertionError, so a wrong decision fails the test.
            override fun goToJoinNowActivity() = throw AssertionError()
            override fun goToContainerZero() = throw AssertionError()
        }
        val component = TortevoApplication.getComponent()
        // A no-op view and adapter, because only the routing decision is checked.
        val view = object : BaseDataView<ContainerWelcomeVM, Any>(0) { override fun displayData(data: ContainerWelcomeVM?) {} }
        val adapter = object : Adapter<Void?, ContainerWelcomeVM>(view) { override fun getViewModel(data: Void?) = ContainerWelcomeVM("") }
        val navigation = object : IContainerWelcomeNavigation {
            override fun goToLoadBrandResourceScreen(brand: BrandToMigrateData) = throw AssertionError()
        }
        val brandPrefs = ApplicationModule(app as TortevoApplication)
        // The presenter gets real preference, DAO and use-case objects built on the app, and only
        // the config and navigation are stubbed.
        ContainerWelcomePresenter(config, LoadBrandingConfigUseCase(), brandPrefs.provideBrandInfoPreference(app, component.objectMapper()),
                ConfigDAO(app), brandPrefs.provideBrandToMigratePreference(app, component.objectMapper()), authNavigation, navigation,
                StartDashboardDelegate(Activity()), AuthorizationUseCase(brandPrefs.provideUserCredentialsPreference(app, component.objectMapper())),
                AbcRegistrationUseCase(app), adapter).setView(null)
        // The sign-in welcome screen must have been opened with notRoot set to true.
        assertEquals(true, welcomeOpened)
    }
}
