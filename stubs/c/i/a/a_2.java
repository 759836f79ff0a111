/*
 * Stands in for the RxPermissions library's Permission: a permission's name, whether the app holds
 * it, and whether a rationale should be shown for it.
 */
package c.i.a;

public class a_2 {

    public final String a;

    public final boolean b;

    public final boolean c_4;

    public a_2(String name, boolean granted, boolean shouldShowRationale) {
        this.a = name;
        this.b = granted;
        this.c_4 = shouldShowRationale;
    }
}
