/*
 * Reads the user's eGym account and its link status from the Tortevo server. Each call builds a
 * JSON GET request carrying the injected credentials, fills the user's uuid into a path template,
 * and parses the reply with the shared ObjectMapper. Failures surface as TortevoException or
 * IOException.
 */
package com.tortevo.mobile.egym.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import java.io.IOException
import javax.inject.Inject

/**
 * The user's eGym account on the server: whether there is one, and whether it is linked.
 */
class EGymClient @Inject constructor(private val credentials: UserCredentials?, private val objectMapper: ObjectMapper) {

    /**
     * `%s` receives the credentials' uuid. The two templates differ only in their last segment.
     */
    private val PATH_ACCOUNT = "/np/exerciser/%s/externalAccount/egym/account"
    private val PATH_LINKING_STATUS = "/np/exerciser/%s/externalAccount/egym/status"

    /** The account, or null if the user has none. */
    @Throws(TortevoException::class, IOException::class)
    fun getUserInfo(): EGymUserInfo? {
        val response = Call().acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_ACCOUNT, credentials?.uuid))
                .executeGet()
        // A 404 means the user has no account and yields null without calling `verify()`. Every
        // other response passes through `verify()` before its body is mapped to EGymUserInfo.
        return if (response.code == 404) null else objectMapper.readValue(response.verify().body, EGymUserInfo::class.java)
    }

    @Throws(TortevoException::class, IOException::class)
    fun isLinked(): Boolean {
        val body = Call().acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_LINKING_STATUS, credentials?.uuid))
                .executeGet().verify().body
        // `path()` returns a missing node instead of null when the key is absent, and
        // `asBoolean(false)` turns that into false. For example, {"linked":true} gives true and {}
        // gives false.
        return objectMapper.readTree(body).path("linked").asBoolean(false)
    }
}
