/*
 * Stands in for the XPopup library's pick listener (OnSelectListener): told the position and the
 * text of the row that was tapped.
 */
package c.g.b.e;

public interface c_2 {
    void a(int position, String text);
}
