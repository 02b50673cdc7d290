/*
 * Static helpers plus three shared instances serving several interfaces: a mapper from integer key
 * status to a code shifted by one, a builder that turns a spec's grouped key entries into an n32
 * keyset, and a lookup that finds the first NavController reachable from a view. The overrides
 * parse JSON into k40, read a value from y9_2.s and call s() on a zm0.
 */
package app.core;

import android.view.View;

import navigation.NavController;
import navigation.f0_2;
import navigation.g0_2;

import ads2.dp0;
import ads2.dz1;
import ads2.fz;
import ads2.k32;
import ads2.k40;
import ads2.m32;
import ads2.n32;
import ads2.oq;
import ads2.ti0;
import ads2.uy1;
import ads2.y71;
import ads2.yp0;
import ads2.zm0;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

import m5.y9_2;

import oa.Symbol;

import org.json.JSONObject;

import r5.h1_2;
import r5.j1;

public class NavHelper implements dp0, fz, h1_2 {

    public static final NavHelper FIRST_INSTANCE = new NavHelper();
    public static final yp0 STATUS_PARSER = new yp0(0);
    public static final ti0 TYPE_FACTORY = new ti0(2);
    public static final NavHelper SECOND_INSTANCE = new NavHelper();

    static {
        // created and discarded at this point of the class initialisation
        new oq(0);
    }

    public static final Symbol NO_DECISION_KEY = new Symbol("NO_DECISION");
    public static final NavHelper THIRD_INSTANCE = new NavHelper();

    /**
     * Shifts 0..3 up by one, e.g. 2 gives 3; any other input, negatives included, gives 0.
     */
    public static int convertKeyStatus(int status) {
        if (status == 0) return 1;
        if (status == 1) return 2;
        if (status == 2) return 3;
        return status == 3 ? 4 : 0;
    }

    /**
     * Each builder step first checks that builder.a is still non-null, since a null list means
     * build() has already run. Every entry's e must be 3, 4 or 5, mapping to uy1.b, c and d; any
     * other value aborts the whole build.
     */
    public static n32 buildKeyset(y71 spec) {
        a3.c_2 builder = new a3.c_2(1);
        k32 annotations = (k32) spec.u;
        if ((ArrayList) builder.a == null) {
            throw new IllegalStateException("setAnnotations cannot be called after build()");
        }
        builder.b = annotations;
        for (Object group : ((ConcurrentMap) spec.r).values()) {
            for (dz1 info : (List<dz1>) group) {
                uy1 keyStatus;
                switch (info.e - 2) {
                    case 1: keyStatus = uy1.b; break;
                    case 2: keyStatus = uy1.c; break;
                    case 3: keyStatus = uy1.d; break;
                    default: throw new IllegalStateException("Unknown key status");
                }
                ArrayList entries = (ArrayList) builder.a;
                if (entries == null) {
                    throw new IllegalStateException("addEntry cannot be called after build()");
                }
                entries.add(new m32(keyStatus, info.c, info.d));
            }
        }
        // The primary key id is set only when spec.s is present; otherwise it is left untouched
        // here.
        dz1 primary = (dz1) spec.s;
        if (primary != null) {
            int primaryId = primary.c;
            if ((ArrayList) builder.a == null) {
                throw new IllegalStateException("setPrimaryKeyId cannot be called after build()");
            }
            builder.c = primaryId;
        }
        try {
            // A GeneralSecurityException from building is rethrown unchecked, so callers see
            // IllegalStateException.
            return builder.c();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes only the first element produced from view through f0_2.s and g0_2.s; an empty chain or
     * a null first element both end in IllegalStateException naming the view.
     */
    public static final NavController findNavController(View view) {
        ia.e_2 parents = ia.f_2.g(view, f0_2.s);
        ia.k_2 mapped = new ia.k_2<>(parents, g0_2.s);
        ia.c_2 iterable = new ia.c_2<>(mapped);
        ia.c_2.a iterator = new ia.c_2.a(iterable);
        NavController result = (NavController) (!iterator.hasNext() ? null : iterator.next());
        if (result == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return result;
    }

    @Override
    public Object zza_4() {
        List ignored = j1.a;
        return y9_2.s.zza_3().v();
    }

    @Override
    public Object a(JSONObject json) {
        return new k40(json);
    }

    @Override
    public void d(Object obj) {
        ((zm0) obj).s();
    }
}
