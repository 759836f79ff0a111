/*
 * Base for centred dialogs with a transparent window background, whose subclasses supply the
 * layout, size and setup hooks. onCreate sets the style, and onCreateView inflates and binds the
 * layout before calling initView and initData. onActivityCreated then sizes the window and applies
 * the two cancel flags.
 */
package app.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rendanex.common.R;

/**
 * BaseDialogFragment
 */
public abstract class BaseDialogFragment extends DialogFragment {

  public Unbinder unbinder;

  /**
   * Both flags default to false, so back presses and outside taps don't close the dialog unless a
   * subclass sets them before onActivityCreated runs.
   */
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
    // Clearing the window background leaves only the inflated layout visible.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    unbinder = ButterKnife.bind(this, rootView);
    initView();
    initData();
    return rootView;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // normal dialog style with the notice dialog theme
    setStyle(STYLE_NORMAL, R.style.NoticeDialogStyle);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // attach the content view, owner and listeners to the dialog
    super.onActivityCreated(savedInstanceState);

    Window window = getDialog().getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    // getWidth and getHeight go straight into the window layout params, so they take pixel sizes
    // or LayoutParams constants such as MATCH_PARENT.
    lp.width = getWidth();
    lp.height = getHeight();
    window.setAttributes(lp);

    // These run last, so they override the dialog's default cancelable flag.
    getDialog().setCancelable(cancelable);
    getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
  }

  @Override
  public void onDestroyView() {
    // dismisses the dialog and lets go of it
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

}
