package com.tortevo.mobile.container.usecase

import com.tortevo.mobile.inject.scopes.ApplicationScope
import javax.inject.Inject

/**
 * Keeps the active brand for the app's lifetime. Loading a brand's resources lies outside this
 * code, so switching to them is recording which brand is active.
 */
@ApplicationScope
class LoadBrandingConfigUseCase @Inject constructor() : ILoadBrandingConfigUseCase {

    var activeBrandIdentifier: String? = null
        private set
    var activeResourceType: String? = null
        private set

    override fun updateResources(brandIdentifier: String, resourceType: String) {
        activeBrandIdentifier = brandIdentifier
        activeResourceType = resourceType
    }
}
