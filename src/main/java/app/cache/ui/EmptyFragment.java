/*
 * Shows a FrameLayout built in code instead of inflating a layout, giving a blank placeholder
 * screen with no setup work.
 */
package app.cache.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.toolbar.binding.BaseFragment;

public final class EmptyFragment extends BaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The container and saved state are ignored, and a fresh empty frame is created on each call.
    return new FrameLayout(requireContext());
  }

  public void initLayout() {
  }

  @Override
  public int getLayoutId() {
    // Zero means no layout id; onCreateView builds the view instead.
    return 0;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}
