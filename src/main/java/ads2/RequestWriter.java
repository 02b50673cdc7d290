/*
 * A consumer that casts the accepted listener to PlaybackListener and passes it the stored type
 * through onEvent. Its two constructors fill payload, primary and secondary, either from playback
 * objects or from a string, an item list and a byte array. accept reads only the type field.
 */
package ads2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestWriter implements Consumer {
   public final Object payload;
   public final int type;
   public final Object primary;
   public final Object secondary;

   public RequestWriter(int type, PlaybackPosition primary, PlaybackPosition secondary, PlaybackEvent payload) {
      this.payload = payload;
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
   }

   public RequestWriter(int type, String payload, ArrayList items, byte[] secondary) {
      this.type = type;
      this.payload = payload;
      List list;
      // A null item list becomes an empty list; otherwise a read-only view of the caller's list is
      // kept.
      if (items == null) {
         list = Collections.emptyList();
      } else {
         list = Collections.unmodifiableList(items);
      }

      this.primary = list;
      this.secondary = secondary;
   }

   @Override
   public final void accept(Object listener) {
      int type = this.type;
      ((PlaybackListener)listener).onEvent(type);
   }
}
