/*
 * Holds, for one track format, equal-length arrays of chunk offsets, sizes, timestamps and flags,
 * plus a maximum size and a duration. findKeyframeIndex binary-searches the timestamps for a
 * starting index, then scans forward to the first entry whose lowest flag bit is set. The
 * timestamps must be sorted ascending for the search to be meaningful.
 */
package ads2;

import java.util.Arrays;

public final class ChunkIndex {
   public final TrackFormat format;
   public final int[] sizes;
   public final long[] offsets;
   public final int maximumSize;
   public final long[] timestamps;
   public final int[] flags;
   public final long durationUs;
   public final int chunkCount;

   public final int findKeyframeIndex(long timeUs) {
      long[] timestamps = this.timestamps;
      int index = MediaUtil.sdkInt;
      int searchResult = Arrays.binarySearch(timestamps, timeUs);
      int start;
      // On an exact hit, the loop steps past any run of equal timestamps and starts from the last
      // of them. With {0,10,10,20} and timeUs 10, whichever 10 is found, the start is index 2.
      if (searchResult >= 0) {
         index = searchResult;

         do {
            ++index;
         } while(index < timestamps.length && timestamps[index] == timeUs);

         start = index - 1;
      } else {
         // On a miss, the start is the insertion point, the first entry later than timeUs. With
         // {0,10,10,20} and timeUs 15, the start is 3; with a timeUs past the end it equals the
         // length, so the scan finds nothing.
         start = ~searchResult;
      }

      for(index = start; index < this.timestamps.length; ++index) {
         if ((this.flags[index] & 1) != 0) {
            return index;
         }
      }

      // Returned when no flagged entry lies at or after the start, including for empty arrays.
      return -1;
   }

   /**
    * timestamps sets the reference length: sizes, offsets and flags are each checked against it
    * before anything is stored.
    */
   public ChunkIndex(TrackFormat format, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
      int length = sizes.length;
      int referenceLength = timestamps.length;
      boolean valid;
      if (length == referenceLength) {
         valid = true;
      } else {
         valid = false;
      }

      Checks.checkArgument(valid);
      length = offsets.length;
      if (length == referenceLength) {
         valid = true;
      } else {
         valid = false;
      }

      Checks.checkArgument(valid);
      referenceLength = flags.length;
      if (referenceLength == timestamps.length) {
         valid = true;
      } else {
         valid = false;
      }

      Checks.checkArgument(valid);
      this.format = format;
      this.offsets = offsets;
      this.sizes = sizes;
      this.maximumSize = maximumSize;
      this.timestamps = timestamps;
      this.flags = flags;
      this.durationUs = durationUs;
      // Taken from offsets.length, which the check has just required to equal timestamps.length.
      this.chunkCount = length;
      // ORs a constant into the last entry of the caller's flags array. This object keeps that
      // same array, so the change is seen by both. Empty arrays are left alone.
      if (referenceLength > 0) {
         referenceLength -= 1;
         flags[referenceLength] |= 536870912;
      }

   }
}
