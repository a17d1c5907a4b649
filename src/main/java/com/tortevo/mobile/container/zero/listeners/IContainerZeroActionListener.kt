/*
 * Called on the zero screen's listener once the branch data was retrieved.
 */
package com.tortevo.mobile.container.zero.listeners

interface IContainerZeroActionListener {
    fun onBranchDataRetrieved()
}
