/*
 * Expects an anonymous subclass of a_2 written with List<String> to keep that type. Its a equals
 * List.class, and toString gives the full generic name. It equals, with an equal hash, another
 * such subclass and a_2.a(List.class, String.class), but not a List<Integer> one. A raw subclass
 * throws.
 */
package com.calroro.rock.secretkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import c.c.b.c.a_2;

import org.junit.Test;

import java.util.List;

public class TypeTokenTest extends AppTestBase {

    @Test
    public void anonymousSubclassHoldsItsTypeArgument() {
        a_2<List<String>> token = new a_2<List<String>>() {};

        assertEquals(List.class, token.a);
        assertEquals("java.util.List<java.lang.String>", token.toString());
        assertEquals(new a_2<List<String>>() {}, token);
        assertEquals(a_2.a(List.class, String.class), token);
        assertEquals(a_2.a(List.class, String.class).hashCode(), token.hashCode());
        assertNotEquals(new a_2<List<Integer>>() {}, token);
        assertThrows(RuntimeException.class, () -> new a_2() {});
    }
}
