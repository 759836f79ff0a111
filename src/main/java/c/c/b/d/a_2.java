package c.c.b.d;

import c.c.b.b.a.h_2;
import c.c.b.b.t;

public class a_2 extends t {

    /**
     * Promote name to value
     *
     * @param reader reader
     */
    @Override
    public void a(b_2 reader) {
        // Readers of type h_2 do the promotion themselves.
        if (reader instanceof h_2) {
            ((h_2) reader).F();
            return;
        }

        int p = reader.i;
        // A zero state is first replaced by the result of m().
        if (p == 0) {
            p = reader.m();
        }
        if (p == 13) {
            reader.i = 9;
        } else if (p == 12) {
            reader.i = 8;
        } else if (p == 14) {
            reader.i = 10;
        } else {
            throw new IllegalStateException("Expected a name but was " + reader.z() + reader.q());
        }
    }
}
