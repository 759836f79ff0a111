/*
 * Starts a new mutable StringBuilder that holds a copy of the given text.
 */
package common.base.util.text;

public class StringUtils {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
