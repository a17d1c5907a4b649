/*
 * Covers the advanced-workouts onboarding. When the should-show preference is set, the tabbed
 * screen hands over to a welcome screen. That screen's check button is enabled only while the
 * terms box is ticked. The check opens a link screen, whose buttons lead to account linking,
 * registration or the workouts list depending on the signed-in user. The last test runs the stats
 * task on a worker thread and uses the stub server's request log to check when the task calls the
 * server and that it clears the preference. Each test starts its own stub server, and signs in
 * with explicit users where the account matters.
 */
package com.tortevo.mobile.advanced_workouts.welcome

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import com.tortevo.mobile.R
import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.TestSupport.signIn
import com.tortevo.mobile.TestSupport.startServer
import com.tortevo.mobile.TestSupport.waitUntil
import com.tortevo.mobile.advanced_workouts.UpdateAdvancedWorkoutsStatsTask
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.egym.registration.EGymManualLinkAdvancedWorkoutsActivity
import com.tortevo.mobile.egym.registration.EGymManualRegistrationAdvancedWorkoutsActivity
import com.tortevo.mobile.inject.modules.ApplicationModule
import com.tortevo.stub.StubServer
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
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The preference is built through the application module with the app's object mapper, so the
     * tests can set it before a screen opens and read it after the task runs.
     */
    private fun shouldShow(): IPreference<Boolean> = ApplicationModule(app).provideShouldShowAdvancedWorkoutsPreference(app, TortevoApplication.getComponent().objectMapper())

    /**
     * nextStartedActivity removes the intent it returns, so repeated calls walk through the
     * started screens in order and return null when none is left.
     */
    private fun nextStarted(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Opens the link screen as the welcome screen's check button does for the user. */
    private fun checkAs(uuid: String, token: String): AdvancedWorkoutsWelcomeLinkActivity {
        // Signs in first, because the check result depends on which account is signed in.
        signIn(uuid, token)
        val welcome = Robolectric.buildActivity(AdvancedWorkoutsWelcomeActivity::class.java, AdvancedWorkoutsWelcomeActivity.createIntent(app)).setup().get()
        welcome.findViewById<CheckBox>(R.id.agree_with_terms).isChecked = true
        welcome.findViewById<View>(R.id.check_button).performClick()
        // The check finishes asynchronously. peek waits for the start without consuming it, so
        // nextStarted can still read it afterwards.
        waitUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(AdvancedWorkoutsWelcomeLinkActivity::class.java, nextStarted(welcome)).setup().get()
    }

    @Test
    fun theLibrariesOpenTheWelcomeWhoseCheckWaitsForTheTermsAndLinks() {
        signIn()
        shouldShow().set(true)
        val tabs = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity::class.java, AdvancedWorkoutsTabbedActivity.createIntent(app)).setup().get()
        // With the preference set, the tabbed screen starts the welcome screen instead and
        // finishes itself.
        assertEquals(AdvancedWorkoutsWelcomeActivity::class.java.name, nextStarted(tabs).component!!.className)
        assertTrue(tabs.isFinishing)

        val welcome = Robolectric.buildActivity(AdvancedWorkoutsWelcomeActivity::class.java, AdvancedWorkoutsWelcomeActivity.createIntent(app)).setup().get()
        val terms = welcome.findViewById<CheckBox>(R.id.agree_with_terms)
        val check = welcome.findViewById<View>(R.id.check_button)
        // The check button's enabled state follows the checkbox in both directions.
        assertFalse(check.isEnabled)
        terms.isChecked = true
        assertTrue(check.isEnabled)
        terms.isChecked = false
        assertFalse(check.isEnabled)

        // The clickable spans in the terms text are sorted by where they start, so links[0] is the
        // first link in the text and links[1] the second.
        val links = (terms.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) } }
        links[0].onClick(terms)
        // Each link opens its URL from resources: the terms link first, then the privacy link.
        assertEquals(app.getString(R.string.egym_terms_url), nextStarted(welcome).dataString)
        links[1].onClick(terms)
        assertEquals(app.getString(R.string.egym_privacy_url), nextStarted(welcome).dataString)
    }

    @Test
    fun anExistingAccountIsLinkedAndANewOneRegisteredOrTheWorkoutsOpened() {
        // For user-2 the link screen's link button opens the manual linking screen.
        val existing = checkAs("user-2", "token-2")
        existing.findViewById<View>(R.id.link_button).performClick()
        assertEquals(EGymManualLinkAdvancedWorkoutsActivity::class.java.name, nextStarted(existing).component!!.className)

        // For user-1 the same screen offers registration, and the workouts-list button opens the
        // tabbed screen and closes the link screen.
        val new = checkAs("user-1", "token-1")
        new.findViewById<View>(R.id.register_button).performClick()
        assertEquals(EGymManualRegistrationAdvancedWorkoutsActivity::class.java.name, nextStarted(new).component!!.className)
        new.findViewById<View>(R.id.workouts_list_button).performClick()
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, nextStarted(new).component!!.className)
        assertTrue(new.isFinishing)
    }

    @Test
    fun theStatsTaskClearsTheWelcomeOnceTheAccountIsLinkedAndAsksNothingOtherwise() {
        signIn("user-2", "token-2")
        // The task runs on a single worker thread. get() blocks until it ends and rethrows any
        // failure wrapped in an ExecutionException.
        val run = { Executors.newSingleThreadExecutor().submit { UpdateAdvancedWorkoutsStatsTask().execute(app) }.get() }
        shouldShow().set(false)
        run()
        // With the preference false, the task sends no request at all.
        assertTrue(server.requests.isEmpty())

        shouldShow().set(true)
        run()
        // With the preference true, the task asks exactly once for the egym status of user-2 and
        // then sets the preference to false.
        assertEquals(listOf("GET /np/exerciser/user-2/externalAccount/egym/status"), server.requests)
        assertEquals(false, shouldShow().get())
    }
}
