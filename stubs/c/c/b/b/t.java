/*
 * Stands in for Gson's JsonReaderInternalAccess: a(reader) turns the name the reader is at into a
 * value.
 */
package c.c.b.b;

import c.c.b.d.b_2;

public abstract class t {
    public abstract void a(b_2 reader);
}
