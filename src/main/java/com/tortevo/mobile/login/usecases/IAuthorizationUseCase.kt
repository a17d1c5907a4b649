/*
 * Answers whether a user is currently signed in.
 */
package com.tortevo.mobile.login.usecases

interface IAuthorizationUseCase {
    fun isAuthenticated(): Boolean
}
