package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsDTO
import com.jaldara.emea.base_kmm.data.vo.appsettings.CredentialsDTO
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentDtosTest {
    @Test
    fun absentFieldsDecodeAsNull() {
        assertEquals(PaymentDetailsDTO(status = "PAID"), Json.decodeFromString<PaymentDetailsDTO>("""{"status":"PAID"}"""))
        assertEquals(null, Json.decodeFromString<AppSettingsDTO>("{}").markets)
        val entity = Json.decodeFromString<CredentialsDTO>("""{"merchantId":"m1"}""").toEntity()
        assertEquals(listOf("m1", null, null, null), listOf(entity.merchantId, entity.accessKeyId, entity.secretAccessKey, entity.baseAddress))
    }
}
