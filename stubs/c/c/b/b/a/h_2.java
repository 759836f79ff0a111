/*
 * Stands in for Gson's JsonTreeReader, a reader over a parsed tree: F() turns the name it is at
 * into a value itself.
 */
package c.c.b.b.a;

import c.c.b.d.b_2;

public abstract class h_2 extends b_2 {
    public abstract void F();
}
