package com.tortevo.mobile.connected_apps.shealth.dto

/**
 * The user's Validic id and access token, as the server sends them.
 */
data class ValidicUserDataDTO(val clientId: String, val accessToken: String)
