package com.belnevio.sse.models.appobjects

import annotations.ApiField
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.models.IApplicationObject

/**
 * Application object that carries the aggregated log data together with its metadata.
 */
data class LogsApplicationObject(
        override var type: String = "aggregate_log",
        val data: Map<String, ModelListWrapper<*>>,
        @Deprecated("We hardcode this to empty string, server does not require it so we should remove it")
        @field:ApiField(name = "perm_id") val permId: String = "",
        @Deprecated("We hardcode this to empty string, server does not require it so we should remove it")
        @field:ApiField(name = "device_pid") val devicePid: String = "",
        @field:ApiField(name = "transaction_id") val transactionId: String? = null,
        @field:ApiField(name = "checked_at") val checkedAt: String? = null,
        @field:ApiField(name = "sdk_version") val sdkVersion: String = "Android-MME-10.1.0",
        @field:ApiField(name = "ia_id_3") val iaId3: String? = null,
        @field:ApiField(name = "log_collection_time_seconds") val logCollectionTime: Float) : IApplicationObject
