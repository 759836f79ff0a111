/*
 * Stands in for the XPopup library's popup settings object. The callers only create
 * it and hand it to the popup; they set nothing on it.
 */
package com.lxj.xpopup.core;

public class PopupInfo {
}
