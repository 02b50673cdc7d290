/*
 * Collects event strings into a synchronized in-memory list. Each string is built from a name,
 * code, timestamp and optional suffix. The enabled flag is read once from ClientConfig at
 * construction, but enqueueEvent adds entries without checking it; the clock, logger, storage and
 * executor are only stored here.
 */
package ads2;

import ads.client.ClientConfig;

import android.text.TextUtils;

import androidx.activity.o_2;

import clock.TimeSource;
import logging.EventLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventQueue {
   public final TimeSource clock;
   public final EventLogger logger;
   public final boolean isEnabled;
   /**
    * Wrapped with Collections.synchronizedList so adds from several threads go through one lock.
    */
   public final List pendingEvents = Collections.synchronizedList(new ArrayList());
   public final EventStore storage;
   public final TaskRunner executor;

   public EventQueue(TimeSource clock, EventLogger logger, EventStore storage, TaskRunner executor) {
      this.clock = clock;
      this.logger = logger;
      this.isEnabled = (Boolean)ClientConfig.instance.flags.get(Flags.eventQueueEnabled);
      this.storage = storage;
      this.executor = executor;
   }

   /**
    * The base entry is name, code and timestamp joined by dots, so name "load", code 3 and
    * timestamp 1000 give "load.3.1000".
    */
   public static void enqueueEvent(EventQueue queue, String name, int code, long timestamp, String suffix, Integer extra) {
      StringBuilder builder = new StringBuilder();
      builder.append(name);
      builder.append(".");
      builder.append(code);
      builder.append(".");
      builder.append(timestamp);
      String event = builder.toString();
      if (!TextUtils.isEmpty(suffix)) {
         event = o_2.d(event, ".", suffix);
      }

      String entry = event;
      // extra is appended only when this flag is on, extra is non-null and a non-empty suffix was
      // given. In every other case the entry ends after the suffix step.
      if (((Boolean)ClientConfig.instance.flags.get(Flags.appendEventSuffix)).booleanValue()) {
         if (extra != null) {
            if (!TextUtils.isEmpty(suffix)) {
               StringBuilder extended = new StringBuilder();
               extended.append(event);
               extended.append(".");
               extended.append(extra);
               entry = extended.toString();
            }
         }
      }

      queue.pendingEvents.add(entry);
   }
}
