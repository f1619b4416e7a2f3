/*
 * One entry of a registration's pid list.
 */
package com.belnevio.sse.models

class NameValuePair
