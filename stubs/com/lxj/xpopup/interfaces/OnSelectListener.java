/*
 * Stands in for the XPopup library's pick listener: told the position and the
 * text of the row that was tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
