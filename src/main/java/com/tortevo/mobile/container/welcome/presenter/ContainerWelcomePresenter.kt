/*
 * Picks the next screen for the welcome flow as soon as a view is attached, without rendering
 * anything itself. setView is the only entry point. It checks, in order: whether this is a
 * container app, then the saved brand preference, then a pending brand migration record, then the
 * configured default brand. Each outcome leads to exactly one navigation call.
 */
package com.tortevo.mobile.container.welcome.presenter

import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.container.load.model.BrandToMigrateData
import com.tortevo.mobile.container.usecase.ILoadBrandingConfigUseCase
import com.tortevo.mobile.container.welcome.navigation.IContainerWelcomeNavigation
import com.tortevo.mobile.container.welcome.view.IContainerWelcomeView
import com.tortevo.mobile.container.welcome.viewmodel.ContainerWelcomeVM
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.delegate.StartDashboardDelegate
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase
import javax.inject.Inject

@ScreenScope
class ContainerWelcomePresenter @Inject constructor(
        private val staticConfig: IStaticConfig
        , private val loadBrandingConfigUseCase: ILoadBrandingConfigUseCase
        , private val brandInfoPreference: IPreference<BrandInfo>
        , private val configDao: ConfigDAO
        , private val brandToMigrateDataPreference: IPreference<BrandToMigrateData?>
        , private val authNavigation: IAuthorizationNavigation
        , private val navigation: IContainerWelcomeNavigation
        , private val startDashboardDelegate: StartDashboardDelegate
        , private val authenticationUseCase: IAuthorizationUseCase
        , private val abcRegistrationUseCase: AbcRegistrationUseCase
        , private val adapter: Adapter<Void?, ContainerWelcomeVM>
) : BasePresenter<IContainerWelcomeView>()
        , IContainerWelcomeActionListener
{

    override fun setView(view: IContainerWelcomeView?) {
        super.setView(view)

        // The adapter's input type is Void?, so null is the only value it can be given.
        adapter.setData(null)

        // Non-container apps skip every brand check and pass true to the welcome screen call,
        // while the container path below passes false.
        if (!staticConfig.isContainerApp()) {
            authNavigation.goToWelcomeScreenNotRoot(true)
        } else {
            val brandInfo = brandInfoPreference.get()
            if (brandInfo != null) {
                // The saved brand's identifier and resource type are applied before any of the
                // three navigation branches below runs.
                loadBrandingConfigUseCase.updateResources(brandInfo.getBrandIdentifier(), brandInfo.getResourceType())
                // A non-empty agreement number takes priority over the authentication check, so
                // even a signed-in user goes to the join-now screen.
                if (!TextUtils.isEmpty(abcRegistrationUseCase.getAbcAgreementNumber())) {
                    authNavigation.goToJoinNowActivity()
                } else {
                    if (authenticationUseCase.isAuthenticated()) {
                        startDashboardDelegate.goToDashboardOrInAppTourIfAppropriateSmooth()
                    } else {
                        authNavigation.goToWelcomeScreenNotRoot(false)
                    }
                }
            } else {
                // With no saved brand, a stored migration record is used before the static default
                // brand is considered.
                val brandToMigrateData = brandToMigrateDataPreference.get()
                if (brandToMigrateData != null) {
                    navigation.goToLoadBrandResourceScreen(brandToMigrateData)
                } else {
                    // Both conditions must hold: for example, if the config is loaded but the
                    // default identifier is empty, the flow falls through to container zero.
                    if (configDao.isLoad() && !TextUtils.isEmpty(staticConfig.getBrandIdentifierDefault())) {
                        // Builds the same migration data from static config that would otherwise
                        // come from the preference, so the load screen gets a single input type
                        // either way.
                        val brandToMigrate = BrandToMigrateData.builder()
                                .brand(staticConfig.getBrandIdentifierDefault())
                                .brandResourcesType(staticConfig.getBrandResourcesType())
                                .build()
                        navigation.goToLoadBrandResourceScreen(brandToMigrate)
                    } else {
                        authNavigation.goToContainerZero()
                    }
                }
            }
        }
    }

}
