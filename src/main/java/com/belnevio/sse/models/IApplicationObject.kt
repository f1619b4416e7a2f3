/*
 * An application object sent to the server, which names its type.
 */
package com.belnevio.sse.models

interface IApplicationObject {
    var type: String
}
