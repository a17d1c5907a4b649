package com.tortevo.mobile.container.usecase

interface ILoadBrandingConfigUseCase {
    /**
     * Makes the brand's loaded resources the ones the next screens use.
     */
    fun updateResources(brandIdentifier: String, resourceType: String)
}
