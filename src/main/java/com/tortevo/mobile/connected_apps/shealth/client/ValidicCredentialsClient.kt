/*
 * Fetches Validic data from the backend through authenticated JSON GET requests and maps each
 * response body to a DTO with Jackson. Both methods follow the same path: fill a path template,
 * send the request with the user's credentials, verify the response, then parse it. Failures
 * surface as the TortevoException or IOException that each method declares.
 */
package com.tortevo.mobile.connected_apps.shealth.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.connected_apps.shealth.dto.ValidicOrganizationIdDTO
import com.tortevo.mobile.connected_apps.shealth.dto.ValidicUserDataDTO
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import java.io.IOException
import javax.inject.Inject

class ValidicCredentialsClient @Inject constructor(
        val credentials: UserCredentials?, 
        val staticConfig: IStaticConfig, 
        val configDao: ConfigDAO, 
        val objectMapper: ObjectMapper) : ValidicCredentialsApi {

    /**
     * Each template has exactly one %s placeholder, filled with the user's uuid here and with the
     * brand uuid in the organization path.
     */
    private val PATH_USER_ACCESS_TOKEN = "/np/exerciser/%s/externalAccount/validic/token"
    private val PATH_ORGANIZATION_ID = "/np/validic/v1.0/tenants/%s/organization"

    @Throws(TortevoException::class, IOException::class)
    override fun getOrganizationId(): String {
        // The tenant in this path comes from ConfigDAO's brand uuid rather than from the user, and
        // only the organizationId field of the parsed DTO is returned.
        val response = Call().acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_ORGANIZATION_ID, configDao.getBrandUuid()))
                .executeGet().verify()
        val dto: ValidicOrganizationIdDTO = objectMapper.readValue(response.body, ValidicOrganizationIdDTO::class.java)
        return dto.organizationId
    }


    @Throws(TortevoException::class, IOException::class)
    override fun getUserData(): ValidicUserDataDTO {
        // credentials is nullable, and its uuid is passed to withPathParameters as-is, null
        // included.
        val response = Call().acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_USER_ACCESS_TOKEN, credentials?.uuid))
                .executeGet().verify()
        return objectMapper.readValue(response.body, ValidicUserDataDTO::class.java)
    }
}
