/*
 * Ticks the login screen's privateCheck box when a result arrives.
 */
package app.listener;

import android.widget.CheckBox;

import app.livedata.ResultCallback;

import com.calroro.rock.secretkey.ui.LoginActivity;

/**
 * 隐私策略同意回调
 * @see com.calroro.rock.secretkey.ui.LoginActivity
 */
public class LoginPrivateCheckCallback implements ResultCallback {
    public final LoginActivity activity;
    public LoginPrivateCheckCallback(LoginActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(Object data) {
        // Only a String result counts; the box is left alone for null or any other type, and also
        // when privateCheck is null.
        if (data instanceof String) {
            CheckBox privateCheck = activity.privateCheck;
            if (privateCheck != null){
                // setChecked notifies the box's change listener only if the state actually
                // changes.
                privateCheck.setChecked(true);
            }
        }
    }
}
