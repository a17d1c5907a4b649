package com.tortevo.mobile.connected_apps.shealth.dto

/**
 * The brand's Validic organization, as the server sends it.
 */
data class ValidicOrganizationIdDTO(val organizationId: String)
