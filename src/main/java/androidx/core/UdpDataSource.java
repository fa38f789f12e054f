/*
 * ExoPlayer data source that receives UDP datagrams on a socket bound to the URI's host and port,
 * joining the multicast group when that address is multicast. open sets up the socket and reports
 * an unknown length, read hands out one datagram at a time across as many calls as needed, and
 * close releases everything and resets state for a later open.
 */
package androidx.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class UdpDataSource extends BaseDataSource {
   /**
    * A receive that waits longer than this many milliseconds throws, and read reports that as a
    * UdpDataSourceException.
    */
   public final int socketTimeoutMillis;
   /**
    * One datagram is held at a time; under java.net semantics the bytes of a longer datagram
    * beyond 2000 are discarded.
    */
   public final byte[] packetBuffer;
   public final DatagramPacket packet;
   @Nullable
   public Uri uri;
   @Nullable
   public DatagramSocket socket;
   @Nullable
   public MulticastSocket multicastSocket;
   @Nullable
   public InetAddress address;
   @Nullable
   public InetSocketAddress socketAddress;
   public boolean opened;
   /**
    * Bytes of the current datagram not yet copied out; 0 makes the next read block for a new one.
    */
   public int packetRemaining;

   public UdpDataSource() {
      // true marks this source as a network source for transfer listeners.
      super(true);
      this.socketTimeoutMillis = 8000;
      this.packetBuffer = new byte[2000];
      this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
   }

   @Override
   public long open(DataSpec dataSpec) throws UdpDataSource.UdpDataSourceException {
      this.uri = dataSpec.uri;
      String host = this.uri.getHost();
      int port = this.uri.getPort();
      // The URI is stored before transfer listeners are notified, so getUri already returns it.
      this.transferInitializing(dataSpec);

      try {
         // The socket binds to this address rather than connecting to it, so the host must be a
         // local or multicast address.
         this.address = InetAddress.getByName(host);
         this.socketAddress = new InetSocketAddress(this.address, port);
         if (this.address.isMulticastAddress()) {
            this.multicastSocket = new MulticastSocket(this.socketAddress);
            this.multicastSocket.joinGroup(this.address);
            this.socket = this.multicastSocket;
         } else {
            this.socket = new DatagramSocket(this.socketAddress);
         }
      } catch (IOException e) {
         throw new UdpDataSource.UdpDataSourceException(e);
      }

      try {
         // Runs after the socket exists; a failure here throws without setting opened.
         this.socket.setSoTimeout(this.socketTimeoutMillis);
      } catch (SocketException e) {
         throw new UdpDataSource.UdpDataSourceException(e);
      }

      this.opened = true;
      this.transferStarted(dataSpec);
      // -1 means the length is unknown, so reading continues until closed.
      return -1L;
   }

   @Override
   public int read(byte[] buffer, int offset, int readLength) throws UdpDataSource.UdpDataSourceException {
      int length;
      // A zero-length request returns 0 at once without receiving a datagram.
      if (readLength == 0) {
         length = 0;
      } else {
         if (this.packetRemaining == 0) {
            try {
               this.socket.receive(this.packet);
            } catch (IOException e) {
               throw new UdpDataSource.UdpDataSourceException(e);
            }

            this.packetRemaining = this.packet.getLength();
            // Reported once per datagram, for its full length, not per read call.
            this.bytesTransferred(this.packetRemaining);
         }

         length = this.packet.getLength();
         // Example: a 1316-byte datagram with 316 bytes left starts at offset 1000; a 500-byte
         // request copies 316 and leaves 0, so the next read waits for a new datagram.
         int packetOffset = length - this.packetRemaining;
         int bytesToRead = Math.min(this.packetRemaining, readLength);
         System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, bytesToRead);
         this.packetRemaining -= bytesToRead;
         // Returns the bytes copied, never -1, so end of input is never signalled.
         length = bytesToRead;
      }

      return length;
   }

   @Override
   @Nullable
   public Uri getUri() {
      return this.uri;
   }

   @Override
   public void close() {
      this.uri = null;
      if (this.multicastSocket != null) {
         try {
            // A failure to leave the group is ignored so the socket still gets closed below.
            this.multicastSocket.leaveGroup(this.address);
         } catch (IOException e) {
         }

         this.multicastSocket = null;
      }

      if (this.socket != null) {
         this.socket.close();
         this.socket = null;
      }

      this.address = null;
      this.socketAddress = null;
      // Reset so a later open cannot serve bytes left from an old datagram.
      this.packetRemaining = 0;
      // transferEnded is sent only after a successful open, pairing it with the transferStarted
      // call.
      if (this.opened) {
         this.opened = false;
         this.transferEnded();
      }

   }

   /**
    * Wraps every IOException from socket setup, timeouts and receives into one type declared by
    * open and read.
    */
   public static final class UdpDataSourceException extends IOException {
      public UdpDataSourceException(IOException cause) {
         super(cause);
      }
   }
}
