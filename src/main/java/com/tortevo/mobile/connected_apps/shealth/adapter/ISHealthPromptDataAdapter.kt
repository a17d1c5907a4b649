/*
 * Entry point that hands the prompt a new Samsung Health condition.
 */
package com.tortevo.mobile.connected_apps.shealth.adapter

import com.tortevo.mobile.connected_apps.shealth.model.SHealthAppCondition

interface ISHealthPromptDataAdapter {
    fun setData(data: SHealthAppCondition)
}
