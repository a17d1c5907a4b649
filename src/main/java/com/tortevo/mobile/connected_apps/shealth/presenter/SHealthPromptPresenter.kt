/*
 * Presenter for the S Health connect prompt. A connect click sends the user to the market or to
 * the S Health app. When the user is logged in, it instead saves a snapshot of the granted read
 * permissions and requests Read. Each time the view becomes available, the presenter refreshes the
 * adapter with the install and login state. If the granted read permissions now differ from the
 * snapshot, it updates the Validic connection, shows the result and closes the prompt.
 */
package com.tortevo.mobile.connected_apps.shealth.presenter

import com.tortevo.mobile.connected_apps.shealth.adapter.ISHealthPromptDataAdapter
import com.tortevo.mobile.connected_apps.shealth.listeners.ISHealthPromptActionListener
import com.tortevo.mobile.connected_apps.shealth.model.SHealthAppCondition
import com.tortevo.mobile.connected_apps.shealth.model.SHealthPermission
import com.tortevo.mobile.connected_apps.shealth.navigation.ISHealthPromptNavigation
import com.tortevo.mobile.connected_apps.shealth.usecases.ICheckSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.IConnectValidicUseCase
import com.tortevo.mobile.connected_apps.shealth.usecases.IRequestSHealthPermissionsUseCase
import com.tortevo.mobile.connected_apps.shealth.view.ISHealthPromptView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Arrays
import javax.inject.Inject

@ScreenScope
class SHealthPromptPresenter @Inject constructor(
    val checkPermissionsUseCase: ICheckSHealthPermissionsUseCase,
    val requestPermissionsUseCase: IRequestSHealthPermissionsUseCase,
    val validicUseCase: IConnectValidicUseCase,
    val adapter: ISHealthPromptDataAdapter,
    val navigation: ISHealthPromptNavigation
) : BasePresenter<ISHealthPromptView>(), ISHealthPromptActionListener {

    /**
     * Null until the first logged-in connect click, so the change check below cannot fire before
     * then.
     */
    var permissionsSnapshot: Array<String>? = null

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        adapter.setData(
            SHealthAppCondition(
                checkPermissionsUseCase.isSHealthAppInstalled(),
                checkPermissionsUseCase.isSHealthAppLoggedIn()
            )
        )

        if (permissionsChanged()) {
            validicUseCase.manageValidicConnection()

            if (checkPermissionsUseCase.isShealthDataReadEnabled()) {
                view.showSHealthConnected()
            } else {
                view.showSHealthDisconnected()
            }

            navigation.closePrompt()
        }
    }

    override fun onConnectClicked() {
        if (checkPermissionsUseCase.isSHealthAppLoggedIn()) {
            permissionsSnapshot = checkPermissionsUseCase.getGrantedReadPermissions()
            requestPermissionsUseCase.requestPermissions(SHealthPermission.Read)
        } else {
            // Not logged in: without the app installed the user goes to the market, otherwise to
            // the app itself.
            if (!checkPermissionsUseCase.isSHealthAppInstalled()) {
                navigation.goToMarket()
            } else {
                navigation.goToSHealthApp()
            }
        }
    }

    /**
     * Arrays.equals compares element by element and in order. A snapshot with zero entries against
     * one current entry returns true, and the same entries in a different order also count as a
     * change.
     */
    private fun permissionsChanged(): Boolean {
        return permissionsSnapshot != null
                && !Arrays.equals(permissionsSnapshot, checkPermissionsUseCase.getGrantedReadPermissions())
    }

}
