/*
 * Base for screens that lock the orientation to portrait, inflate their layout, bind views with
 * ButterKnife and then run the subclass's initView and initData hooks. Each instance adds itself
 * to ActivityStack on create and removes itself on destroy. Permission requests go through
 * RxPermissions, and ResultObserver sends each result to one of the three overridable callbacks.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

/**
 * BaseActivity
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Unbinder unbinder;

    /**
     * Holds only the latest subscription passed to setDisposable, and onDestroy disposes it.
     */
    public Disposable disposable;

    public final RxPermissions permissions = new RxPermissions(this);

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void onPermissionGranted(String name){}

    public void onPermissionDenied(String name){}

    public void onPermissionRationale(String name){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);

        final boolean isPortrait=true;
        if (isPortrait){
            //强制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }else {
            //强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        setContentView(getLayoutId());
        // Binding comes before initView so bound fields are already set when subclass setup runs.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        if (disposable != null) {
            disposable.dispose();
        }
        ActivityStack.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Emits one result per name; ResultObserver stores the subscription here and calls the
     * matching hook.
     */
    public void requestPermissions(String... name) {
        permissions.requestEach(name).subscribe(new ResultObserver(BaseActivity.this));
    }

    public void navigateTo(Class<?>_class) {
        navigateTo(_class, null);
    }

    public void navigateTo(Class<?>_class, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, _class);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public static Disposable setDisposable(BaseActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

}
