/*
 * Runs the Call HTTP client against an in-process stub server on a port the system picks. It
 * checks that error statuses come back as responses with their body rather than as exceptions
 * until verify is called, and how unsigned or other-user requests are answered.
 */
package com.tortevo.mobile.core

import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class CallTest {

    private val server = StubServer(0).apply { start() }

    @After
    fun stop() = server.stop()

    private fun get(credentials: UserCredentials?, path: String) =
            Call().acceptJson().credentials(credentials).url(server.baseUrl + path).executeGet()

    @Test
    fun errorStatusIsReturnedWithItsBodyAndVerifyThrowsIt() {
        // No route matches this path, so the stub answers 404 with an "errors" body before it
        // looks at any credentials.
        val response = get(UserCredentials("user-1", "token-1"), "/workouts/api/nothing")
        assertEquals(404, response.code)
        assertTrue(response.body.contains("errors"))
        try {
            response.verify()
            fail()
        } catch (e: TortevoException) {
            assertEquals(404, e.statusCode)
            assertEquals(response.body, e.body)
        }
    }

    @Test
    fun unsignedAndForeignRequestsAreRefused() {
        val path = "/workouts/api/exercise-libraries/v2.0/exercisers/user-1/exercise-libraries"
        assertEquals(401, get(null, path).code)
        // The stub maps the bearer token to a user and answers 403 when that user differs from the
        // one in the path.
        assertEquals(403, get(UserCredentials("user-2", "token-2"), path).code)
        assertEquals(200, get(UserCredentials("user-1", "token-1"), path).verify().code)
    }
}
