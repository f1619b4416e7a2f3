/*
 * The collected models of one kind, as a log upload carries them.
 */
package com.belnevio.sse.datacollection.snapshots.models

class ModelListWrapper<T>
