package com.tortevo.mobile.connected_apps.shealth.task

import com.tortevo.mobile.connected_apps.shealth.client.ValidicCredentialsApi
import com.tortevo.mobile.connected_apps.shealth.dto.ValidicUserDataDTO
import com.tortevo.mobile.connected_apps.shealth.model.ValidicCredentials
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class LoadValidicCredentialsTask : IDataHolder<ValidicCredentials>, UseCaseTask {

	init {
		// Injection runs in init, so validicCredentialsApi is set before execute can be called.
		TortevoApplication.getComponent().inject(this)
	}

	@Inject lateinit var validicCredentialsApi: ValidicCredentialsApi

	lateinit var validicCredentials: ValidicCredentials

	override fun execute(app: TortevoApplication?) {
		val apiCallUserData = Single.fromCallable { validicCredentialsApi.getUserData() }
		val apiCallOrgId = Single.fromCallable { validicCredentialsApi.getOrganizationId() }

		// Neither source has a scheduler, so both calls run in turn on the caller's thread, and
		// validicCredentials is assigned before execute returns; a failed call is thrown from here.
		validicCredentials = Single.zip(apiCallUserData, apiCallOrgId, BiFunction<ValidicUserDataDTO, String, ValidicCredentials> { userData, orgId ->
			ValidicCredentials(orgId, userData.clientId, userData.accessToken)
		}).blockingGet()
	}

	/**
	 * In milliseconds: 5 × 60 × 1000 = 300000.
	 */
	override fun getSkipExecutionPeriod(): Long {
		// five minutes
		return 300000L
	}

	/**
	 * Throws if no execute has yet completed successfully.
	 */
	override fun getData(): ValidicCredentials {
		return validicCredentials
	}
}
