/*
 * Single-method callback that receives an untyped result; the implementations check its type
 * before using it.
 */
package app.livedata;

public interface ResultCallback {
    void onResult(Object result);
}
