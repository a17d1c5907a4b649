package com.tortevo.mobile.login.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import javax.inject.Inject

/**
 * Signed in means sign-in has saved the user's credentials.
 */
class AuthorizationUseCase @Inject constructor(private val credentials: IPreference<UserCredentials>) : IAuthorizationUseCase {

    override fun isAuthenticated(): Boolean = credentials.get() != null
}
