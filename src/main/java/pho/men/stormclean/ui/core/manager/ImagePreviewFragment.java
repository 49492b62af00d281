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

import androidx.viewpager.widget.ViewPager;

import app.toolbar.binding.BaseFragment;
import app.model.FileItem;
import app.model.MediaFile;
import app.media.manager.MediaCheckChangeListener;
import app.media.manager.MediaManagerViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.collect.h;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import pho.men.stormclean.R;
import pho.men.stormclean.toolkit.widget.AToolbar;

/**
 * A full-screen pager over the shared media list, with a toolbar checkbox that mirrors the
 * selected state of the current image.
 */
public final class ImagePreviewFragment extends BaseFragment {

    public int currentPosition;
    /**
     * The list is scoped to the activity, so the selection changes made here are seen by the list
     * screen that opened it.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaManagerViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this));

    /**
     * The list is read once, on first access, and later changes to mediaList are not reflected
     * here.
     */
    public final Lazy imageList = LazyKt.lazy(new ImageListProvider());

    public final Lazy pagerAdapter = LazyKt.lazy(new PagerAdapterProvider());

    public final Lazy checkBox = LazyKt.lazy(new CheckBoxProvider());

    /**
     * Keeps currentPosition and the checkbox in sync with the page being shown.
     */
    public final ViewPager.h pageChangeListener = new ViewPager.k_2() {
        @Override
        public void c(int position) {
            ImagePreviewFragment fragment = ImagePreviewFragment.this;
            fragment.currentPosition = position;

            CheckBox box = (CheckBox) fragment.checkBox.getValue();
            if (box != null) {
                List images = ImagePreviewFragment.getImageList(ImagePreviewFragment.this);
                h.b(images, "mImageList");
                // This is a bounds-checked get, so an out-of-range position gives null and leaves
                // the box unchecked.
                FileItem item = (MediaFile) CollectionsKt.getOrNull(images, position);
                box.setChecked(item != null ? item.selected : false);
            }
        }
    };
    public HashMap viewCache;

    public static final List getImageList(ImagePreviewFragment fragment) {
        return (List) fragment.imageList.getValue();
    }

    public static final AToolbar toolbarOf(ImagePreviewFragment fragment) {
        return fragment.toolbar;
    }

    @Override
    public void o0(View view, Bundle bundle) {
        if (view == null) {
            h.f("view");
            throw null;
        }

        super.o0(view, bundle);

        toolbarHost.setBackVisible(true);
        CheckBox checkBoxInstance = (CheckBox) this.checkBox.getValue();
        toolbarHost.setToolbarSubMenuView(checkBoxInstance);

        // 添加回退动作
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NavHostFragment.findNavController(ImagePreviewFragment.this).g();
            }
        };
        toolbarHost.addMenuAction(R.drawable.ic_back_white, onClickListener);

        Bundle arguments = this.f_3;
        // The starting index comes from the arguments. Without arguments it defaults to the first
        // image.
        this.currentPosition = arguments != null ? arguments.getInt("args_extra_value") : 0;
        int pagerId = R.id.vp_image_preview;
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View pagerView = (View) viewCache.get(pagerId);
        if (pagerView == null) {
            View fragmentView = F;
            if (fragmentView != null) {
                pagerView = fragmentView.findViewById(pagerId);
                viewCache.put(pagerId, pagerView);
            }
        }
        ViewPager vpImagePreview = (ViewPager) pagerView;
        // The adapter must be set before setCurrentItem, or the position has no pages to select.
        vpImagePreview.setAdapter((ImagePreviewPagerAdapter) this.pagerAdapter.getValue());
        vpImagePreview.setCurrentItem(this.currentPosition);
        ViewPager.h listener = this.pageChangeListener;
        // The listener list is created on demand and the listener is appended, so each view
        // creation adds one more registration.
        if (vpImagePreview.R == null) {
            vpImagePreview.R = new ArrayList<>();
        }
        vpImagePreview.R.add(listener);

        // The listener is called by hand for the starting page, because setCurrentItem before
        // registration did not notify it.
        this.pageChangeListener.c(this.currentPosition);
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
    public void Z() {
        super.Z();
        onViewDestroyed();
    }

    @Override
    public void onViewDestroyed() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private final class ImageListProvider extends Lambda implements Function0<List<? extends MediaFile>> {
        ImageListProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            List<MediaFile> data = ((MediaManagerViewModel) ImagePreviewFragment.this.viewModel.getValue()).mediaList.d();
            // A missing list falls back to an empty list, so the pager shows zero pages instead of
            // failing.
            return data != null ? data : n.n.d_2.a_4;
        }
    }

    private final class PagerAdapterProvider extends Lambda implements Function0<ImagePreviewPagerAdapter> {
        PagerAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ImagePreviewPagerAdapter();
        }
    }

    /**
     * Only removal of pages and the page count are defined here.
     */
    public final class ImagePreviewPagerAdapter extends PagerAdapter {
        public ImagePreviewPagerAdapter() {
        }


        @Override
        public void a(ViewGroup container, int position, Object object) {
            if (object == null) {
                h.f("object");
                throw null;
            }

            // Objects that are not Views are passed to removeView as null.
            container.removeView((View) (!(object instanceof View) ? null : object));
        }

        @Override
        public int b() {
            return ImagePreviewFragment.getImageList(ImagePreviewFragment.this).size();
        }
    }

    /**
     * The checkbox is inflated against the toolbar but not attached to it, and is handed to the
     * toolbar host. If the layout root is not a CheckBox, it yields null and the fragment skips
     * syncing.
     */
    private final class CheckBoxProvider extends Lambda implements Function0<CheckBox> {
        CheckBoxProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            View inflate = ImagePreviewFragment.this.z().inflate(R.layout.layout_select_checkbox, ImagePreviewFragment.toolbarOf(ImagePreviewFragment.this), false);
            if (!(inflate instanceof CheckBox)) {
                inflate = null;
            }
            CheckBox checkBox = (CheckBox) inflate;
            if (checkBox != null) {
                checkBox.setOnCheckedChangeListener(new MediaCheckChangeListener(this));
            }
            return checkBox;
        }
    }

}
