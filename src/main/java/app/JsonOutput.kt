/*
 * The JSON writer that JsonValueAdapters write to: gson's streaming writer.
 */
package app

import com.google.gson.stream.JsonWriter
import java.io.Writer

class JsonOutput(writer: Writer) : JsonWriter(writer)
