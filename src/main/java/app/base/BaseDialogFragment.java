package app.base;

import a.l.a.f_2;
import a.l.a.k;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rendanex.common.R;

/**
 * BaseDialogFragment
 */
public abstract class BaseDialogFragment extends f_2 {

  public Unbinder unbinder;

  public boolean cancelable=false;

  public boolean canceledOnTouchOutside=false;

  public abstract int getLayoutId();

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract void initView();

  public abstract void initData();

  public View rootView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(getLayoutId(), container, false);
    // Fully transparent background, so only the inflated layout is drawn.
    j.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    getActivity();
    unbinder = ButterKnife.bind(this, rootView);
    initView();
    initData();
    return rootView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int theme = R.style.NoticeDialogStyle;
    // normal dialog style with the notice dialog theme
    e = 0;
    int style = e;
    // e was set to 0 just above, so this branch never runs.
    if (style == 2 || style == 3) {
      f = android.R.style.Theme_Panel;
    }
    // The theme resource, when nonzero, replaces any value assigned to f above.
    if (theme != 0) {
      f = theme;
    }
    String tag = getClass().getSimpleName();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // attach the content view, owner and listeners to the dialog without calling super
    mCalled = true;
    if (h) {
      View view = mView;
      if (view != null) {
        // A view that already has a parent cannot become dialog content.
        if (view.getParent() != null) {
          throw new IllegalStateException(
                  "DialogFragment can not be attached to a container view");
        }
        j.setContentView(view);
      }
      k activity = getActivity();
      if (activity != null) {
        j.setOwnerActivity(activity);
      }
      j.setCancelable(g);
      j.setOnCancelListener(c_4);
      j.setOnDismissListener(d);
      // Restores saved dialog state under this key when the fragment is recreated.
      if (savedInstanceState != null) {
        Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
        if (dialogState != null) {
          j.onRestoreInstanceState(dialogState);
        }
      }
    }

    // Size and position are applied after content is attached; getWidth and getHeight go straight
    // into the layout params, so MATCH_PARENT and WRAP_CONTENT are accepted.
    Window window = j.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = getWidth();
    lp.height = getHeight();
    window.setAttributes(lp);

    // These run last, so they override the earlier setCancelable(g).
    j.setCancelable(cancelable);
    j.setCanceledOnTouchOutside(canceledOnTouchOutside);
  }

  @Override
  public void onDestroyView() {
    mCalled = true;
    Dialog dialog = j;
    if (dialog != null) {
      k = true;
      // The listener is cleared before dismiss so dismiss does not invoke it; onDismiss is then
      // called directly only when l is false.
      dialog.setOnDismissListener(null);
      j.dismiss();
      if (!l) {
        onDismiss(j);
      }
      j = null;
    }
    // unbinder is set in onCreateView, so that must have run first.
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    // Marks the call as handled without running the base onResume, so the super-call check still
    // passes.
    mCalled = true;
  }

}
