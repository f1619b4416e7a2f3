/*
 * The data of an app object, which names its type.
 */
package com.belnevio.sse.models

interface IAppObjectData {
    var type: String?
}
