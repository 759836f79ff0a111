/*
 * Stands in for Gson's JsonReader, with only the members c.c.b.d.a_2 uses: i is the peeked state,
 * m() works out the next state, z() names the next token and q() tells where the reader is.
 */
package c.c.b.d;

public abstract class b_2 {

    public int i;

    public abstract int m();

    public abstract Object z();

    public abstract String q();
}
