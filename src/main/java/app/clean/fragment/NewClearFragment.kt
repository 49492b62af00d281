/*
 * Runs the main cleaning screen. It checks storage access, scans chat caches and media files on a
 * background thread, and fills a card list with function cards and ad cards. Each view creation
 * and each resume runs the permission check, which either starts the scan or shows a permission
 * dialog. The scan runs once per view, guarded by a flag that onDestroyView clears. Results go
 * into CacheStore LiveData, and observers registered in onViewCreated receive them along with the
 * card container. A card click opens a screen with request code 100, and a successful result marks
 * the matching card completed.
 */
package app.clean.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cache.CacheStore
import app.cache.CacheScanner
import app.toolbar.binding.BaseFragment
import app.media.MediaQuery
import app.model.function.BaseFunctionConfig
import app.model.function.BatteryFunctionConfig
import app.model.function.ScanFunctionConfig
import app.model.function.StoragePermissionItem
import app.prefs.StormPrefs
import app.ui.card.AdCardView
import app.ui.card.MainCardView
import android.util.Log
import app.ui.permission.PermissionDialog
import pho.men.stormclean.R
import pho.men.stormclean.ui.core.cache.AppScanActivity
import pho.men.stormclean.ui.core.manager.MediaManagerActivity
import pho.men.stormclean.widget.RatioLayout
import pho.men.stormclean.widget.card.CardContainer
import kotlin.math.abs
import kotlin.math.min

class NewClearFragment : BaseFragment() {
    /**
     * Set just before the scan coroutine launches, so repeated resumes and permission callbacks
     * start at most one scan per view.
     */
    private var scanStarted = false

    /**
     * Loaded from StormPrefs in onViewCreated. While it is true, the permission dialog is shown
     * even if access is already granted, and showing the dialog clears it so the next check can
     * scan.
     */
    private var isFirstStart = false

    @get:JvmName("getTitleTextView")
    private val titleView by lazy { layoutInflater.inflate(R.layout.view_tv_title, null) as? TextView }



    override fun onResume() {
        super.onResume()
        checkPermissionAndShowDialog()
    }

    /**
     * Returns early while a dialog is up. Up to Android 10, storage access means every runtime
     * permission in the item's list is granted, which is always true below Android 6. From Android
     * 11 on, it means all-files access.
     */
    private fun checkPermissionAndShowDialog() {
        if (dialog?.isShowing == true) {
            return
        }
        val hasAllFilesPermission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            StoragePermissionItem.INSTANCE.permissionList.all { permission -> Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(requireContext(),permission) == PackageManager.PERMISSION_GRANTED}
        } else {
            Environment.isExternalStorageManager()
        }
        // On a first launch, onViewCreated shows the dialog and clears isFirstStart, then onResume
        // returns at the isShowing check. A later resume with access granted starts the scan.
        if (hasAllFilesPermission && !isFirstStart) {
            startScan()
        } else {
            isFirstStart = false
            val dialog = PermissionDialog(requireActivity(), arrayListOf(StoragePermissionItem.INSTANCE))
            dialog.show()
            this.dialog = dialog
            MobclickAgent.onEvent(requireContext(), "file_access_permission_request")
        }
    }

    /**
     * Holds the card added at the last ad slot, which the scroll listener uses to detect when it
     * comes into view. It stays null until the scan has added cards.
     */
    private var bannerAd: AdCardView? = null
    var pendingAdRequest = false


    /**
     * Checks access on its own because callers such as onRequestPermissionsResult do not, so it
     * returns without scanning while access is still missing.
     */
    private fun startScan() {
        if (scanStarted) {
            return
        }
        val hasAllFilesPermission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            StoragePermissionItem.INSTANCE.permissionList.all { permission -> Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(requireContext(),permission) == PackageManager.PERMISSION_GRANTED}
        } else {
            Environment.isExternalStorageManager()
        }
        if (!hasAllFilesPermission) {
            return
        }
        scanStarted = true
        // The coroutine runs on the main thread except inside withContext. The scanners and media
        // queries therefore block only an IO thread, and postValue hands each result back to the
        // main thread.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.IO) {
                val weChatDirs = CacheScanner.scanWeChat(requireContext())
                // Empty results are not posted, so observers keep whatever value they last had for
                // that category.
                if (weChatDirs.isNotEmpty()) {
                    CacheStore.weChatResults.postValue(weChatDirs)
                }
                val qqGroups = CacheScanner.scanQQ(requireContext())
                if (qqGroups.isNotEmpty()) {
                    CacheStore.qqResults.postValue(qqGroups)
                }
                // 图片
                val images = MediaQuery.instance.listImages(requireContext())
                if (images.isNotEmpty()) {
                    CacheStore.imageFiles.postValue(images)
                }
                //  视频
                val videos = MediaQuery.instance.listVideos(requireContext())
                if (videos.isNotEmpty()) {
                    CacheStore.videoFiles.postValue(videos)
                }
                //音频
                val audios = MediaQuery.instance.listAudio(requireContext())
                if (audios.isNotEmpty()) {
                    CacheStore.audioFiles.postValue(audios)
                }
            }
            // Runs after all scans finish. The ad cards are added inside a post, so they go in on
            // a later pass of the view's message queue.
            val container = requireView().findViewById<CardContainer>(R.id.layout_card_container)
            container.post {
                // When it is not the first start, an ad card goes in at index 1. On the first
                // start no card is added there, and the first-start key in shared preferences is
                // set to false instead.
                if (StormPrefs.isFirstStart(requireContext()).not()) {
                    container.addCard(requireActivity(), ScanFunctionConfig.INSTANCE, "AD_SLOT_ID_1", 1)
                    MobclickAgent.onEvent(requireContext(), "main_list_two_show_ad")
                } else {
                    requireContext().getSharedPreferences("keys_storm_clean_sp", Context.MODE_PRIVATE).edit().putBoolean("key_first_start", false).apply()
                }
                // The ads at index 5 and at -1 are added on every scan. The card returned for -1
                // is kept as bannerAd for the visibility check.
                container.addCard(requireActivity(), ScanFunctionConfig.INSTANCE, "AD_SLOT_ID_2", 5)
                MobclickAgent.onEvent(requireContext(), "main_list_six_show_ad")
                bannerAd = container.addCard(requireActivity(), ScanFunctionConfig.INSTANCE, "AD_SLOT_ID_3", -1)
                MobclickAgent.onEvent(requireContext(), "main_list_last_show_ad")
                // The event carries the current time in milliseconds as its order id.
                MobclickAgent.onEvent(
                    requireContext(), "__finish_payment", FireBaseTracker.paymentParams(requireContext()){
                        this["orderid"] = System.currentTimeMillis().toString()
                        this["item"] = "卡片页最后一个广告"
                        this["amount"] = AdValues.bannerDefPri
                    }
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_clear

    // The scan above ends with the view, so a new view scans and adds the ad cards again.
    override fun onDestroyView() {
        super.onDestroyView()
        scanStarted = false
    }

    override fun getToolbarTitle(context: Context): String {
        return "暴风清理"
    }

    override fun isToolbarOverlay(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isFirstStart = StormPrefs.isFirstStart(requireContext())
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.layout_main_clean)
        // Toolbar background opacity follows the collapse offset relative to the top container's
        // height. An offset of -150 with a 300 px container gives 0.5, so alpha 127. With no
        // height, a non-zero offset divides to infinity and clamps to full opacity. A zero offset
        // gives NaN, which both coerce calls pass through and toInt turns into 0.
        val listener = AppBarLayout.OnOffsetChangedListener { appbarLayout, scrollRange ->
            val topContainer = this@NewClearFragment.view?.findViewById<RatioLayout>(R.id.layout_main_clear_top_container)
            val alpha = abs(scrollRange.toFloat() / (topContainer?.height ?: 0)).coerceAtLeast(0f).coerceAtMost(1f)
            toolbar?.background?.alpha = (alpha * 255).toInt()
        }
        appBarLayout.addOnOffsetChangedListener(listener)
        val container = requireView().findViewById<CardContainer>(R.id.layout_card_container)
        container.clickCardListener = {
            handleCardClick(it)
        }

        // Holds the last seen visibility of the banner card. Only a change from hidden to visible
        // reports an event, so it fires once each time the card scrolls into view, not on every
        // scroll step.
        var traceValue = false
        var traceCount = 0

        val tempRect = Rect()
        requireView().findViewById<NestedScrollView>(R.id.nest_card_container).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                requireView().findViewById<NestedScrollView>(R.id.nest_card_container).getHitRect(tempRect)
                // getLocalVisibleRect returns false while no part of the banner is on screen. A
                // null banner also counts as hidden.
                val newVisible = bannerAd?.getLocalVisibleRect(tempRect) ?: false
                if (traceValue != newVisible) {
                    traceValue = newVisible
                    if (newVisible) {
                        traceCount += 1
                        e(TAG," setOnScrollChangeListener .. traceValue: $traceValue")
                        MobclickAgent.onEvent(
                            requireContext(), "__finish_payment", FireBaseTracker.paymentParams(requireContext()){
                                this["orderid"] = System.currentTimeMillis().toString()
                                this["item"] = "卡片页最后一个广告"
                                this["amount"] = AdValues.bannerDefPri
                            }
                        )
                    }
                }
            }
        );

        toolbarHost.setBackVisible(false)
        view.post(TopContainerOffsetTask(this))
        titleView?.let {
            toolbarHost.bindTitleView(it)
        }
        lifecycleScope.launchWhenCreated { ClearCardInitJob(this@NewClearFragment)() }
        val cardContainer = requireView().findViewById<CardContainer>(R.id.layout_card_container)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and a new view registers fresh ones.
        CacheStore.weChatResults.observe(viewLifecycleOwner, ChatScanObserver(0,cardContainer))
        CacheStore.qqResults.observe(viewLifecycleOwner, ChatScanObserver(1,cardContainer))
        CacheStore.imageFiles.observe(viewLifecycleOwner, MediaScanObserver(0,cardContainer))
        CacheStore.videoFiles.observe(viewLifecycleOwner, MediaScanObserver(1,cardContainer))
        CacheStore.audioFiles.observe(viewLifecycleOwner, MediaScanObserver(2,cardContainer))
        // Runs after the observers are registered. onResume then runs the same check again.
        checkPermissionAndShowDialog()
    }

    /**
     * Does nothing without storage access. Priorities 1 to 3 open AppScanActivity, 4 opens
     * MediaManagerActivity, and any other priority is ignored. The battery card also logs an
     * event.
     */
    private fun handleCardClick(card: BaseFunctionConfig) {
        val hasAllFilesPermission = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            StoragePermissionItem.INSTANCE.permissionList.all { permission -> Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(requireContext(),permission) == PackageManager.PERMISSION_GRANTED }
        } else {
            Environment.isExternalStorageManager()
        }
        if (hasAllFilesPermission) {
            when (card.functionPriority) {
                1, 2, 3 -> {
                    if (card.functionId == BatteryFunctionConfig.INSTANCE.functionId) {
                        MobclickAgent.onEvent(requireContext(), "cleaning_immediately")
                    }
                    launchActivityForResult(card.functionId, AppScanActivity::class.java)
                }

                4 -> launchActivityForResult(card.functionId, MediaManagerActivity::class.java)
            }
        }
    }

    /**
     * The function id travels under args_extra_value and is read back from the result intent by
     * onActivityResult to find the card. Request code 100 marks these launches.
     */
    private fun launchActivityForResult(functionId: Int, clz: Class<*>) {
        val intent = Intent(activity, clz).putExtra("args_extra_value", functionId)
        startActivityForResult(intent, 100)
    }


    /**
     * Ignores the request code and the grant results; the access check inside startScan decides
     * whether anything happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        startScan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Null when no data intent came back, and -1 when the extra is missing.
        val functionId = data?.getIntExtra("args_extra_value", -1)
        e("NewClearFragment"," onActivityResult .. requestCode : $requestCode " +
                ",resultCode:" + resultCode + " , functionId:$functionId")
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Marks the card whose id came back as completed. getChildAt returns null for an index
            // with no child, and the as? cast also skips views that are not MainCardView.
            functionId?.let {
                val container = requireView().findViewById<CardContainer>(R.id.layout_card_container)
                (container.getChildAt(container.indexOfCard(it)) as? MainCardView)?.setCardCompleted(true)
            }
        }
    }

    /**
     * Only priority 1 and 2 cards get a view. The index is clamped to the child count, so 5 with
     * three children inserts at 3. The default -1 stays -1, which addView treats as append. Each
     * new card shares the container's click listener, so its clicks reach handleCardClick.
     */
    fun addCardView(card: BaseFunctionConfig, index: Int = -1) {
        val container = requireView().findViewById<CardContainer>(R.id.layout_card_container)
        if (card.functionPriority == 2 || card.functionPriority == 1) {
            container.addView(MainCardView(container.context).also {
                it.setCard(card)
                it.clickListener = container.clickCardListener
            }, min(index, container.childCount))
        }
    }

    // Lays the cards out again once all are in; called off the main thread.
    fun refreshCards() {
        // Does nothing once the view is gone. The post puts requestLayout on the container's
        // message queue.
        view?.findViewById<CardContainer>(R.id.layout_card_container)?.let { it.post { it.requestLayout() } }
    }

    /**
     * Returns null when the view is not created or no descendant has that id.
     */
    fun findChildView(id: Int): View? = view?.findViewById(id)

    /**
     * Logs everything at error level under one fixed tag, with the caller's tag moved into the
     * message.
     */
    private fun e(tag: String, msg: String) = Log.e("StormClean", "$tag , $msg")

    private companion object {
        const val TAG = "NewClearFragment"
    }
}
