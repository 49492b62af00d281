package app.toolbar.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment that logs each lifecycle callback under the StormClean tag, with the class name as
 * prefix.
 */
public class LogFragment extends Fragment {
    /**
     * Built during field initialization, so it uses the runtime subclass name.
     */
    public final String tag = new StringBuilder(" LogFragment--").append(getClass().getSimpleName()).toString();

    public void R(Context context) {
        super.R(context);
        Log.d("StormClean", this.tag + " , " + " onAttach ... ");
    }

    public void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        Log.d("StormClean", this.tag + " , " + " onCreate ... ");
    }

    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("StormClean", this.tag + " , " + " onCreateView ... ");
        // Inflates the layout id stored in T when it is nonzero; otherwise the fragment has no
        // view.
        int layoutRes = this.T;
        if (layoutRes != 0) {
            return inflater.inflate(layoutRes, container, false);
        }
        return null;
    }

    public void O(Bundle savedInstanceState) {
        // The override sets D directly instead of calling super, so D must be set on every one of
        // these callbacks.
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onActivityCreated ... ");
    }

    public void m0() {
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onStart ... ");
    }

    public void p0(Bundle savedInstanceState) {
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onViewStateRestored ... ");
    }

    public void k0() {
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onResume ... ");
    }

    /**
     * Only logs; it does not call super.
     */
    public void c0(boolean hidden) {
        Log.d("StormClean", this.tag + " , " + " onHiddenChanged ... hidden = " + hidden);
    }

    public void F0(boolean isVisibleToUser) {
        super.F0(isVisibleToUser);
        Log.d("StormClean", this.tag + " , " + " setUserVisibleHint ... isVisibleToUser = " + isVisibleToUser);
    }

    public void g0() {
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onPause ... ");
    }

    /**
     * Logs only and saves no state of its own.
     */
    public void l0(Bundle outState) {
        Log.d("StormClean", this.tag + " , " + " onSaveInstanceState ... ");
    }

    public void n0() {
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onStop ... ");
    }

    public void Z() {
        this.D = true;
        Log.d("StormClean", this.tag + " ,  onDestroyView ... ");
        // Subclasses use this hook for view teardown work.
        onViewDestroyed();
    }

    public void onViewDestroyed() {
    }

    public void Y() {
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onDestroy ... ");
    }

    public void a0() {
        this.D = true;
        Log.d("StormClean", this.tag + " , " + " onDetach ... ");
    }

    public void o0(View view, Bundle savedInstanceState) {
        Log.d("StormClean", this.tag + " , " + " onViewCreated ... ");
    }
}
