package com.syvarix.desktop.dress.viewmodel

import com.syvarix.desktop.dress.data.entity.Status

// Only joins the three status flows; the combined value itself is not used.
internal class ResViewModelPerFetchDataCombineFlowClosure1x1 : suspend (Status<*>, Status<*>, Status<*>) -> Unit {
    override suspend fun invoke(
        activityStatus: Status<*>,
        componentsStatus: Status<*>,
        suitsStatus: Status<*>,
    ) = Unit
}
