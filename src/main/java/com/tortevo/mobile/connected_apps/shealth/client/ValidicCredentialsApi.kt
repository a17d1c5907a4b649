package com.tortevo.mobile.connected_apps.shealth.client

import com.tortevo.mobile.connected_apps.shealth.dto.ValidicUserDataDTO
import com.tortevo.mobile.core.exception.TortevoException
import java.io.IOException

/**
 * Each call either returns parsed data or throws a TortevoException or IOException.
 */
interface ValidicCredentialsApi {

    @Throws(TortevoException::class, IOException::class)
    fun getUserData(): ValidicUserDataDTO

    @Throws(TortevoException::class, IOException::class)
    fun getOrganizationId(): String
}
