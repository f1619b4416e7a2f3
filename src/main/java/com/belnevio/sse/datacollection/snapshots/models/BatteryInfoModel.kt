/*
 * Holds one battery reading as string fields behind IDataModel; only technology may be null, and
 * it defaults to null.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull

data class BatteryInfoModel(

    val health: String,

    val level: String,

    val plugged: String,

    val present: String,

    val scale: String,

    val status: String,

    @field:SerializeNull
    val technology: String? = null,

    val temperature: String,

    val voltage: String

    ) : IDataModel {

    /**
     * Returns this same instance, not a copy, typed as BatteryInfoModel.
     */
    override fun cast(): BatteryInfoModel = this
}
