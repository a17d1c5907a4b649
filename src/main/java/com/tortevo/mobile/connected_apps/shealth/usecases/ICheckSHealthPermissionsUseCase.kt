package com.tortevo.mobile.connected_apps.shealth.usecases

/**
 * Read permissions are reported as data type names; the array is empty when none are granted.
 */
interface ICheckSHealthPermissionsUseCase {

	/**
	 * @return true if SHealth supported by app permissions are granted OR false otherwise
	 */
	fun isShealthDataReadEnabled(): Boolean

	/**
	 * @return array of granted permissions
	 */
	fun getGrantedReadPermissions() : Array<String>

	/**
	 * @return true if SHealth app installed OR false otherwise
	 */
	fun isSHealthAppInstalled(): Boolean

	/**
	 * @return true if application is logged in
	 */
	fun isSHealthAppLoggedIn(): Boolean
}
