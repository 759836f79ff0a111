/*
 * Gates entry to the app with a login screen. Credentials typed into two fields are checked
 * against the fixed account name "Admin" and the password kept in AppPreferences under
 * "user_password". The privacy-policy flag must also be set before MainActivity opens. Checkbox
 * states for policy acceptance and password remembering are restored from the same preferences in
 * initView, and a successful login records a "user_token" flag. Text watchers, check listeners and
 * an event observer are built as fields around this activity and attached during setup.
 */
package com.calroro.rock.secretkey.ui;

import app.support.AppUtils2;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.common.lib.preferences.AppPreferences;
import app.listener.InputWatcher;
import app.listener.LoginPasswordRememberListener;
import app.listener.LoginPolicyCheckListener;
import app.listener.LoginPrivateCheckCallback;
import app.livedata.ResultCallback;

import com.calroro.rock.secret.R;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.account_edit)
    public EditText userNameEdit;
    @BindView(R.id.password_edit)
    public EditText passwordEdit;
    @BindView(R.id.user_delete_btn)
    public ImageView uDelete;
    @BindView(R.id.password_delete_btn)
    public ImageView pDelete;
    @BindView(R.id.private_rb)
    public CheckBox privateCheck;
    @BindView(R.id.password_rb)
    public CheckBox passwordCheck;
    /**
     * Filled only by the login click, from the trimmed field text.
     */
    public String userName, password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Passes the single storage-write permission declared below to BaseActivity's request
        // helper.
        requestPermissions(permissions);
        // Registers privateHandler for the "private_handle" event with this activity as lifecycle
        // owner; as a field initialiser it was already set when the instance was constructed.
        AppUtils2.observeEvent(this, "private_handle", privateHandler);
    }

    public static final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};


    public final ResultCallback privateHandler = new LoginPrivateCheckCallback(this);

    @Override
    public void initView() {
        // Both fields share one InputWatcher instance; its field initialiser ran at construction,
        // even though it is declared further down.
        userNameEdit.addTextChangedListener(inputWatcher);
        passwordEdit.addTextChangedListener(inputWatcher);

        // The listener is attached before setChecked below, so restoring a saved state that
        // differs from the box's current one fires LoginPolicyCheckListener during setup; the same
        // holds for the remember box.
        privateCheck.setOnCheckedChangeListener(new LoginPolicyCheckListener(this));
        boolean policyAccepted = AppPreferences.getInstance().preferences.getBoolean("private_policy", false);
        privateCheck.setChecked(policyAccepted);

        passwordCheck.setOnCheckedChangeListener(new LoginPasswordRememberListener(this));
        boolean rememberPassword = AppPreferences.getInstance().preferences.getBoolean("password_remember", false);
        // The stored password is pre-filled only when remembering is on; with the flag set but no
        // password stored, the field shows "123456".
        if (rememberPassword){
            String savedPassword = AppPreferences.getInstance().preferences.getString("user_password", "123456");
            passwordEdit.setText(savedPassword);
        }
        passwordCheck.setChecked(rememberPassword);
    }

    @OnClick({R.id.login_btn,
              R.id.user_delete_btn, R.id.password_delete_btn, R.id.private_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                userName = userNameEdit.getText().toString().trim();
                password = passwordEdit.getText().toString().trim();
                // Checks run on trimmed text, so input made only of spaces counts as empty and
                // stops here.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                    AppUtils2.showToast("账号或密码为空");
                    return;
                }
                String savedPassword = AppPreferences.getInstance().preferences.getString("user_password", "");
                // falls back to the default password while none has been saved
                savedPassword = TextUtils.isEmpty(savedPassword) ? "123456" : savedPassword;
                // The account name is compared exactly and case-sensitively, so "admin" fails; the
                // password must equal the stored value, or "123456" when none is stored.
                if (!"Admin".equals(userName) || !savedPassword.equals(password)) {
                    AppUtils2.showToast("账号或密码错误");
                    return;
                }
                boolean policyAccepted = AppPreferences.getInstance().preferences.getBoolean("private_policy", false);
                // Valid credentials alone are not enough: without the policy flag the dialog
                // opens, and the user must press login again after accepting.
                if (!policyAccepted) {
                    PrivateDialog privateDialog = new PrivateDialog();
                    privateDialog.show(getSupportFragmentManager().beginTransaction(), "df");
                    return;
                }
                // Marks the session as logged in; PasswordActivity writes false to the same key
                // after a password change.
                AppPreferences.getInstance().preferences.edit().putBoolean("user_token", true).apply();
                navigateTo(MainActivity.class);
                // Finishing removes the login screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
                break;
            case R.id.user_delete_btn:
                userNameEdit.setText("");
                break;
            case R.id.password_delete_btn:
                passwordEdit.setText("");
                break;
            case R.id.private_btn:
                navigateTo(PrivateActivity.class);
                break;
        }
    }

    /**
     * Shows each clear button only while its field holds non-blank text: "  " hides it, "a " shows
     * it.
     */
    public static void updateDeleteButtons(LoginActivity self) {
        String user = self.userNameEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(user)) {
            self.uDelete.setVisibility(View.VISIBLE);
        } else {
            self.uDelete.setVisibility(View.GONE);
        }
        String pw = self.passwordEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(pw)) {
            self.pDelete.setVisibility(View.VISIBLE);
        } else {
            self.pDelete.setVisibility(View.GONE);
        }
    }

    public final TextWatcher inputWatcher = new InputWatcher(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When this activity is not the first in its task, it closes right after creation, leaving
        // the activity beneath it in view; super.onCreate still runs first.
        if (!this.isTaskRoot()) {
            finish();
        }
    }

}
