/*
 * Builds UDP sockets, and packets that span the whole given buffer, either for receiving or for
 * sending to one address and port.
 */
package o

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException

class DefaultDatagramFactory : DatagramFactory {
    /**
     * The no-argument DatagramSocket binds to any free local port.
     */
    @Throws(SocketException::class)
    override fun createSocket(): DatagramSocket = DatagramSocket()

    override fun createPacket(buffer: ByteArray): DatagramPacket =
            DatagramPacket(buffer, buffer.size)

    override fun createPacketTo(buffer: ByteArray, address: InetAddress, port: Int): DatagramPacket =
            DatagramPacket(buffer, buffer.size, address, port)
}
