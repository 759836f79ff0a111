/*
 * Base fragment that inflates the subclass layout, binds its views with ButterKnife, runs initView
 * then initData, and unbinds when the view is destroyed.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * BaseUI
 */
public abstract class BaseFragment extends Fragment {

  /**
   * root
   */
  public View rootView;

  public Unbinder unbinder;

  public abstract int getLayoutId();

  public abstract void initView();

  public abstract void initData();


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates through the host activity's context rather than the inflater passed in, and does
    // not attach the view to container.
    rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, rootView);
    initView();
    initData();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

}
