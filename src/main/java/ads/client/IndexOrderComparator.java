/*
 * Orders strings by their position in RankedValues.ranking. With ranking [x, y], compare(y, x) is
 * 1 - 0 = 1. A string not in the list gets -1 and sorts first.
 */
package ads.client;

import config.RankedValues;

import java.util.Comparator;
import java.util.List;

public final class IndexOrderComparator implements Comparator {
    public static final IndexOrderComparator INSTANCE = new IndexOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        List list = RankedValues.ranking;
        return list.indexOf(str) - list.indexOf(str2);
    }
}
