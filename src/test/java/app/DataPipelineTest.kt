/*
 * Covers four pieces with a TaskLogger that keeps only message text: AsyncDataWriter handing
 * writes to an executor, RecordBatch JSON output, FileStore with and without a FileEncryption, and
 * TaskResolver running a PropertyUpdater. The logged list lasts for one test, so its size counts
 * the messages that test produced.
 */
package app

import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import o.DiagnosticsLogger
import o.FileEncryption
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DataPipelineTest {
    @get:Rule val dir = TemporaryFolder()
    private val logged = mutableListOf<String>()
    /**
     * Evaluates the message lambda eagerly and ignores severity, targets and throwable.
     */
    private val logger = object : TaskLogger {
        override fun log(severity: DiagnosticsLogger.Severity, targets: List<DiagnosticsLogger.Target>, message: () -> String, throwable: Throwable?) {
            logged.add(message())
        }
    }

    @Test
    fun asyncWriterReturnsBeforeTheWriteAndLogsAShutDownExecutor() {
        val executor = Executors.newSingleThreadExecutor()
        // The latch blocks the single executor thread, so the queued write cannot run until
        // countDown. This proves that write returns before the data is written.
        val gate = CountDownLatch(1)
        val written = mutableListOf<String>()
        executor.submit { gate.await() }
        val writer = AsyncDataWriter(object : DataWriter<String> { override fun write(data: String) { written.add(data) } }, executor, logger)
        writer.write("a")
        assertTrue(written.isEmpty())
        gate.countDown()
        executor.shutdown()
        // Waiting for termination lets the queued "a" finish before written is checked.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(listOf("a"), written)
        // After shutdown the executor refuses the task. The writer logs the refusal instead of
        // throwing, and "b" is never written.
        writer.write("b")
        assertEquals(listOf("Unable to schedule Data writing task on the executor"), logged)
    }

    @Test
    fun recordBatchJsonParsesBackToItsIdsAndOrderedRecords() {
        // Records keep the order given, type 4 before type 2, rather than being sorted.
        val json = JsonParser.parseString(RecordBatch("app", "s", "v", listOf(RecordModel.Record(4, 10), RecordModel.Record(2, 20))).toJson()).asJsonObject
        assertEquals(listOf("app", "s", "v"), listOf("application_id", "session_id", "view_id").map { json[it].asString })
        assertEquals(listOf(4 to 10L, 2 to 20L), json["records"].asJsonArray.map { it.asJsonObject.let { r -> r["type"].asInt to r["timestamp"].asLong } })
    }

    @Test
    fun plainAndEncryptedProvidersRoundTripAFile() {
        val file = dir.newFile()
        val plain = FileStore.create(logger, null)
        // false overwrites and true appends, so [1,2] followed by [3] reads back as [1,2,3].
        assertTrue(plain.writeBytes(file, byteArrayOf(1, 2), false) && plain.writeBytes(file, byteArrayOf(3), true))
        assertArrayEquals(byteArrayOf(1, 2, 3), plain.readBytes(file))
        // XOR with a fixed byte is its own inverse, so decrypt can reuse encrypt.
        val xor = object : FileEncryption {
            override fun encrypt(data: ByteArray) = ByteArray(data.size) { (data[it].toInt() xor 0x5a).toByte() }
            override fun decrypt(data: ByteArray) = encrypt(data)
        }
        val encrypted = FileStore.create(logger, xor)
        assertTrue(encrypted.writeBytes(file, byteArrayOf(1, 2), false))
        // Bytes on disk are the encrypted form: 1 xor 0x5a = 0x5b and 2 xor 0x5a = 0x58.
        assertArrayEquals(byteArrayOf(0x5b, 0x58), file.readBytes())
        assertArrayEquals(byteArrayOf(1, 2), encrypted.readBytes(file))
        // Appending through the encrypted store reports false.
        assertFalse(encrypted.writeBytes(file, byteArrayOf(3), true))
        // A missing file reads as an empty array. The test expects exactly two logged messages in
        // total.
        assertEquals(0, plain.readBytes(File(dir.root, "missing")).size)
        assertEquals(2, logged.size)
    }

    @Test
    fun taskResolverAppliesWhatItFetched() {
        var applied: Any? = null
        val updater = object : PropertyUpdater {
            override suspend fun fetchProperty(): Any? = "dark"
            override suspend fun applyProperty(value: Any?) { applied = value }
        }
        // Unit is the input. The resolver fetches the property and then applies what it fetched.
        runBlocking { TaskResolver(updater).process(Unit) }
        assertEquals("dark", applied)
    }
}
