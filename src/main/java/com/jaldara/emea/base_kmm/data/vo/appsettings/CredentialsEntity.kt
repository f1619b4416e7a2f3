/*
 * The stored form of a payment gateway's credentials.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

class CredentialsEntity {
    var merchantId: String? = null
    var accessKeyId: String? = null
    var secretAccessKey: String? = null
    var baseAddress: String? = null
}
