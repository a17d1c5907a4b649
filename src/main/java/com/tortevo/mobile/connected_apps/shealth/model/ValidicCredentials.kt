/*
 * Immutable holder of the Validic organization, user and access token.
 */
package com.tortevo.mobile.connected_apps.shealth.model

data class ValidicCredentials(val organizationId: String, val userId: String, val accessToken: String)
