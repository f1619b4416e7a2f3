/*
 * Makes the UDP sockets and packets of a datagram client.
 */
package o

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

interface DatagramFactory {
    fun createSocket(): DatagramSocket

    fun createPacket(buffer: ByteArray): DatagramPacket

    fun createPacketTo(buffer: ByteArray, address: InetAddress, port: Int): DatagramPacket
}
