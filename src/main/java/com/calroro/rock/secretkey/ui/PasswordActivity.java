/*
 * Lets a signed-in user replace the stored login password. The confirm click trims the three
 * fields and passes them to changePassword. That method checks them in order and writes the new
 * value to the "user_password" preference that LoginActivity compares against. After a change, the
 * "user_token" flag is set false and the screen closes.
 */
package com.calroro.rock.secretkey.ui;

import app.support.AppUtils2;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.lib.preferences.AppPreferences;

import com.calroro.rock.secret.R;

public class PasswordActivity extends BaseActivity {

    @BindView(R.id.old_edit)
    public EditText oldEdit;
    @BindView(R.id.new_edit)
    public EditText newEdit;
    @BindView(R.id.confirm_edit)
    public EditText confirmEdit;
    /**
     * Filled from trimmed field text on each confirm click.
     */
    public String oldPassword, newPassword, confirmPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * Each failed check shows a toast and returns, leaving the stored values unchanged.
     */
    public void changePassword(String oldPass, String newPass, String conPass) {
        if (TextUtils.isEmpty(oldPass) || TextUtils.isEmpty(newPass) || TextUtils.isEmpty(conPass)) {
            AppUtils2.showToast("密码不能为空");
            return;
        }
        // With nothing stored, the old password must be "123456", matching LoginActivity's
        // fallback.
        String savedPassword = AppPreferences.getInstance().preferences.getString("user_password", "123456");
        if (!oldPass.equals(savedPassword)) {
            AppUtils2.showToast("旧密码不正确");
            return;
        }
        // Length is checked on the trimmed value: "abc12" (5 chars) is refused, "abc123" passes.
        if (newPass.length() < 6) {
            AppUtils2.showToast("密码长度太短");
            return;
        }
        // A confirmation mismatch is checked last, after length.
        if (!newPass.equals(conPass)) {
            AppUtils2.showToast("新密码输入不一致");
            return;
        }
        AppPreferences.getInstance().preferences.edit().putString("user_password", newPass).apply();
        AppUtils2.showToast("密码修改成功");
        AppPreferences.getInstance().preferences.edit().putBoolean("user_token", false).apply();
        finish();
    }

    @OnClick({R.id.back_btn, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                oldPassword = oldEdit.getText().toString().trim();
                newPassword = newEdit.getText().toString().trim();
                confirmPassword = confirmEdit.getText().toString().trim();
                changePassword(oldPassword, newPassword, confirmPassword);
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
