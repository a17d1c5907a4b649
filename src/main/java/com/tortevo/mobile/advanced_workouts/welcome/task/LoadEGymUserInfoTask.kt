/*
 * Fetches the eGym user info when executed and keeps it for getData, which returns null before a
 * run or when there is no account. The client is injected from the application component at
 * construction, so that component must exist before a task is made.
 */
package com.tortevo.mobile.advanced_workouts.welcome.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.usecases.observable.UseCaseTask
import com.tortevo.mobile.egym.client.EGymClient
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import javax.inject.Inject

/**
 * Looks up the user's eGym account; null when there is none.
 */
class LoadEGymUserInfoTask : UseCaseTask, IDataHolder<EGymUserInfo?> {

    @Inject
    lateinit var client: EGymClient

    private var userInfo: EGymUserInfo? = null

    init {
        TortevoApplication.getComponent().inject(this)
    }

    override fun execute(app: TortevoApplication?) {
        // Overwrites any earlier result; an exception from the client leaves the previous value.
        userInfo = client.getUserInfo()
    }

    override fun getData() = userInfo

    override fun getSkipExecutionPeriod() = 0L
}
