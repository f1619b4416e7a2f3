/*
 * A request option value that the request chain takes but does not pass to Glide.
 */
package o

class `RequestStrategy`
