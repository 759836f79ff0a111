/*
 * Stands in for the XPopup library's popup position enum; callers name Bottom only.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
