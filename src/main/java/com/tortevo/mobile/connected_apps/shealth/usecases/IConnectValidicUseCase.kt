/*
 * Contract for starting or ending a Validic connection tied to S Health.
 */
package com.tortevo.mobile.connected_apps.shealth.usecases

interface IConnectValidicUseCase {

	fun manageValidicConnection()

	fun disconnect()
}
