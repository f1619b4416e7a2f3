/*
 * Describes a message's crypto header: the peer encryption public keys, signing key, IV and body
 * digest. Defaults name the asymmetric and symmetric algorithms and the encoding. Each FieldKey
 * gives the property's serialized key.
 */
package com.belnevio.sse.models

import serialization.FieldKey

/**
 * Only wrappedSymEnckey and broadcastKey may be null, and both default to null. Omitted tamper and
 * integrity fields default to "N/A".
 */
data class HeaderDataCrypto(
    @FieldKey(name = "peerEncPubkey")
    val peerEncPubkey: Array<String>,

    @FieldKey(name = "signingPubkey")
    val signingPubkey: String,

    @FieldKey(name = "wrappedSymEnckey")
    val wrappedSymEnckey: String? = null,

    @FieldKey(name = "iv")
    val iv: String,

    @FieldKey(name = "body-md")
    val bodyMd: String,

    @FieldKey(name = "antiTamper-md")
    val antiTamperMd: String = "N/A",

    @FieldKey(name = "antiTamperMode")
    val antiTamperMode: String = "N/A",

    @FieldKey(name = "asym")
    val asym: String = "RSAES-OAEP",

    @FieldKey(name = "sym")
    val sym: String = "AES-256-GCM",

    @FieldKey(name = "encode")
    val encode: String = "BASE64",

    @FieldKey(name = "wrappedSymIntegKey")
    val wrappedSymIntegKey: String = "N/A",

    val broadcastMessage: Boolean = false,

    val broadcastKey: String? = null

)
