/*
 * Holds the registration payload of an app object, where each property is bound to the JSON key it
 * is written under or read from by a JsonField annotation on its backing field.
 */
package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.NameValuePair
import json.JsonField

/**
 * Only the two public keys must be given, and every other property has a default, so a bare
 * construction yields type "registration" and status "new". Because pid is an array, the generated
 * equals and hashCode compare it by reference, not by its contents.
 */
data class RegistrationAppObjData(
        @field:JsonField(value = "type") override var type: String? = "registration",
        @field:JsonField(value = "publicSigningKey") var publicSigningKey: String,
        @field:JsonField(value = "publicEncryptionKey") var publicEncryptionKey: String,
        @field:JsonField(value = "accountGUID") var accountGUID: String? = null,
        @field:JsonField(value = "status") var status: String? = "new",
        @field:JsonField(value = "broadcastSupported") var broadcastSupported: Boolean? = false,
        @field:JsonField(value = "supportsRegResponse") var supportsRegResponse: Boolean? = false,
        @field:JsonField(value = "sdkVersion") var sdkVersion: String = "Android-MME-10.1.0",
        @field:JsonField(value = "wifiMacAddress") var wifiMacAddress: String? = "02:00:00:00:00:00",
        @field:JsonField(value = "p2pAddress") var p2pAddress: String? = null,
        @field:JsonField(value = "ia_id_3") var iaId3: String? = null,
        @field:JsonField(value = "platform") var platform: String = "Android",
        @field:JsonField(value = "requireSiglist") var requireSiglist: Boolean? = false,
        @field:JsonField(value = "pid") var pid: Array<NameValuePair>? = null
) : IAppObjectData
