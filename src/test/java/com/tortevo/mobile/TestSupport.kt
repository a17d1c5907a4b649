package com.tortevo.mobile

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.task.LoadLibrariesTask
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.model.metrics.MetricSet
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.modules.ApplicationModule
import com.tortevo.stub.StubServer
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** Shared steps of the tests that run the app against the stub server. */
object TestSupport {

    val app: TortevoApplication get() = RuntimeEnvironment.getApplication() as TortevoApplication

    /** Starts the stub server on a free port and points the app at it. */
    fun startServer(): StubServer = StubServer(0).apply {
        start()
        TortevoUrl.setBaseUrl(baseUrl)
    }

    /** Starts the app again, as a new launch would, still pointed at the stub server. */
    fun restartApp(server: StubServer) {
        app.onCreate()
        TortevoUrl.setBaseUrl(server.baseUrl)
    }

    /** Saves the user that sign-in would save, who measures in kg and km. */
    fun signIn(uuid: String = "user-1", token: String = "token-1") {
        savePreference(ApplicationModule.PREF_USER_CREDENTIALS, UserCredentials(uuid, token))
        savePreference(ApplicationModule.PREF_USER_PROFILE, UserProfile(MetricSet.METRIC))
    }

    fun savePreference(key: String, value: Any) {
        PreferenceUtils.getAppPreferences(app).edit()
                .putString(key, TortevoApplication.getComponent().objectMapper().writeValueAsString(value)).commit()
    }

    /** Runs the main looper until the condition holds; background work gets up to 10 s. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met in time")
    }

    /** The server's exercises as the app loads them, by label (the load runs off the main thread, as in the app). */
    fun loadExercises(): Map<String, AdvancedWorkoutsExercise> = Executors.newSingleThreadExecutor().submit<List<AdvancedWorkoutsExercise>> {
        LoadLibrariesTask().apply { execute(app) }.data
    }.get().associateBy { it.label }

    /** Swipes the list's row at the position to the left, as the list's swipe helper sees it. */
    fun swipeLeft(list: RecyclerView, position: Int) {
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val holder = list.findViewHolderForAdapterPosition(position)!!
        if ((callback.getMovementFlags(list, holder) and (ItemTouchHelper.LEFT shl 8)) == 0) fail("row $position can't be swiped")
        callback.onSwiped(holder, ItemTouchHelper.LEFT)
    }

    /** The texts of the shown text views below the view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }
}
