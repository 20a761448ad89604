/*
 * Runs a browser page fragment that flips between a start screen (site grid, search-engine
 * switcher, search history and suggestions) and a WebView layer. Text typed into the search box
 * goes through a trimmed, de-duplicated StateFlow to the suggestion request. A submitted query
 * goes through performSearch, which either opens the URL directly or appends it to the chosen
 * engine URL and records it in the persisted history. The defaultContentShown flag tracks which
 * layer is in front; resetToDefaultPage and toggleSearchPanel keep it in step with the four flip
 * animators. The view models fill the site grid, tab counts and tab info through LiveData
 * observers bound to the view lifecycle.
 */
package com.fennetia.dqbrowser.ui.main.fragment

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.drake.channel.receiveEvent
import com.fennetia.dqbrowser.R
import com.fennetia.dqbrowser.base.BrBaseBindingFragment
import com.fennetia.dqbrowser.constants.DqConstants
import com.fennetia.dqbrowser.db.viewmodel.BrCardViewModel
import com.fennetia.dqbrowser.db.viewmodel.BrWebSitViewModel
import com.fennetia.dqbrowser.db.viewmodel.DqHistoryViewModel
import com.fennetia.dqbrowser.db.viewmodel.DqWebBookViewModel
import com.fennetia.dqbrowser.http.viewmodel.BrBrowserViewModel
import com.fennetia.dqbrowser.storage.DqSearchPreferences
import com.fennetia.dqbrowser.storage.DqSettingPreference
import com.fennetia.dqbrowser.ui.main.adapter.SearchHistoryAdapter
import com.fennetia.dqbrowser.ui.main.adapter.SearchSuggestAdapter
import com.fennetia.dqbrowser.ui.main.adapter.WebSitAdapter
import com.fennetia.dqbrowser.ui.setting.activity.ItemIterator
import com.fennetia.dqbrowser.widget.BrFlowLayoutManager
import com.fennetia.dqbrowser.widget.SpaceItemDecoration
import com.fennetia.dqbrowser.widget.dialog.BrMenuDialog
import com.fennetia.dqbrowser.widget.dialog.DqCommonActionDialog
import com.fennetia.dqbrowser.utils.clickWithTrigger
import com.fennetia.dqbrowser.widget.dialog.DqRequestPermissionDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.binding.MainPageBinding
import app.model.TextRecord
import filter.BlockedKeywords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.ui.motion.SlidingHeaderController
import app.ui.motion.SlidingTouchListener
import app.event.ChangeSearchEvent
import app.event.OpenCacheUrlEvent
import com.fennetia.dqbrowser.utils.ViewCaptureUtils
import model.LoginEvents
import model.LogoutEvents
import toast.ToastUtils

class BrDefaultPageFragment :
    BrBaseBindingFragment<MainPageBinding>(
    ) {
    /**
     * The Int and Boolean flags below are public mutable state; in this class only
     * blockNetworkImage, searchTriggered and defaultContentShown are read or written, and the rest
     * are left to other callers.
     */
    var pageVisible = false
    @JvmField var pageIndex = 0
    /**
     * Copied into the WebView settings on every loadWebUrl call, so a change takes effect from the
     * next load only.
     */
    @JvmField var blockNetworkImage = false
    @JvmField var customViewCallback: WebChromeClient.CustomViewCallback? = null
    @JvmField var permissionPopup: SlidingHeaderController? = null
    @JvmField var searchTriggered = false
    /**
     * True while the start screen is in front and false once the web layer has been flipped in;
     * captureScreenshot uses it to choose which view to capture.
     */
    var defaultContentShown = true
    @JvmField var currentKeyword: String? = ""
    @JvmField var emptyHint = ""
    /**
     * Base URL that the query text is appended to; onViewCreated loads it from the settings store
     * and showSearchEngineIcon maps it to an icon.
     */
    var searchEngineUrl = ""
    @JvmField var firstLoad = true
    val pendingUrl = ""
    val pendingTitle = ""
    /**
     * Kept as a Lazy rather than a delegate, so callers use .value; the first access calls
     * requireContext and so must come after the fragment is attached.
     */
    val suggestAdapter = lazy {
        SearchSuggestAdapter(requireContext(), ArrayList<String>()).apply {
            fragment = UrlPermissionCallback(this@BrDefaultPageFragment)
        }
    }
    val webSitAdapter by lazy {
        WebSitAdapter(requireContext(), ArrayList<TextRecord>()).apply {
            fragment = UrlPermissionCallback(this@BrDefaultPageFragment)
        }
    }
    /**
     * Built over the same list object that mSearchWord holds, not a copy, so performSearch only
     * has to mutate that list and call notifyDataSetChanged.
     */
    val adapterDelegate = lazy {
        SearchHistoryAdapter(requireContext(), searchWords()).apply {
            fragment = UrlPermissionCallback(this@BrDefaultPageFragment)
        }
    }

    /**
     * JSON adapter whose fromJson and toJson convert the history list to and from the string
     * stored under "word_search".
     */
    private val searchWordsAdapter by lazy(SearchWordsAdapterFactory)
    /**
     * Read from storage once, on first access; after that the in-memory list is the source and
     * performSearch writes it back. A missing or empty stored string, or a parse result that is
     * null or empty, leaves the list empty.
     */
    private val mSearchWord: ArrayList<String> by lazy {
        val history = ArrayList<String>()
        val store = DqSearchPreferences.getInstance().store
        val mWordSearch = store.decodeString("word_search", "") ?: store.decodeString("word_search") ?: ""
        if (mWordSearch.isNotEmpty()) {
            val list = searchWordsAdapter.fromJson(mWordSearch)
            if (!list.isNullOrEmpty()) {
                history.addAll(list)
            }
        }
        history
    }
    val deleteDialog = lazy {
        // The delete-history confirmation dialog; the ItemIterator it holds carries this fragment
        // so that the dialog's action can reach it.
        DqCommonActionDialog(requireContext(),"确定是否删除搜索历史记录","温馨提示","").apply {
            itemIterator = ItemIterator(2, this@BrDefaultPageFragment)
        }
    }
    /**
     * Falls back to 0 when the fragment has no arguments; the same id keys the tab-info lookup and
     * the URL/title updates in cardViewModel.
     */
    val bookId: Long by lazy {
        arguments?.getLong("book_id")?:0
    }

    val cardViewModel: BrCardViewModel by viewModels()
    private val webSitViewModel: BrWebSitViewModel by viewModels()
    /**
     * These two hold the Lazy itself rather than delegating to it, so their view models are
     * reached through .value, as webBookViewModel.value is in onViewCreated.
     */
    @JvmField val historyViewModel = viewModels<DqHistoryViewModel>()
    @JvmField val webBookViewModel = viewModels<DqWebBookViewModel>()
    val browserViewModel: BrBrowserViewModel by viewModels()

    val menuDialog = lazy {
        BrMenuDialog(requireContext()).apply {
            hostFragment = UrlPermissionCallback(this@BrDefaultPageFragment)
        }
    }
    val requestPermissionDialog by lazy {
        DqRequestPermissionDialog(requireActivity()).apply {
            callback = UrlPermissionCallback(this@BrDefaultPageFragment)
        }
    }

    /**
     * Each animator set is inflated once and reused; every flip first calls setTarget, so one
     * instance can animate a different layout each time.
     */
    private val flipLeftIn by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_left_in) as AnimatorSet }
    private val flipLeftOut by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_left_out) as AnimatorSet }
    private val flipRightIn by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_right_in) as AnimatorSet }
    private val flipRightOut by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_right_out) as AnimatorSet }

    /**
     * Hand-written binding. missingId always holds the ID currently being looked up, and any
     * failed lookup leaves the run block early, falling through to the exception that names that
     * resource. Five views (iv_pre_web, iv_qr_scan, iv_web_menu, layout_bottom_menu, tv_search)
     * must exist but are not passed into MainPageBinding.
     */
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): MainPageBinding {
        val view = inflater.inflate(R.layout.dq_br_fragment_default_page, container, false)
        var missingId = R.id.et_web_search
        run {
            val etWebSearch = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.fl_video
            val flVideo = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
            missingId = R.id.iv_delete_search
            val ivDeleteSearch = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_go_home
            val ivGoHome = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_menu
            val ivMenu = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_next_web
            val ivNextWeb = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_pre_view
            val ivPreView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.iv_pre_web
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_qr_scan
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_setting
            val ivSetting = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_web_icon
            val ivWebIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.iv_web_menu
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.layout_bottom_menu
            ViewBindings.findChildViewById<ShapeLinearLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_change_web
            val layoutChangeWeb = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_default_content
            val layoutDefaultContent = ViewBindings.findChildViewById<ShapeLinearLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_default_view
            val layoutDefaultView = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_history
            val layoutHistory = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_top_search
            val layoutTopSearch = ViewBindings.findChildViewById<ShapeLinearLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_web
            val layoutWeb = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_web_bottom_menu
            val layoutWebBottomMenu = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.layout_web_menu
            val layoutWebMenu = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = R.id.rv_search_history
            val rvSearchHistory = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.rv_suggest_search
            val rvSuggestSearch = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.rv_web_sit
            val rvWebSit = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.tv_action_search
            val tvActionSearch = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_card_num
            val tvCardNum = ViewBindings.findChildViewById<ShapeTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_go_search
            val tvGoSearch = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_search
            ViewBindings.findChildViewById<ShapeTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_web_car
            val tvWebCar = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_web_card_num
            val tvWebCardNum = ViewBindings.findChildViewById<ShapeTextView>(view, missingId) ?: return@run
            missingId = R.id.tv_web_hot
            val tvWebHot = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_web_movie
            val tvWebMovie = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_web_novel
            val tvWebNovel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tv_web_teleplay
            val tvWebTeleplay = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.wv_web_view
            val wvWebView = ViewBindings.findChildViewById<WebView>(view, missingId) ?: return@run
            // The root of dq_br_fragment_default_page must be a RelativeLayout, or this cast
            // throws a ClassCastException.
            return MainPageBinding(
                view as RelativeLayout, etWebSearch, flVideo, ivDeleteSearch, ivGoHome, ivMenu,
                ivNextWeb, ivPreView, ivSetting, ivWebIcon, layoutChangeWeb,
                layoutDefaultContent, layoutDefaultView, layoutHistory, layoutTopSearch,
                layoutWeb, layoutWebBottomMenu, layoutWebMenu, progressBar, rvSearchHistory,
                rvSuggestSearch, rvWebSit, tvActionSearch, tvCardNum, tvGoSearch,
                tvWebCar, tvWebCardNum, tvWebHot, tvWebMovie, tvWebNovel,
                tvWebTeleplay, wvWebView
            )
        }
        // Only reached when one lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Matches the URL by exact string equality. Any value that is not one of the five known base
     * URLs, including a custom one, shows the Bing icon.
     */
    fun showSearchEngineIcon() {
        binding!!.ivWebIcon.setImageResource(
            when(searchEngineUrl){
                DqConstants.WebBaseUrl.bing.url -> R.drawable.dq_br_ic_web_bing
                DqConstants.WebBaseUrl.toutiao.url -> R.drawable.dq_br_ic_tou_tiao
                DqConstants.WebBaseUrl.baidu.url -> R.drawable.dq_br_ic_web_bai_du
                DqConstants.WebBaseUrl.so360.url -> R.drawable.dq_br_ic_web_360
                DqConstants.WebBaseUrl.quark.url -> R.drawable.dq_br_ic_web_quark
                else -> R.drawable.dq_br_ic_web_bing
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the Bing base URL when nothing is stored. It has to run before
        // showSearchEngineIcon and before any search, since both read searchEngineUrl.
        searchEngineUrl = DqSettingPreference.getInstance().store.decodeString("webSearchSetting") ?: DqConstants.WebBaseUrl.bing.url
        showSearchEngineIcon()
        // Shows the site shortcuts five per row.
        val layoutManager = GridLayoutManager(requireContext(), 5)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding!!.rvWebSit.layoutManager = layoutManager
        binding!!.rvWebSit.adapter = webSitAdapter

        val suggestLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.rvSuggestSearch.layoutManager = suggestLayoutManager
        binding!!.rvSuggestSearch.adapter = suggestAdapter.value

        // 输入内容变化时刷新联想列表
        FlowCollectorWrapper(searchQueryFlow.asStateFlow()
            .map { it.trim() }
            .distinctUntilChanged()  // 防止重复内容触发
            .catch { }
            .onEach { query ->
                if (query.isEmpty()) {
                    // An empty trimmed query hides the suggestion list. The value still passes on
                    // to requestSuggestions below, which gets every distinct trimmed value, the
                    // empty one included.
                    binding!!.rvSuggestSearch.visibility = View.GONE
                }
            })
            .onEach { requestSuggestions(this, it as String) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The watcher is handed the fragment; the flow above only emits when searchQueryFlow
        // changes value.
        binding!!.etWebSearch.addTextChangedListener(SearchTextWatcher(this))

        // The notification view is inflated with the decor view as parent for layout parameters
        // but is not attached here; the controller holds it as target, and the touch listener lets
        // it be slid.
        permissionPopup = SlidingHeaderController(requireActivity()).apply {
            this.target = LayoutInflater.from(decorView.context).inflate(R.layout.dq_br_permission_notification, decorView, false)
            this.target.setOnTouchListener(SlidingTouchListener(this))
            this.target.findViewById<ImageView>(R.id.icon)?.setImageResource(R.drawable.ic_launcher)
        }
        //流式布局
        val flowLayoutManager = BrFlowLayoutManager()
        // Flow layout for the history chips; the spacing decoration is added once here, since
        // adding it again would stack the spacing.
        binding!!.rvSearchHistory.setLayoutManager(flowLayoutManager)
        binding!!.rvSearchHistory.addItemDecoration(SpaceItemDecoration(requireContext()))
        binding!!.rvSearchHistory.adapter = adapterDelegate.value
        binding!!.tvCardNum.clickWithTrigger(CardNumClick)
        binding!!.tvWebCardNum.clickWithTrigger(BookEventPoster)
        binding!!.etWebSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding!!.ivPreView.clickWithTrigger(PreviousPageClick(this))
        binding!!.ivNextWeb.clickWithTrigger(NextPageClick(this))
        binding!!.ivGoHome.clickWithTrigger(GoHomeClick(this))
        binding!!.layoutWebMenu.clickWithTrigger(WebMenuClick(this))
        binding!!.ivMenu.clickWithTrigger(MenuClick(this))
        binding!!.tvActionSearch.clickWithTrigger(ActionSearchClick(this))
        binding!!.tvGoSearch.clickWithTrigger(GoSearchClick(this))
        binding!!.ivSetting.clickWithTrigger(SettingClick(this))
        binding!!.tvWebNovel.clickWithTrigger(NovelBoardClick(this))
        binding!!.tvWebTeleplay.clickWithTrigger(TeleplayBoardClick(this))
        binding!!.tvWebMovie.clickWithTrigger(MovieBoardClick(this))
        binding!!.tvWebCar.clickWithTrigger(CarBoardClick(this))
        binding!!.tvWebHot.clickWithTrigger(HotBoardClick(this))
        binding!!.ivDeleteSearch.clickWithTrigger(DeleteDialogOpener(this))
        binding!!.layoutChangeWeb.clickWithTrigger(SearchSettingOpener(this))
        // Event receivers are registered before the WebView is configured, so an event handled in
        // between reaches a WebView that still has its default settings.
        initEvents()
        with(binding!!){
            // Page scripts can reach the injected object under the global name jsInterface.
            wvWebView.addJavascriptInterface(SensorJsInterface(), "jsInterface")
            wvWebView.setWebViewClient(BrWebViewClient(this@BrDefaultPageFragment))
            wvWebView.setWebChromeClient(BrWebChromeClient(this@BrDefaultPageFragment))
            wvWebView.overScrollMode = View.OVER_SCROLL_ALWAYS
            //启用硬件加速
            wvWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            val settings: WebSettings = wvWebView.getSettings()
            settings.setNeedInitialFocus(false)  //去除网页焦点
            settings.setAllowContentAccess(true)  //设置是否允许webview使用contentprovider
            settings.setAllowFileAccess(true)  //设置是否允许webview访问file协议的文件
            settings.setAllowUniversalAccessFromFileURLs(false)  //设置与协议相关的策略，是否允许file协议跨域资源访问
            settings.setAllowFileAccessFromFileURLs(false)  //设置与协议相关的策略，是否允许file协议环境下运行的JavaScript 访问来自其他url内容
            settings.setDatabaseEnabled(true)  //提供数据库存储的支持
            settings.setDomStorageEnabled(true)  //DOM Storage相关设置
            settings.setJavaScriptEnabled(true)
            settings.setMediaPlaybackRequiresUserGesture(true)
            settings.setBlockNetworkImage(false)  //允许加载网络图片
            settings.setUseWideViewPort(true)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            settings.setSupportMultipleWindows(false)  //不支持多窗口
            settings.setLoadWithOverviewMode(true)
            settings.setBuiltInZoomControls(false)
            settings.setDisplayZoomControls(false)
            settings.setSupportZoom(true)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE) //只允许图片等被动混合内容
            // Serves a cached copy whenever one exists, even an expired one, and only goes to the
            // network when there is none.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK) // 优先使用缓存
            settings.setDefaultTextEncodingName("utf-8") //设置编码格式
            settings.setGeolocationEnabled(false)  //禁用定位服务
        }
        // Each load request is followed by an observe call bound to viewLifecycleOwner, so the
        // observers are removed when the view is destroyed and added again on the next
        // onViewCreated. A LiveData observer also gets the latest value when it starts, so the
        // order of request and observe does not matter.
        webSitViewModel.getIndexWebSit()
        webSitViewModel.indexWebSitListLive.value.observe(viewLifecycleOwner, IndexWebSitObserver(this))
        cardViewModel.getBookCount()
        cardViewModel.bookCountLive.observe(viewLifecycleOwner, BookCountObserver(this))
        cardViewModel.getTabInfoById(bookId)
        cardViewModel.infoLive.observe(viewLifecycleOwner, TabInfoObserver(this))
        // The marked-state LiveData comes from the web-book view model and is observed with no
        // load request made here.
        webBookViewModel.value.markedLive.observe(viewLifecycleOwner, MarkedObserver(this))
        browserViewModel.suggestLiveData.observe(viewLifecycleOwner, SuggestObserver(this))
    }

    /**
     * Starts empty. Because a StateFlow drops values equal to the current one, setting the same
     * text twice causes only one emission.
     */
    @JvmField val searchQueryFlow = MutableStateFlow("")

    /**
     * getString needs an attached context, so the first read must come after attachment.
     */
    private val appName: String by lazy {
        getString(R.string.app_name)
    }

    /**
     * Each handler gets the fragment; the search-engine change, cached-URL open, login and logout
     * events are handled outside this class.
     */
    private fun initEvents() {
        receiveEvent(block = ChangeSearchHandler(this))
        receiveEvent(block = OpenCacheUrlHandler(this))
        receiveEvent(block = LoginMenuHandler(this))
        receiveEvent(block = LogoutMenuHandler(this))
    }

    /**
     * Flips the web layer out and the start screen in. removeAllListeners runs before the two
     * listeners are added, so repeated calls do not stack callbacks on the shared animator. With
     * isDefaultPage true, the WebView also loads an empty URL and clears its back/forward list.
     */
    fun resetToDefaultPage(isDefaultPage: Boolean) {
        defaultContentShown = true
        flipRightOut.run {
            setTarget(binding!!.layoutWeb)
            removeAllListeners()
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 1))
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 0))
            start()
        }
        flipRightIn.run {
            setTarget(binding!!.layoutDefaultView)
            start()
        }

        if (isDefaultPage) {
            with(binding!!.wvWebView) {
                loadUrl("")
                clearHistory()
            }
        }
        // Clearing the text goes through the text watcher like user input; the stored URL and
        // title for bookId are then blanked, and the suggestion list is emptied and hidden.
        binding!!.etWebSearch.setText("")
        defaultContentShown = true
        cardViewModel.updateWebUrlName(bookId, "", "")
        binding!!.rvSuggestSearch.visibility = View.GONE
        suggestAdapter.value.items.clear()
        suggestAdapter.value.notifyDataSetChanged()
    }

    /**
     * Captures the layer that defaultContentShown says is in front: the start-screen content when
     * true, otherwise the WebView.
     */
    fun captureScreenshot(): Bitmap {
        return if (defaultContentShown) {
            ViewCaptureUtils.captureView(binding!!.layoutDefaultContent)
        } else ViewCaptureUtils.captureView(binding!!.wvWebView)
    }

    /**
     * Applies the current image-blocking flag, clears the back/forward list and starts the load,
     * then flips to the web layer with the history panel left as it is.
     */
    fun loadWebUrl(url: String) {
        with(binding!!.wvWebView) {
            settings.blockNetworkImage = blockNetworkImage
            clearHistory()
            loadUrl(url)
            toggleSearchPanel(false)
        }
    }

    /**
     * Only ever shows the history panel, and only when it is asked for and the history is
     * non-empty; it never hides it. Mirrors resetToDefaultPage, with the flip going the other way.
     */
    fun toggleSearchPanel(hasHistory: Boolean) {
        if (hasHistory && mSearchWord.isNotEmpty()) {
            binding!!.layoutHistory.visibility = View.VISIBLE
        }
        defaultContentShown = false

        flipLeftOut.run {
            setTarget(binding!!.layoutDefaultView)
            removeAllListeners()
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 3))
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 2))
            start()
        }
        flipLeftIn.run {
            setTarget(binding!!.layoutWeb)
            start()
        }
    }

    fun performSearch(url: String) {
        // Any input that the blocked-keyword collection contains stops the search with a toast,
        // before the keyboard is hidden or anything is loaded.
        if (BlockedKeywords.keywords.contains(url)) {
            ToastUtils.show("敏感词汇不支持搜索")
            return
        }
        val inputManager =
            binding!!.etWebSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(
                binding!!.etWebSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        if (url.startsWith("http://") || url.startsWith("https://") || (url.startsWith("www.") && url != "http://"
                    && url != "https://" && url != "www.")
        ) {
            searchTriggered = true
            if (url.startsWith("www.")) {
                binding!!.wvWebView.loadUrl("http://$url")
            } else {
                binding!!.wvWebView.loadUrl(url)
            }
        } else {
            // Search terms are appended to the engine URL as typed. With searchEngineUrl "X" and
            // input "cats", the WebView loads "Xcats".
            binding!!.wvWebView.loadUrl("${searchEngineUrl}${url}")
            searchTriggered = true
            binding!!.etWebSearch.setText(url)
            // Keeps at most ten entries, most recent first. A repeated word is moved to the front
            // and the size stays the same; a new word added to a full list of ten drops the last
            // entry first, so the size stays ten. Direct URL loads are not recorded.
            if (mSearchWord.contains(url)) {
                mSearchWord.remove(url)
            } else if (mSearchWord.size >= 10) {
                mSearchWord.removeAt(mSearchWord.size - 1)
            }
            mSearchWord.add(0, url)
            // The whole list is written back to storage after every search, so the history
            // survives the next cold start through mSearchWord's loader.
            DqSearchPreferences.getInstance().store.encode("word_search", searchWordsAdapter.toJson(mSearchWord))
            adapterDelegate.value.notifyDataSetChanged()
        }
        // Both panels are hidden on every path that gets this far, blocked input excepted.
        binding!!.layoutHistory.visibility = View.GONE
        binding!!.rvSuggestSearch.visibility = View.GONE
    }

    /**
     * Called when the fragment is shown or hidden by a fragment transaction; the WebView is paused
     * while hidden and resumed when shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding!!.wvWebView.onPause()
        } else {
            binding!!.wvWebView.onResume()
        }
    }

    /**
     * Returns the same list object, so changes made through it show up in the history adapter and
     * are saved on the next search.
     */
    fun searchWords() = mSearchWord

    /**
     * Static accessors for callers outside the class. getBinding throws a NullPointerException
     * when the view binding is null.
     */
    companion object {
        @JvmStatic
        fun getBinding(fragment: BrDefaultPageFragment) = fragment.binding!!

        fun getMenuDialog(fragment: BrDefaultPageFragment) = fragment.menuDialog.value

        fun loadWebUrl(fragment: BrDefaultPageFragment, url: String) = fragment.loadWebUrl(url)
    }
}
