/*
 * Follows a Samsung Health connection from the prompt screen. Connect sends the user to the store
 * while the app is missing and launches it once installed. After the SDK reports sign-in, connect
 * requests read permission instead, and a later resume starts a Validic session with credentials
 * loaded from the server. SDK state is simulated through the "shealth_sdk" preferences, and
 * Validic state is read from its Session and its own preferences. A boot event after the
 * permission is gone ends the session and clears what was stored.
 */
package com.tortevo.mobile.connected_apps

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.TestSupport.restartApp
import com.tortevo.mobile.TestSupport.signIn
import com.tortevo.mobile.TestSupport.startServer
import com.tortevo.mobile.TestSupport.waitUntil
import com.tortevo.mobile.connected_apps.shealth.BootReceiver
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptActivity
import com.tortevo.mobile.connected_apps.shealth.task.LoadValidicCredentialsTask
import com.tortevo.mobile.connected_apps.shealth.usecases.CheckSHealthPermissionsUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.stub.StubServer
import com.validic.mobile.Session
import com.validic.mobile.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class SHealthTest {

    private lateinit var server: StubServer
    /**
     * A getter, so each access fetches the preferences from the current application.
     */
    private val sdk get() = app.getSharedPreferences("shealth_sdk", Context.MODE_PRIVATE)
    private val shealth = CheckSHealthPermissionsUseCase.SHEALTH_PACKAGE

    @Before
    fun setUp() {
        server = startServer()
        signIn()
        // Every test runs with a brand uuid stored in the app preferences.
        PreferenceUtils.getAppPreferences(app).edit().putString(ConfigDAO.PREF_BRAND_UUID, "brand-1").commit()
        // Session is a shared singleton that outlives single tests. Ending it makes
        // Session.isValid() start out false.
        Session.getInstance().endSession()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Installs the package with a launcher main activity so that a launch intent for it can
     * resolve.
     */
    private fun installSHealth() {
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = shealth })
        val main = ComponentName(shealth, "$shealth.Main")
        packages.addActivityIfNotPresent(main)
        packages.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun openPrompt(): ActivityController<SHealthPromptActivity> =
            Robolectric.buildActivity(SHealthPromptActivity::class.java, SHealthPromptActivity.createIntent(app, "/icons/shealth.png")).setup()

    private fun boot() = BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

    /**
     * Returns the intent the click started, or null when it started none, as happens when a
     * permission is requested instead.
     */
    private fun connect(prompt: ActivityController<SHealthPromptActivity>): Intent? {
        prompt.get().findViewById<View>(R.id.connect_button).performClick()
        return shadowOf(prompt.get()).nextStartedActivity
    }

    @Test
    fun connectInstallsThenOpensSamsungHealthThenAllowsReadingAndTheSessionStarts() {
        // With the app not installed, connect opens its store page.
        assertEquals("https://play.google.com/store/apps/details?id=$shealth", connect(openPrompt())!!.dataString)

        installSHealth()
        assertEquals(shealth, connect(openPrompt())!!.component!!.packageName)

        sdk.edit().putBoolean("signed_in", true).commit()
        // Restarts after the SDK sign-in is set so the app reads the new SDK state.
        restartApp(server)
        waitUntil { true }
        val prompt = openPrompt()
        assertEquals(app.getString(R.string.shealth_connect_message), prompt.get().findViewById<TextView>(R.id.message).text.toString())
        // Once signed in, connect starts no screen and grants exercise read access through the SDK
        // instead.
        assertEquals(null, connect(prompt))
        assertEquals(setOf("com.samsung.health.exercise:READ"), sdk.getStringSet("granted", null))
        // The pause and resume, as when coming back from the permission step, lead to the Validic
        // session starting.
        prompt.pause().resume()
        waitUntil { Session.isValid() }
        assertEquals(User("org-1", "validic-user-1", "validic-token-1"), Session.getInstance().user)
        // The Validic SDK subscribes to exercise data, and the prompt closes with the credentials
        // saved.
        assertEquals(setOf("com.samsung.health.exercise"), app.getSharedPreferences("validic_sdk", 0).getStringSet("subscriptions", null))
        assertTrue(prompt.get().isFinishing)
        assertTrue(PreferenceUtils.getAppPreferences(app).contains("PREF_VALIDIC_CREDENTIALS"))

        sdk.edit().remove("granted").commit()
        // Revoking the grant and then delivering a boot event ends the session, removes the saved
        // credentials and clears the subscriptions.
        boot()
        waitUntil { !Session.isValid() }
        assertFalse(PreferenceUtils.getAppPreferences(app).contains("PREF_VALIDIC_CREDENTIALS"))
        assertTrue(app.getSharedPreferences("validic_sdk", 0).getStringSet("subscriptions", null) == null)
    }

    @Test
    fun aRefusedCredentialsRequestFailsTheTask() {
        signIn("user-2", "token-2")
        // The task runs on a worker thread, so its failure arrives wrapped in an
        // ExecutionException. The test therefore searches the whole cause chain for a
        // TortevoException.
        val failure = runCatching { Executors.newSingleThreadExecutor().submit { LoadValidicCredentialsTask().execute(app) }.get() }
        assertTrue(generateSequence(failure.exceptionOrNull()) { it.cause }.any { it is com.tortevo.mobile.core.exception.TortevoException })
    }
}
