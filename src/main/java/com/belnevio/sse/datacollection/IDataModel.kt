/*
 * A collected data model, which gives itself as its own type.
 */
package com.belnevio.sse.datacollection

interface IDataModel {
    fun cast(): IDataModel
}
