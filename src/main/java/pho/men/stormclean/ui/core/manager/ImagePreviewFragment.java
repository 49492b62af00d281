/*
 * Shows the media list of the activity-scoped MediaManagerViewModel as swipeable full-screen
 * images, starting at the position given by the args_extra_value argument. A checkbox inflated
 * into the toolbar mirrors the selected flag of the current image: the page listener stores the
 * position and sets the box from that item. The image list, the pager adapter and the checkbox are
 * each built once per fragment instance on first access. The list is therefore a snapshot of
 * mediaList's value at that moment, and later values are not shown. The toolbar back action pops
 * the navigation back stack.
 */
package pho.men.stormclean.ui.core.manager;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import app.util.AppHelpers;

import androidx.viewpager.widget.ViewPager;

import app.toolbar.binding.BaseFragment;
import app.model.FileItem;
import app.model.MediaFile;
import app.media.manager.MediaCheckChangeListener;
import app.media.manager.MediaManagerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;
import pho.men.stormclean.toolkit.widget.AToolbar;

public final class ImagePreviewFragment extends BaseFragment {

    /**
     * Index of the shown page. It is set from the arguments in onViewCreated and updated on every
     * page change.
     */
    public int currentPosition;
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaManagerViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));

    /**
     * Falls back to an empty list when mediaList has no value yet, which leaves the pager with no
     * pages.
     */
    public final Lazy imageList = LazyKt.lazy(new ImageListProvider());

    public final Lazy pagerAdapter = LazyKt.lazy(new PagerAdapterProvider());

    /**
     * Null when the inflated layout root is not a CheckBox; the page listener then has nothing to
     * sync.
     */
    public final Lazy checkBox = LazyKt.lazy(new ImagePreviewBinder(this));

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            ImagePreviewFragment fragment = ImagePreviewFragment.this;
            fragment.currentPosition = position;

            CheckBox box = (CheckBox) fragment.checkBox.getValue();
            if (box != null) {
                List images = ImagePreviewFragment.getImageList(ImagePreviewFragment.this);
                Intrinsics.checkNotNullExpressionValue(images, "mImageList");
                // getOrNull yields null for a position outside the list, such as position 5 with 3
                // images, and the box is then unchecked.
                FileItem item = (MediaFile) CollectionsKt.getOrNull(images, position);
                box.setChecked(item != null ? item.selected : false);
            }
        }
    };
    /**
     * View id cache for this fragment, cleared in onViewDestroyed.
     */
    public HashMap viewCache;

    public static final List getImageList(ImagePreviewFragment fragment) {
        return (List) fragment.imageList.getValue();
    }

    public static final AToolbar toolbarOf(ImagePreviewFragment fragment) {
        // Exposes the inherited toolbar so the binder can pass it as the inflate parent.
        return fragment.toolbar;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }

        super.onViewCreated(view, bundle);

        toolbarHost.setBackVisible(true);
        CheckBox checkBoxInstance = (CheckBox) this.checkBox.getValue();
        // The same lazily built checkbox is handed to the toolbar each time the view is created.
        toolbarHost.setToolbarSubMenuView(checkBoxInstance);

        // 添加回退动作
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NavHostFragment.findNavController(ImagePreviewFragment.this).popBackStack();
            }
        };
        toolbarHost.addMenuAction(R.drawable.ic_back_white, onClickListener);

        Bundle arguments = this.getArguments();
        // A missing argument bundle or a missing key starts the pager at page 0.
        this.currentPosition = arguments != null ? arguments.getInt("args_extra_value") : 0;
        int pagerId = R.id.vp_image_preview;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View pagerView = (View) viewCache.get(pagerId);
        if (pagerView == null) {
            View fragmentView = getView();
            if (fragmentView != null) {
                pagerView = fragmentView.findViewById(pagerId);
                viewCache.put(pagerId, pagerView);
            }
        }
        ViewPager vpImagePreview = (ViewPager) pagerView;
        // The lazy adapter instance is reused across view recreations.
        vpImagePreview.setAdapter((ImagePreviewPagerAdapter) this.pagerAdapter.getValue());
        // Set before the listener is added, so this jump fires no onPageSelected on it.
        vpImagePreview.setCurrentItem(this.currentPosition);
        ViewPager.OnPageChangeListener listener = this.pageChangeListener;
        // The listener is appended, so each view creation adds one more registration.
        vpImagePreview.addOnPageChangeListener(listener);

        // Syncs the checkbox with the starting page by hand, since the listener was not yet
        // registered when setCurrentItem ran.
        this.pageChangeListener.onPageSelected(this.currentPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public String getToolbarTitle(Context context) {
        return "";
    }

    @Override
    public int getToolbarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cached pager view after the base teardown.
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private final class ImageListProvider extends Lambda<List<? extends MediaFile>> implements Function0<List<? extends MediaFile>> {
        ImageListProvider() {
            super(0);
        }

        @Override
        public List<? extends MediaFile> invoke() {
            // Reads the LiveData's current value once. This fragment does not observe it.
            List<MediaFile> data = ((MediaManagerViewModel) ImagePreviewFragment.this.viewModel.getValue()).mediaList.getValue();
            return data != null ? data : CollectionsKt.emptyList();
        }
    }

    private final class PagerAdapterProvider extends Lambda<ImagePreviewPagerAdapter> implements Function0<ImagePreviewPagerAdapter> {
        PagerAdapterProvider() {
            super(0);
        }

        @Override
        public ImagePreviewPagerAdapter invoke() {
            return new ImagePreviewPagerAdapter();
        }
    }

    /**
     * One page per image, each an ImageView of that image.
     */
    public final class ImagePreviewPagerAdapter extends PagerAdapter {
        public ImagePreviewPagerAdapter() {
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds a fresh ImageView per page. The view itself is returned as the page key,
            // which isViewFromObject matches by identity.
            ImageView imageView = new ImageView(container.getContext());
            AppHelpers.showPreview(imageView, ((MediaFile) ImagePreviewFragment.getImageList(ImagePreviewFragment.this).get(position)).path);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object == null) {
                Intrinsics.checkNotNullParameter(object, "object");
                throw null;
            }

            // Removes the page view that instantiateItem added.
            container.removeView((View) (!(object instanceof View) ? null : object));
        }

        @Override
        public int getCount() {
            // Counts the same lazy list that instantiateItem indexes, so positions stay within its
            // bounds.
            return ImagePreviewFragment.getImageList(ImagePreviewFragment.this).size();
        }
    }

    public static final class ImagePreviewBinder extends Lambda<CheckBox> implements Function0<CheckBox> {
        public final ImagePreviewFragment fragment;

        ImagePreviewBinder(ImagePreviewFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public CheckBox invoke() {
            // The toolbar is passed only for layout parameters. With attachToRoot false the
            // checkbox is not added here; onViewCreated hands it to the toolbar host.
            View view = fragment.getLayoutInflater().inflate(R.layout.layout_select_checkbox, ImagePreviewFragment.toolbarOf(fragment), false);
            if (!(view instanceof CheckBox)) {
                view = null;
            }
            CheckBox checkBox = (CheckBox) view;
            if (checkBox != null) {
                // The change listener receives this binder, which holds the fragment.
                checkBox.setOnCheckedChangeListener(new MediaCheckChangeListener(this));
            }
            return checkBox;
        }
    }

}
