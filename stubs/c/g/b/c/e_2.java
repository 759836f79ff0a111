/*
 * Stands in for the XPopup library's popup position enum (PopupPosition); callers name Bottom only.
 */
package c.g.b.c;

public enum e_2 {
    Bottom
}
