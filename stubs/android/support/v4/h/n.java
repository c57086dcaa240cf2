package android.support.v4.h;

import android.support.v4.util.Pair;

/**
 * Stand-in for the support library's Pair under the short name the skills code uses: the served
 * Pair, with its two values also as the fields a (first) and b (second).
 */
public class n<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public n(F first, S second) {
        super(first, second);
        a = first;
        b = second;
    }
}
