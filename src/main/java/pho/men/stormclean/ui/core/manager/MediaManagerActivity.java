/*
 * Hosts the media manager navigation graph in media_host_fragment. The int extra args_extra_value
 * of the launching intent is read once on first use, or taken as -1 when absent. initViews then
 * passes it to the start destination under the same key when it sets the graph. Up navigation is
 * handled by the same NavController.
 */
package pho.men.stormclean.ui.core.manager;

import androidx.navigation.Navigation;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.core.app.TaskStackBuilder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;

import app.toolbar.binding.BaseActivity;
import app.media.manager.MediaManagerViewModel;

import java.util.ArrayDeque;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;

public final class MediaManagerActivity extends BaseActivity {

    public final Lazy extraValue;

    public MediaManagerActivity() {
        Reflection.getOrCreateKotlinClass(MediaManagerViewModel.class);
        this.extraValue = LazyKt.lazy(new ExtraValueProvider());
    }

    @Override
    public int getToolbarLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_manager;
    }

    /**
     * Up navigation: back through the media graph, or up out of it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.media_host_fragment);
        // navigateUp returns false when the graph has no destination to go up to.
        return navController.navigateUp();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        NavController navController = Navigation.findNavController(this, R.id.media_host_fragment);
        Bundle args = new Bundle();
        args.putInt("args_extra_value", ((Number) this.extraValue.getValue()).intValue());
        // Arguments given to setGraph are delivered to the graph's start destination.
        navController.setGraph(R.transition.nav_media_manager, args);
    }

    private final class ExtraValueProvider extends Lambda<Integer> implements Function0<Integer> {
        ExtraValueProvider() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // getIntExtra returns -1 when the launching intent has no such extra; the lazy holder
            // caches the result.
            return MediaManagerActivity.this.getIntent().getIntExtra("args_extra_value", -1);
        }
    }
}
