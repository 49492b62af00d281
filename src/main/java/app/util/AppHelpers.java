package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import app.model.FileItem;
import app.model.ScanResultFile;
import app.model.function.BaseFunctionConfig;
import app.model.function.MainFunction;
import app.prefs.StormPrefs;
import kotlin.Lazy;

/**
 * The app's shared helpers, under the name its callers use.
 */
public final class AppHelpers {

    /** Whether a chat-app media kind is the image kind (ScanResultFile type 2). */
    public static boolean isImageType(int type) {
        return type == 2;
    }

    /** Whether a chat-app media kind is the video kind (ScanResultFile type 3). */
    public static boolean isVideoType(int type) {
        return type == 3;
    }

    /** Shows the image file at the path, decoded at no more than the view's size. */
    public static void showPreview(ImageView view, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's dimensions into options and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The view may not be laid out yet and report width 0, so 120dp is the floor.
        int target = Math.max(view.getWidth(), dpToPx(120f));
        // Example: a 4000x3000 image with target 360 gives 3000/360 = 8. The value is never below
        // 1, even when the bounds could not be read.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / target);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        view.setImageBitmap(bitmap);
    }

    /** Sends an analytics event with its parameters. */
    public static void sendEvent(Context context, String eventId, Map<String, String> params) {
        MobclickAgent.onEvent(context, eventId, params);
    }

    /** The title of a junk-scan category. */
    public static String categoryName(int itemType) {
        // Any type outside 11 to 14 falls into the "other" category.
        switch (itemType) {
            case 11:
                return "应用缓存";
            case 12:
                return "日志文件";
            case 13:
                return "安装包";
            case 14:
                return "临时文件";
            default:
                return "其他";
        }
    }

    /** Whether ads are switched on in the settings. */
    public static boolean isAdEnabled(Context context) {
        return StormPrefs.isAdEnabled(context);
    }

    /** Density-independent pixels to pixels. */
    public static int dpToPx(float dp) {
        // Rounds half up: at density 1.5, 3dp is 4.5 + 0.5, which gives 5px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The function with that id, or null. */
    public static MainFunction findFunction(int functionId) {
        // The groups are searched in this order; if an id repeats, the first match wins.
        for (Lazy group : new Lazy[]{MainFunction.GROUP_CLEAN, MainFunction.GROUP_SECURITY, MainFunction.GROUP_TOOLS}) {
            for (MainFunction function : (List<MainFunction>) group.getValue()) {
                if (function.functionId == functionId) {
                    return function;
                }
            }
        }
        return null;
    }

    /** The total size of the files of that type. */
    public static long totalSize(List<ScanResultFile> results, int itemType) {
        // The sum is kept as a long, so totals above 2 GB do not overflow.
        long size = 0;
        for (ScanResultFile result : results) {
            if (result.itemType == itemType) {
                for (FileItem file : result.files) {
                    size += file.sizeBytes;
                }
            }
        }
        return size;
    }

    /** Whether a card is an ad slot. */
    public static boolean isAdCard(BaseFunctionConfig config) {
        // Priority 5 marks an ad slot; the clean tab test counts ad cards the same way.
        return config.functionPriority == 5;
    }
}
