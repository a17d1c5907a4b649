/*
 * Tests the connected-apps list that AppStatusInteractor builds against a stub server. The cases
 * cover the sorted fresh list, its cached copy, the migration path for older linkings, Samsung
 * Health detection, and behaviour when offline. describe turns every list item into a short
 * string, so whole lists are compared in one assertion.
 */
package com.tortevo.mobile.connected_apps

import android.content.Context
import android.net.ConnectivityManager
import com.google.common.base.Optional
import com.tortevo.mobile.TestSupport.app
import com.tortevo.mobile.TestSupport.restartApp
import com.tortevo.mobile.TestSupport.signIn
import com.tortevo.mobile.TestSupport.startServer
import com.tortevo.mobile.TestSupport.waitUntil
import com.tortevo.mobile.connected_apps.list.interactor.AppStatusInteractor
import com.tortevo.mobile.connected_apps.model.ConnectableApp
import com.tortevo.mobile.connected_apps.model.ConnectedAppStatus
import com.tortevo.mobile.connected_apps.model.Divider
import com.tortevo.mobile.connected_apps.model.DividerType
import com.tortevo.mobile.connected_apps.model.Header
import com.tortevo.mobile.connected_apps.model.MigrationHeader
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.inject.modules.ApplicationModule
import com.tortevo.stub.StubServer
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStatusTest {

    private lateinit var server: StubServer
    /**
     * Re-read from the application component on every access rather than stored, so the restart
     * test gets the interactor of whatever component is current.
     */
    private val interactor get() = TortevoApplication.getComponent().appStatusInteractor()

    @Before
    fun setUp() {
        server = startServer()
        signIn()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Feeds a single absent app through the sortedFresh transformer and blocks for its last
     * emission. An error in the stream is thrown here, which the offline test relies on.
     */
    private fun fresh() = Observable.just(Optional.absent<ConnectableApp>()).compose(AppStatusInteractor.sortedFresh(interactor)).blockingLast()

    /**
     * For example, a linked Garmin app becomes "Garmin:LINKED", and a divider becomes "divider"
     * followed by its type.
     */
    private fun describe(items: List<Any>) = items.map {
        when (it) {
            is ConnectableApp -> "${it.name()}:${it.status()}"
            is Divider -> "divider ${it.type()}"
            is Header -> "header"
            is MigrationHeader -> "migration"
            else -> it.toString()
        }
    }

    @Test
    fun freshListAsksToMigrateOldLinkingsReportsTheLinkedOnesAndIsCached() {
        val fresh = fresh()
        // Older linkings produce a migration header and mark Polar as needing migration.
        assertEquals(listOf("migration", "Polar:MIGRATION_NEEDED"), describe(fresh.items()))
        assertTrue(fresh.isMigrationNeed)
        // The garmin migration-done call happens in the background, so the test waits for it in
        // the request log. After that, the server lists the polar and fb services.
        waitUntil { "POST /workouts/api/connected-services/v1.0/exercisers/user-1/services/garmin/migration-done" in server.requests }
        assertEquals(listOf("polar", "fb"), server.services("user-1").map { it["serviceName"].asText() })

        // After a fresh load, the cached list is flagged as cached and holds the same items in the
        // same order.
        val cached = AppStatusInteractor.sortedCache(interactor).blockingFirst()
        assertTrue(cached.isCachedData)
        assertEquals(describe(fresh.items()), describe(cached.items()))
    }

    @Test
    fun withNothingToMigrateSamsungHealthLeadsAndTheRestSortByNameInStatusSections() {
        // Marking the migration as complete gives the plain layout: a header, then one section per
        // status.
        ApplicationModule(app).provideMigrationCompletePreference(app, TortevoApplication.getComponent().objectMapper()).set(true)
        // Samsung Health leads the unlinked section. Polar and Zwift follow by name.
        assertEquals(listOf("header", "divider LINKED", "Garmin:LINKED", "divider UNLINKED", "Samsung Health:UNLINKED", "Polar:UNLINKED", "Zwift:UNLINKED"),
                describe(fresh().items()))

        // Simulates a Samsung Health SDK that is signed in and has exercise read granted, with the
        // package installed. The app is then restarted so it reads that state.
        app.getSharedPreferences("shealth_sdk", Context.MODE_PRIVATE).edit().putBoolean("signed_in", true)
                .putStringSet("granted", setOf("com.samsung.health.exercise:READ")).commit()
        val packages = shadowOf(app.packageManager)
        packages.installPackage(android.content.pm.PackageInfo().apply { packageName = "com.sec.android.app.shealth" })
        restartApp(server)
        // The fresh list eventually reports Samsung Health as linked.
        waitUntil { interactor.fresh().blockingFirst().any { it.isSamsungHealth && it.status() == ConnectedAppStatus.LINKED } }
    }

    @Test
    fun offlineTheFreshListFailsAndTheCacheIsStillServed() {
        fresh()
        // A null active network makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertTrue(runCatching { fresh() }.isFailure)
        // The fresh load now fails, while the list cached by the first call is still served.
        assertEquals(listOf("migration", "Polar:MIGRATION_NEEDED"), describe(AppStatusInteractor.sortedCache(interactor).blockingFirst().items()))
    }
}
