/*
 * Keeps a Validic session in step with S Health read permission. manageValidicConnection first
 * connects the S Health data store. On success it ends the session if read access was lost, or
 * starts one if access is granted and no session is valid, using stored credentials or fetching
 * and saving them first. Connecting starts the session, attaches logging listeners and subscribes
 * to each granted data type. The initInProgress flag is shared across the callbacks: it blocks
 * overlapping runs and is cleared when a run finishes or fails.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

import android.content.Context
import android.util.Log
import com.tortevo.mobile.connected_apps.shealth.HealthDataStoreWrapper
import com.tortevo.mobile.connected_apps.shealth.model.ValidicCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ApplicationScope
import com.validic.mobile.Session
import com.validic.mobile.SessionListener
import com.validic.mobile.User
import com.validic.mobile.ValidicMobile
import com.validic.mobile.record.Record
import com.validic.mobile.shealth.SHealthError
import com.validic.mobile.shealth.SHealthManager
import com.validic.mobile.shealth.SHealthSubscription
import javax.inject.Inject

@ApplicationScope
class ConnectValidicUseCase @Inject constructor(val permissionsUseCase: ICheckSHealthPermissionsUseCase,
                            val context: Context,
                            val fetchCredentialsUseCase: IFetchValidicCredentialsUseCase,
                            val credentialsPreference: IPreference<ValidicCredentials>,
                            val dataStoreWrapper: HealthDataStoreWrapper,
                            val brandConfig: IBrandConfig) : IConnectValidicUseCase {

	val TAG = ConnectValidicUseCase::class.simpleName
	/**
	 * Set when a run starts and cleared when it ends, so calls made while a store connection or
	 * credential fetch is pending are ignored.
	 */
	private var initInProgress = false

	/**
	 * Only logs SDK errors and record summaries; historical pulls and permission changes are not
	 * acted on.
	 */
	val SHEALTH_LISTENER = object : SHealthManager.SHealthListener {
		override fun onError(error: SHealthError) {
			when (error) {
				SHealthError.MISSING_SHEALTH_JAR ->
					Log.e(TAG, "You must import the S Health jar!")

				SHealthError.MISSING_USER ->
					Log.e(TAG, "You must initialize the Session with a user first!")

				SHealthError.RESOLVING_CONNECTION_FAILED ->
					Log.e(TAG, "We were unable to connect to SHealth!")

				SHealthError.CONNECTION_FAILED ->
					Log.e(TAG, "We were unable to connect to SHealth!")
			}
		}

		override fun onHistoricalPull(summary: Map<Record.RecordType, Int>?) {
			// Do nothing
		}

		override fun onRecords(summary: Map<Record.RecordType, Int>?) {
			Log.d(TAG, "onRecords: $summary")
		}

		override fun onPermissionChange(grantedPermissions: Array<out String>?, deniedPermissions: Array<out String>?) {
			// Do nothing
		}
	}

	/**
	 * Logs each submission outcome without the record or error details.
	 */
	val SESSION_LISTENER = object : SessionListener {
		override fun didSubmitRecord(record: Record?) {
			Log.d(TAG, "Did submit record!")
		}

		override fun didFailToSubmitRecord(record: Record?, error: Error?) {
			Log.e(TAG, "Failed to submit record!")
		}
	}

    override fun manageValidicConnection() {
        // Nothing happens while a run is pending, when the S Health app is absent or when the
        // brand config disables S Health.
        if (!initInProgress && permissionsUseCase.isSHealthAppInstalled() && brandConfig.isSHealthEnabled()) {
            initInProgress = true
            dataStoreWrapper.connectIfDisconnected(object : HealthDataStoreWrapper.ConnectionListener {
                override fun onConnected() {
                    // Read permission can only be checked on a connected store: once it is
                    // revoked, the session ends and the stored credentials are dropped.
                    if (shouldDisconnectFromValidic())
                        disconnect()
                    // Stored credentials are reused; otherwise they are fetched, saved and then
                    // used.
                    if (shouldConnectToValidic()) {
                        if (credentialsPreference.isSet)
                            connectWithCredentials(credentialsPreference.get()!!)
                        else
                            fetchCredentialsAndConnect()
                    } else
                        initInProgress = false
                }

                override fun onConnectionFailed() {
                    initInProgress = false
                }
            })
        }
    }

	/**
	 * Acts only while a session is valid. It drops subscriptions before ending the session and
	 * then deletes the stored credentials, so the next connect has to fetch them again.
	 */
	override fun disconnect() {
		if (isValidicConnected()) {
			SHealthManager.getInstance().removeAllSubscriptions()
			Session.getInstance().endSession()
			credentialsPreference.delete()
		}
	}

	private fun fetchCredentialsAndConnect() {
		fetchCredentialsUseCase.subscribe(object : BaseObserver<ValidicCredentials>() {
			override fun onData(data: ValidicCredentials) {
				super.onData(data)
				credentialsPreference.set(data)
				connectWithCredentials(data)
			}

			override fun onError(error: Throwable?) {
				super.onError(error)
				initInProgress = false
			}
		}, TasksObservable.SUBSCRIBE_LIVE_EVENTS)
		// The observer is registered before execute starts the fetch; its onData saves the
		// credentials and then connects.
		fetchCredentialsUseCase.execute(TasksObservable.EXECUTE_ALWAYS)
	}

	private fun connectWithCredentials(credentials: ValidicCredentials) {
		val permissions = permissionsUseCase.getGrantedReadPermissions()
		// With no granted read permissions no session is started, but the run still ends below.
		if (permissions.size != 0) {
			val validicMobile = ValidicMobile.getInstance()
			validicMobile.initialize(context)

			val user = Session.getInstance().user
			val newUser = User(credentials.organizationId, credentials.userId, credentials.accessToken)
			// A session is started only when there is no current user or that user is not equal to
			// one built from these credentials.
			if (user == null || user != newUser)
				Session.getInstance().startSessionWithUser(newUser)

			SHealthManager.getInstance().setSHealthListener(SHEALTH_LISTENER)
			Session.getInstance().sessionListener = SESSION_LISTENER
			// After the listeners are attached, existing subscriptions are observed, one
			// subscription is added per granted data type and a fitness historical fetch is
			// requested.
			SHealthManager.getInstance().observeCurrentSubscriptions()
			SHealthManager.getInstance().addSubscriptionsForDataTypes(*permissions)
			SHealthManager.getInstance().fetchHistoricalSets(setOf(SHealthSubscription.SHealthHistoricalSet.FITNESS))
		}
		initInProgress = false
	}

	/**
	 * For a given state the two checks exclude each other: disconnect needs a valid session
	 * without read access, and connect needs read access without a valid session.
	 */
	private fun shouldDisconnectFromValidic(): Boolean = isValidicConnected() && !permissionsUseCase.isShealthDataReadEnabled()

	private fun shouldConnectToValidic(): Boolean = permissionsUseCase.isShealthDataReadEnabled() && !isValidicConnected()

	private fun isValidicConnected() = Session.isValid()
}
