/*
 * Fetches a challenge's participant list from the server as JSON and maps it to
 * ChallengeParticipant objects with the injected ObjectMapper. The credentials may be null.
 * Failures surface as TortevoException or IOException.
 */
package com.tortevo.mobile.challenges.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.challenges.model.ChallengeParticipant
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import java.io.IOException
import javax.inject.Inject

class ChallengesClient @Inject constructor(private val credentials: UserCredentials?, private val objectMapper: ObjectMapper) {

    private val PATH_PARTICIPANTS = "/np/challenges/%s/participants"

    @Throws(TortevoException::class, IOException::class)
    fun getParticipants(challengeId: Long): List<ChallengeParticipant> {
        // The challenge id fills the path's placeholder; verify runs before the body is read.
        val body = Call().acceptJson().credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_PARTICIPANTS, challengeId))
                .executeGet().verify().body
        // The anonymous TypeReference keeps the element type, so Jackson builds
        // ChallengeParticipant items rather than maps.
        return objectMapper.readValue(body, object : TypeReference<List<ChallengeParticipant>>() {})
    }
}
