/*
 * Static helpers shared through two instances: a coroutine delay and a runner that hands a
 * suspending block's outcome to a continuation, factories that pass a source through q_2.a with
 * differing scale and flags, flag-driven choices of settings type and client, a FIPS check, a
 * small function-call evaluator, and character and list utilities. A second group keeps offline
 * signals in SQLite: offline_signal_contents holds serialized blobs keyed by timestamp, and
 * offline_signal_statistics holds named counters that updateStatistic increments and the query
 * helpers read back by index. The interface overrides mostly pass JSON through or cast and
 * forward.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import ca.s_2;

import ads.h_2;

import ads.client.t3_2;

import ads2.am1;
import ads2.aq;
import ads2.dp0;
import ads2.eq;
import ads2.fm1;
import ads2.fz;
import ads2.gr;
import ads2.gz;
import ads2.h91;
import ads2.j80;
import ads2.kq;
import ads2.mb2;
import ads2.nb2;
import ads2.nm1;
import ads2.nr;
import ads2.om2;
import ads2.qe0;
import ads2.qx1;
import ads2.s80;
import ads2.so0;
import ads2.t80;
import ads2.tm;
import ads2.to;
import ads2.ug2;
import ads2.w02;
import ads2.xr0;
import ads2.yl1;
import ads2.yr0;
import ads2.z92;

import ga.IntProgression;
import ga.IntRange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.regex.Pattern;

import ka.a0_2;
import ka.b0_2;
import ka.g_2;
import ka.n_2;
import ka.o0_2;
import ka.p0_2;

import m5.j_2;
import m5.r_2;
import m5.t4_2;
import m5.u5_2;
import m5.v5;
import m5.w5_2;
import m5.y9_2;

import oa.Symbol;
import oa.o_2;

import org.json.JSONObject;

import r5.h1_2;
import r5.j1;

import t9.Unit;

import v9.e_2;
import v9.f_2;

import w9.CoroutineSingletons;

import x2.q_2;

public class SignalUtils implements fz, gz, dp0, u5.a_2, h1_2 {

    public static final qe0 PARSER_ONE = new qe0(1);
    public static final SignalUtils INSTANCE = new SignalUtils();
    public static final xr0 SIGNAL_MAPPER = new xr0(0);
    public static final h91 SIGNAL_FACTORY = new h91(0);
    public static final yr0 SIGNAL_REDUCER = new yr0(1);
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final mb2 NULL_CHECKER = new mb2(0);
    public static final nb2 LIST_LOADER = new nb2(0);
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");
    public static final SignalUtils INSTANCE_ALT = new SignalUtils();

    /**
     * Accepts 2 through 36 inclusive; 1 or 37 throws with a message showing the range.
     */
    public static final void checkRadixRange(int radix) {
        IntProgression range = new IntRange(2, 36);
        boolean valid = (2 <= radix && radix <= range.last);
        if (!valid) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    /**
     * Zero or negative durations return Unit at once without suspending. Otherwise a cancellable
     * continuation is resumed after millis by the context's b0_2 element, or a0_2.a when there is
     * none; with Long.MAX_VALUE no resume is scheduled at all.
     */
    public static final Object delay(long millis, v9.d_2 continuation) {
        if (millis <= 0) {
            return Unit.INSTANCE;
        }

        g_2 cancellable = new g_2<>(1, h_2.l(continuation));
        cancellable.s();

        if (millis < Long.MAX_VALUE) {
            b0_2 delayHandler = null;
            f_2.b_2 element = cancellable.v.a(e_2.a_2.r);
            if (element instanceof b0_2) {
                delayHandler = (b0_2) element;
            }
            delayHandler = (delayHandler == null) ? a0_2.a : delayHandler;
            delayHandler.j(millis, cancellable);
        }

        // A still-pending continuation returns the suspension marker so the caller suspends; an
        // already resumed one collapses to Unit.
        Object result = cancellable.r();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Scale is fixed at 1.0 and the last flag is false; the sibling factories differ in wrapper
     * type, scale, the fourth argument and that flag, and with useScaling false
     * createSourceWithScale also uses 1.0.
     */
    public static t2.a_2 createDefaultSource(y2.c_2 source, n2.h_2 options) throws y2.a_2 {
        return new t2.a_2(q_2.a(source, options, 1.0f, b0.a_2.H, false));
    }

    public static t2.b_2 createSourceWithScale(y2.b_2 source, n2.h_2 options, boolean useScaling) throws y2.a_2 {
        float scale = useScaling ? z2.g_2.c() : 1.0f;
        return new t2.b_2(q_2.a(source, options, scale, j4.c_2.z, false));
    }

    public static t2.d_2 createLocalSource(y2.c_2 source, n2.h_2 options) throws y2.a_2 {
        return new t2.d_2(q_2.a(source, options, 1.0f, g4.b_2.Q, false));
    }

    /**
     * Runs block with receiver and continuation, turning any throwable into an n_2 that holds it.
     * A non-suspended result goes to continuation.Q: the marker g4.b_2.J yields the suspension
     * marker, an n_2 rethrows its throwable unchanged, and a p0_2 is unwrapped to its a value when
     * that is non-null.
     */
    public static final Object runSafely(o_2 continuation, o_2 receiver, ba.p block) {
        Object result;
        try {
            s_2.b(2, block);
            result = block.f(receiver, continuation);
        } catch (Throwable e) {
            result = new n_2(e, false);
        }

        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            Object resumed = continuation.Q(result);
            if (resumed != g4.b_2.J) {
                if (resumed instanceof n_2) {
                    throw sneakyThrow(((n_2) resumed).a);
                }
                o0_2 value = null;
                if (resumed instanceof p0_2) {
                    value = ((p0_2) resumed).a;
                }
                if (value != null) {
                    return value;
                }
                return resumed;
            }
        }
        return suspended;
    }

    /**
     * Flag kq.i4 wins over kq.h4: both true gives t80.c, only h4 gives t80.a, neither gives t80.e.
     */
    public static s80 resolveSettingsType() {
        aq flag = kq.i4;
        Object value = f4.p.d.c.a(flag);
        if ((Boolean) value) {
            return t80.c;
        }

        aq flag2 = kq.h4;
        value = f4.p.d.c.a(flag2);
        if ((Boolean) value) {
            return t80.a;
        }

        return t80.e;
    }

    /**
     * A name found in scope must resolve to an m5.h_2, which is invoked with resolver and args;
     * any other value throws. Otherwise only hasOwnProperty is built in: args are checked by
     * t4_2.h, the first is evaluated and turned to a string, and the result is m5.n_2.m if scope
     * has that name, else m5.n_2.n.
     */
    public static m5.n_2 callFunction(j_2 scope, r_2 call, om2 resolver, ArrayList args) {
        if (scope.j(call.r)) {
            m5.n_2 value = scope.c0(call.r);
            if (!(value instanceof m5.h_2)) {
                throw new IllegalArgumentException(String.format("%s is not a function", call.r));
            }
            return ((m5.h_2) value).a(resolver, args);
        } else if ("hasOwnProperty".equals(call.r)) {
            t4_2.h("hasOwnProperty", 1, args);
            String name = resolver.b((m5.n_2) args.get(0)).g();
            if (scope.j(name)) {
                return m5.n_2.m;
            }
            return m5.n_2.n;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", call.r));
        }
    }

    /**
     * For any level other than 1 the result is true unless w02.a() holds, in which case Conscrypt
     * is asked by reflection whether it is a BoringSSL FIPS build; a missing class or method is
     * logged and counts as false. For level 1 the result is the negation of w02.a().
     */
    public static boolean isFipsEnabled(int level) {
        if (level - 1 != 0) {
            if (w02.a()) {
                Boolean boringSslFips;
                try {
                    boringSslFips = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null);
                } catch (Exception e) {
                    w02.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    boringSslFips = Boolean.FALSE;
                }
                if (!boringSslFips) {
                    return false;
                }
            }
            return true;
        }
        return !w02.a();
    }

    /**
     * Only when fm1.a() is true is a flag chosen by serviceId; the switch works on serviceId - 2,
     * so serviceId 7 hits case 5 and uses nr.b. A true flag gives am1; unmatched ids, a false flag
     * or fm1.a() being false give nm1.
     */
    public static yl1 createPlayServicesClient(Context context, int serviceId) {
        gr selector;

        if (fm1.a()) {
            switch (serviceId - 2) {
                case 20:
                case 21:
                    selector = nr.e;
                    break;
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                    selector = nr.c;
                    break;
                case 5:
                    selector = nr.b;
                    break;
                case 4:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    selector = nr.d;
                    break;
                default:
                    selector = null;
                    break;
            }
            if (selector != null) {
                boolean enabled = (Boolean) selector.d();
                if (enabled) {
                    return new am1(context, serviceId);
                }
            }
        }
        return new nm1();
    }

    /**
     * Non-am1 clients come back untouched. An am1 gets d() and k(timeout), then receives the
     * request's G through P only if G is non-empty and wholly matches the pattern read from flag
     * kq.P6.
     */
    public static yl1 createAnalyticsClient(Context context, int serviceId, int timeout, t3_2 request) {
        yl1 client = createPlayServicesClient(context, serviceId);
        if (!(client instanceof am1)) {
            return client;
        }

        client.d();
        client.k(timeout);

        boolean publisherMatches = false;
        String publisherId = request.G;
        if (!TextUtils.isEmpty(publisherId)) {
            eq patternFlag = kq.P6;
            Object pattern = f4.p.d.c.a(patternFlag);
            publisherMatches = Pattern.matches((String) pattern, publisherId);
        }

        if (publisherMatches) {
            client.P(request.G);
        }

        return client;
    }

    /**
     * Checks only the first length slots, so later nulls pass; with length 3 and array[1] null the
     * message carries index 1.
     */
    public static void checkNotNullElements(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(android.support.v4.media.c_2.b("at index ", i));
            }
        }
    }

    @Override
    public Object zza_4() {
        List ignored = j1.a;
        return y9_2.s.zza_3().f();
    }

    /**
     * Uses timestamp as the row key: the update rewrites a matching row, and only when zero rows
     * matched is a new one inserted, so repeating a timestamp replaces its blob instead of adding
     * rows.
     */
    public static void upsertSignal(SQLiteDatabase db, long timestamp, byte[] data) {
        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);
        values.put("serialized_proto_data", data);
        int rows = db.update("offline_signal_contents", values, "timestamp = ?", new String[]{String.valueOf(timestamp)});
        if (rows == 0) {
            db.insert("offline_signal_contents", null, values);
        }
    }

    /**
     * With isEnd false only total_requests rises. With isEnd true completed_requests always rises,
     * and failed_requests also does when success is false; a successful end returns after the
     * first update.
     */
    public static void updateStatistic(SQLiteDatabase db, boolean success, boolean isEnd) {
        String name;
        if (!isEnd) {
            name = String.format(
                    "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    "total_requests");
        } else {
            db.execSQL(String.format(
                    "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    "completed_requests"));
            if (success) {
                return;
            }
            name = String.format(
                    "UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = '%s'",
                    "failed_requests");
        }
        db.execSQL(name);
    }

    /**
     * Maps index 1 to total_requests, 2 to last_successful_request_time, 0 to failed_requests
     * through the check after the switch, and any other index to completed_requests. The caller
     * must close the returned cursor.
     */
    public static Cursor queryStatistic(SQLiteDatabase db, int index) {
        String[] columns = new String[]{"value"};

        String name;
        switch (index) {
            case 1:
                name = "total_requests";
                break;
            case 2:
                name = "last_successful_request_time";
                break;
            default:
                name = "completed_requests";
                break;
        }
        if (index == 0) {
            name = "failed_requests";
        }
        String[] whereArgs = new String[]{name};

        return db.query("offline_signal_statistics", columns, "statistic_name = ?",
                whereArgs, null, null, null);
    }

    public static void insertStatistic(SQLiteDatabase db, String name) {
        ContentValues values = new ContentValues();
        values.put("statistic_name", name);
        values.put("value", 0);
        db.insert("offline_signal_statistics", null, values);
    }

    public static void resetStatistic(SQLiteDatabase db, String name) {
        ContentValues values = new ContentValues();
        values.put("value", 0);
        db.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{name});
    }

    /**
     * Compares upper-case forms first, then the lower-case forms of those, which catches pairs
     * whose upper cases differ but lower cases agree; with ignoreCase, 'a' and 'A' match at the
     * first of these tests.
     */
    public static final boolean charEquals(char c1, char c2, boolean ignoreCase) {
        if (c1 == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }

        char upper1 = Character.toUpperCase(c1);
        char upper2 = Character.toUpperCase(c2);
        if (upper1 == upper2) {
            return true;
        }

        char lower1 = Character.toLowerCase(upper1);
        char lower2 = Character.toLowerCase(upper2);
        return lower1 == lower2;
    }

    /**
     * isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace rejects.
     */
    public static final boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Unlike the other factories, this one always takes its scale from z2.g_2.c() and passes true
     * as the last flag.
     */
    public static t2.e_2 createBitmapSource(y2.c_2 source, n2.h_2 options) throws y2.a_2 {
        return new t2.e_2(q_2.a(source, options, z2.g_2.c(), tm.A, true));
    }

    /**
     * Returns index + 1 for indexes 0 through 5, e.g. 2 gives 3; any other index falls back to 1.
     */
    public static int mapStatisticIndex(int index) {
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Index 2 returns 0 without a query, since getLastSuccessTime reads that counter as a long.
     * Other indexes read only the first matching row, and no row leaves 0.
     */
    public static int getStatisticValue(SQLiteDatabase db, int index) {
        if (index == 2) {
            return 0;
        }

        Cursor cursor = queryStatistic(db, index);
        int result = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            int columnIndex = cursor.getColumnIndexOrThrow("value");
            result = cursor.getInt(columnIndex);
        }
        cursor.close();
        return result;
    }

    /**
     * Values already wrapped as w5_2 or v5 are returned as they are, so no second layer is added;
     * otherwise Serializable inputs get v5 and the rest w5_2.
     */
    public static u5_2 wrapSerializable(u5_2 wrapper) {
        if (!(wrapper instanceof w5_2) && !(wrapper instanceof v5)) {
            if (wrapper instanceof Serializable) {
                return new v5(wrapper);
            } else {
                return new w5_2(wrapper);
            }
        }
        return wrapper;
    }

    public static void reportFailure(qx1 emitter, String message) {
        tm.B(emitter, new ug2(2, message), t80.f);
    }

    public static long getLastSuccessTime(SQLiteDatabase db) {
        Cursor cursor = queryStatistic(db, 2);
        long result = 0;
        if (cursor.getCount() > 0) {
            cursor.moveToNext();
            int columnIndex = cursor.getColumnIndexOrThrow("value");
            result = cursor.getLong(columnIndex);
        }
        cursor.close();
        return result;
    }

    /**
     * Rows are parsed in cursor order with to.F; a row that fails with z92 is logged and skipped,
     * so the list can be shorter than the table.
     */
    public static ArrayList loadSignals(SQLiteDatabase db) {
        ArrayList signals = new ArrayList();
        Cursor cursor = db.query("offline_signal_contents",
                new String[]{"serialized_proto_data"},
                null, null, null, null, null);

        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndexOrThrow("serialized_proto_data");
            byte[] data = cursor.getBlob(columnIndex);
            try {
                Object signal = to.F(data);
                signals.add(signal);
            } catch (z92 e) {
                j80.d("Unable to deserialize proto from offline signals database:");
                j80.d(e.getMessage());
            }
        }
        cursor.close();
        return signals;
    }

    /**
     * Zero gives the shared immutable empty list, which callers must not add to; any other length
     * gives a mutable ArrayList presized to it, and a negative length makes ArrayList throw
     * IllegalArgumentException.
     */
    public static List createList(int length) {
        if (length == 0) {
            return Collections.emptyList();
        } else {
            return new ArrayList(length);
        }
    }

    @Override
    public Object a(JSONObject json) {
        return json;
    }

    @Override
    public void d(Object obj) {
        ((so0) obj).zza();
    }

    /**
     * Logs the task's exception when m() is false; the result is null either way.
     */
    @Override
    public Object e(u5.i_2 task) {
        if (!task.m()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.i());
        }
        return null;
    }

    @Override
    public JSONObject g(Object obj) {
        return (JSONObject) obj;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable
        // propagates as it is, checked or not.
        throw (T) thrown;
    }
}
