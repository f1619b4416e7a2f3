/*
 * Holds four optional, serializable credential settings, each defaulting to null, and copies them
 * into a CredentialsEntity.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
data class CredentialsDTO(
    @JvmField
    val merchantId: String? = null,
    @JvmField
    val accessKeyId: String? = null,
    @JvmField
    val secretAccessKey: String? = null,
    @JvmField
    val baseAddress: String? = null
) {
    /**
     * Each call builds a new entity and copies all four fields as they are, nulls included.
     */
    fun toEntity(): CredentialsEntity = CredentialsEntity().also {
        it.merchantId = this.merchantId
        it.accessKeyId = this.accessKeyId
        it.secretAccessKey = this.secretAccessKey
        it.baseAddress = this.baseAddress
    }
}
