/*
 * Checked IOException carrying only a message, serializable with a fixed version id.
 */
package c.c.b.d;

import java.io.IOException;

/**
 * Json IO Exception
 */
public final class e_2 extends IOException {

    /** id */
    public static final long serialVersionUID = 1L;

    public e_2(String message) {
        super(message);
    }
}
