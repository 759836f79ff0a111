/*
 * Stands in for the XPopup library's popup settings object (PopupInfo). The callers only create
 * it and hand it to the popup; they set nothing on it.
 */
package c.g.b.b;

public class x {
}
