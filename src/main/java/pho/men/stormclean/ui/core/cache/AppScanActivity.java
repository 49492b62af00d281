/*
 * Runs the scan flow for one cleaning function, chosen by the int extra "args_extra_value" in the
 * launching intent. initViews stores the matching function in a ScanViewModel kept in this
 * activity's ViewModelStore, where the fragments of the flow can reach the same instance. It then
 * sets the toolbar title and picks the start fragment of the navigation graph from that id. The
 * activity result starts as canceled, and the toolbar menu action either finishes the activity or
 * shows a prompt dialog.
 */
package pho.men.stormclean.ui.core.cache;

import android.app.Activity;
import androidx.navigation.Navigation;
import kotlin.LazyKt;
import kotlin.Lazy;
import app.util.AppHelpers;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.toolbar.binding.BaseActivity;
import app.model.function.ContactCleanFunction;
import app.model.function.JunkScanFunction;
import app.model.function.MainFunction;
import app.cache.dialog.ScanDialogInitializer;
import app.cache.dialog.ScanViewModel;
import app.dialog.prompt.PromptDialog;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;

public final class AppScanActivity extends BaseActivity {
    /**
     * Made on its first getValue() and kept in this activity's ViewModelStore, so it outlives
     * configuration changes and is shared with fragments that read the activity's store.
     */
    public final Lazy viewModelLazy;
    /**
     * The lambda runs once; later reads return the cached Integer even if the activity's intent is
     * replaced afterwards.
     */
    public final Lazy extraValueLazy;

    public AppScanActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // ViewModelLazy takes the class, then the store producer, then the factory producer; none
        // of them runs until the first getValue().
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ScanViewModel.class), new ViewModelStoreProvider(this), factoryProvider);

        // Reads the function id handed over by the caller, on first access
        final class ExtraValueProvider extends Lambda<Integer> implements Function0<Integer> {
            ExtraValueProvider() {
                super(0);
            }

            @Override
            public Integer invoke() {
                // Gives -1 when the caller sent no such extra.
                return AppScanActivity.this.getIntent().getIntExtra("args_extra_value", -1);
            }
        }
        this.extraValueLazy = LazyKt.lazy(new ExtraValueProvider());
    }

    public final int getExtraValue() {
        // Unboxes the lazily cached Integer, so only the first call touches the intent.
        return ((Number) this.extraValueLazy.getValue()).intValue();
    }

    /**
     * Toolbar menu handler: on the dialog destination it closes the whole activity, and on any
     * other destination it shows a prompt built by ScanDialogInitializer.
     */
    public static final void handleNavigationClick(AppScanActivity appScanActivity) {
        NavDestination destination = Navigation.findNavController(appScanActivity, R.id.nav_host_fragment).getCurrentDestination();
        Integer destinationId = null;
        if (destination != null) {
            destinationId = Integer.valueOf(destination.getId());
        }
        if (destinationId != null && destinationId.intValue() == R.id.destDialog) {
            appScanActivity.finish();
            return;
        }
        // Any prompt already showing is dismissed first, so the dialog field holds at most one
        // open prompt.
        Dialog dialog = appScanActivity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        PromptDialog prompt = PromptDialog.create(appScanActivity, new ScanDialogInitializer(appScanActivity));
        prompt.showDialog();
        appScanActivity.dialog = prompt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_scan;
    }

    @Override
    public int getToolbarColor() {
        return getResources().getColor(R.color.color_scan_toolbar);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // RESULT_CANCELED stays in place unless the result screen later replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        getExtraValue();
        ScanViewModel scanViewModel = (ScanViewModel) this.viewModelLazy.getValue();
        int functionId = getExtraValue();
        if (scanViewModel != null) {
            // Result screens read cacheKind from this shared view model to pick their texts and
            // analytics events.
            scanViewModel.cacheKind = AppHelpers.findFunction(functionId);
            // The back arrow is hidden; the menu action set below becomes the toolbar's exit path.
            this.toolbarHost.setBackVisible(false);
            MainFunction mainFunction = ((ScanViewModel) this.viewModelLazy.getValue()).cacheKind;
            // The title is set only when the id matched a function, so a null lookup result leaves
            // the default title.
            if (mainFunction != null) {
                this.toolbarHost.setTitleRes(mainFunction.functionName);
            }
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppScanActivity.handleNavigationClick(AppScanActivity.this);
                }
            };
            this.toolbarHost.setMenuAction(R.drawable.ic_menu_action, onClickListener);
            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
            int startFunctionId = getExtraValue();
            // Start destination of the scan graph depends on the requested function
            int startDestination = R.id.fragment_memory_scan;
            // For example, the contact-clean id starts at the memory scan fragment, the junk-scan
            // id starts at the all-scan fragment, and any other id starts at the common scan
            // fragment.
            if (startFunctionId != ContactCleanFunction.INSTANCE.functionId) {
                startDestination = startFunctionId == JunkScanFunction.INSTANCE.functionId ? R.id.fragment_all_scan : R.id.fragment_common_scan;
            }
            NavGraph graph = navController.getNavInflater().inflate(R.transition.nav_app_scan);
            // This has to come before setGraph, because setting the graph navigates straight to
            // its start destination.
            graph.setStartDestination(startDestination);
            Intrinsics.checkNotNullExpressionValue(graph, "navInflater.inflate(R.na\u2026 = startNav\n            }");
            // No start arguments are passed to the first fragment.
            navController.setGraph(graph, null);
            return;
        }
        throw null;
    }
}
