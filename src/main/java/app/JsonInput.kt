/*
 * The JSON reader that JsonValueAdapters read from: gson's streaming reader.
 */
package app

import com.google.gson.stream.JsonReader
import java.io.Reader

class JsonInput(reader: Reader) : JsonReader(reader)
