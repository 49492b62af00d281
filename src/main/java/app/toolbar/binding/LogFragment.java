/*
 * Fragment base that logs each lifecycle callback under the "StormClean" tag, prefixed with the
 * concrete class's simple name, and otherwise defers to Fragment. onDestroyView also calls the
 * empty onViewDestroyed hook so subclasses can release view-bound state there. onHiddenChanged,
 * onSaveInstanceState and onViewCreated only log.
 */
package app.toolbar.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class LogFragment extends Fragment {
    /**
     * Built at construction from getClass, so it names the concrete subclass, for example "
     * LogFragment--ScanFragment", leading space included.
     */
    public final String tag = new StringBuilder(" LogFragment--").append(getClass().getSimpleName()).toString();

    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d("StormClean", this.tag + " , " + " onAttach ... ");
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("StormClean", this.tag + " , " + " onCreate ... ");
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("StormClean", this.tag + " , " + " onCreateView ... ");
        // Inflates the layout id given to the constructor when it is nonzero; otherwise the
        // fragment has no view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("StormClean", this.tag + " , " + " onActivityCreated ... ");
    }

    public void onStart() {
        super.onStart();
        Log.d("StormClean", this.tag + " , " + " onStart ... ");
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d("StormClean", this.tag + " , " + " onViewStateRestored ... ");
    }

    public void onResume() {
        super.onResume();
        Log.d("StormClean", this.tag + " , " + " onResume ... ");
    }

    /**
     * Runs when show or hide toggles the fragment; here the new state is only logged.
     */
    public void onHiddenChanged(boolean hidden) {
        Log.d("StormClean", this.tag + " , " + " onHiddenChanged ... hidden = " + hidden);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("StormClean", this.tag + " , " + " setUserVisibleHint ... isVisibleToUser = " + isVisibleToUser);
    }

    public void onPause() {
        super.onPause();
        Log.d("StormClean", this.tag + " , " + " onPause ... ");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d("StormClean", this.tag + " , " + " onSaveInstanceState ... ");
    }

    public void onStop() {
        super.onStop();
        Log.d("StormClean", this.tag + " , " + " onStop ... ");
    }

    public void onDestroyView() {
        super.onDestroyView();
        Log.d("StormClean", this.tag + " ,  onDestroyView ... ");
        // Runs after the framework teardown. BaseFragment calls this hook a second time from its
        // own override.
        onViewDestroyed();
    }

    /**
     * Empty by default; subclasses override it rather than onDestroyView to clean up their views.
     */
    public void onViewDestroyed() {
    }

    public void onDestroy() {
        super.onDestroy();
        Log.d("StormClean", this.tag + " , " + " onDestroy ... ");
    }

    public void onDetach() {
        super.onDetach();
        Log.d("StormClean", this.tag + " , " + " onDetach ... ");
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("StormClean", this.tag + " , " + " onViewCreated ... ");
    }
}
