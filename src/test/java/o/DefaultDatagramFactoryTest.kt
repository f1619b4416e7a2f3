/*
 * Sends "ping" over loopback UDP between two sockets made by DefaultDatagramFactory and checks
 * that the receiver gets the same bytes.
 */
package o

import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultDatagramFactoryTest {
    @Test
    fun aPacketRoundTripsOnLoopback() {
        val factory = DefaultDatagramFactory()
        // The receiver gets a five-second read timeout, so a lost packet ends the test with an
        // exception instead of blocking.
        factory.createSocket().use { receiver ->
            receiver.soTimeout = 5000
            factory.createSocket().use { it.send(factory.createPacketTo("ping".toByteArray(), InetAddress.getLoopbackAddress(), receiver.localPort)) }
            // A 16-byte buffer; packet.length gives how many bytes actually arrived.
            val packet = factory.createPacket(ByteArray(16))
            receiver.receive(packet)
            assertEquals("ping", String(packet.data, 0, packet.length))
        }
    }
}
