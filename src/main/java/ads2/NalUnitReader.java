/*
 * Holds scan state for NAL unit data read from a ByteSource. scanNalUnit does anything only while
 * searching is set: it reads one header byte once that byte falls inside the current chunk.
 */
package ads2;

public final class NalUnitReader {
   public final ByteSource reader;
   public boolean sawStart;
   public int nalType;
   public long lastTimestamp;
   public boolean isNonRef;
   public int remaining;
   public boolean searching;
   public long position;

   public NalUnitReader(ByteSource reader) {
      this.reader = reader;
   }

   public final void scanNalUnit(byte[] data, int offset, int limit) {
      if (this.searching) {
         int remaining = this.remaining;
         // The wanted byte sits one past the chunk start, adjusted by the bytes already counted in
         // remaining. If it lies at or beyond limit, the chunk length is added to remaining and
         // searching stays on.
         int headerIndex = offset + 1 - remaining;
         if (headerIndex < limit) {
            // isNonRef is true when the top two bits of that byte are both zero.
            this.isNonRef = (data[headerIndex] & 192) >> 6 == 0;
            this.searching = false;
         } else {
            this.remaining = remaining + (limit - offset);
         }
      }

   }
}
