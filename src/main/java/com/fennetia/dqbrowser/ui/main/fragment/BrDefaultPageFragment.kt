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
import com.fennetia.dqbrowser.widget.dialog.ConfirmDialog
import com.fennetia.dqbrowser.widget.dialog.DqRequestPermissionDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.binding.MainPageBinding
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
import utils.ToastUtils
import utils.ViewCaptureUtils

class BrDefaultPageFragment :
    BrBaseBindingFragment<MainPageBinding>(
    ) {
    var pageVisible = false
    var pageIndex = 0
    var blockNetworkImage = false
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var mPopupWindow: SlidingHeaderController? = null
    var mSearchFrom = false
    var mIsRefreshDefaultWeb = true
    var mKeyword = ""
    var mTitle = ""
    var mSearch = ""
    var mFirstLoad = true
    val mSearchUrl = ""
    val mSearchTitle = ""
    private val mAdapter by lazy {
        SearchSuggestAdapter(requireContext(), ArrayList()).apply {
            listener = PageItemListener(this@BrDefaultPageFragment)
        }
    }
    private val mWebSitAdapter by lazy {
        WebSitAdapter(requireContext(), ArrayList()).apply {
            listener = PageItemListener(this@BrDefaultPageFragment)
        }
    }
    private val mHistoryAdapter by lazy {
        SearchHistoryAdapter(requireContext(), mSearchWord).apply {
            listener = PageItemListener(this@BrDefaultPageFragment)
        }
    }

    private val mGson by lazy {
        Moshi.Builder().build()
            .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
    }
    val mSearchWord: ArrayList<String> by lazy {
        val history = ArrayList<String>()
        val store = DqSearchPreferences.instance.store
        val mWordSearch = store.decodeString("word_search", "") ?: store.decodeString("word_search") ?: ""
        if (mWordSearch.isNotEmpty()) {
            val list = mGson.fromJson(mWordSearch)
            if (!list.isNullOrEmpty()) {
                history.addAll(list)
            }
        }
        history
    }
    private val mDialog by lazy {
        ConfirmDialog(requireContext(),"确定是否删除搜索历史记录","温馨提示","").apply {
            listener = ItemIterator(2, this@BrDefaultPageFragment)
        }
    }
    val mBookId: Long by lazy {
        arguments?.getLong("book_id")?:0
    }

    val cardViewModel: BrCardViewModel by viewModels()
    private val webSitViewModel: BrWebSitViewModel by viewModels()
    private val historyViewModel: DqHistoryViewModel by viewModels()
    private val markViewModel: DqWebBookViewModel by viewModels()
    private val browserViewModel: BrBrowserViewModel by viewModels()

    private val menuDialog by lazy {
        BrMenuDialog(requireContext()).apply {
            listener = PageItemListener(this@BrDefaultPageFragment)
        }
    }
    private val requestPermissionDialog by lazy {
        DqRequestPermissionDialog(requireActivity()).apply {
            listener = PageItemListener(this@BrDefaultPageFragment)
        }
    }

    private val flipLeftIn by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_left_in) as AnimatorSet }
    private val flipLeftOut by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_left_out) as AnimatorSet }
    private val flipRightIn by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_right_in) as AnimatorSet }
    private val flipRightOut by lazy { AnimatorInflater.loadAnimator(requireContext(), R.animator.card_flip_right_out) as AnimatorSet }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSearch = DqSettingPreference.instance.webSearchSetting ?: DqConstants.WebBaseUrl.bing.url
        binding.ivWebIcon.setImageResource(
            when(mSearch){
                DqConstants.WebBaseUrl.bing.url -> R.drawable.dq_br_ic_web_bing
                DqConstants.WebBaseUrl.toutiao.url -> R.drawable.dq_br_ic_tou_tiao
                DqConstants.WebBaseUrl.baidu.url -> R.drawable.dq_br_ic_web_bai_du
                DqConstants.WebBaseUrl.so360.url -> R.drawable.dq_br_ic_web_360
                DqConstants.WebBaseUrl.quark.url -> R.drawable.dq_br_ic_web_quark
                else -> R.drawable.dq_br_ic_web_bing
            }
        )
        val layoutManager = GridLayoutManager(requireContext(), 5)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.rvWebSit.layoutManager = layoutManager
        binding.rvWebSit.adapter = mWebSitAdapter

        val suggestLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSuggestSearch.layoutManager = suggestLayoutManager
        binding.rvSuggestSearch.adapter = mAdapter

        // 输入内容变化时刷新联想列表
        mSearchQueryFlow.asStateFlow()
            .map { it.trim() }
            .distinctUntilChanged()  // 防止重复内容触发
            .catch { }
            .onEach { query ->
                if (query.isEmpty()) {
                    binding.rvSuggestSearch.visibility = View.GONE
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

        binding.etWebSearch.addTextChangedListener(SearchTextWatcher(this))

        mPopupWindow = SlidingHeaderController(requireActivity()).apply {
            this.view = LayoutInflater.from(hostFrame.context).inflate(R.layout.dq_br_permission_notification, hostFrame, false)
            this.view.setOnTouchListener(SlidingTouchListener(this))
            this.view.findViewById<ImageView>(R.id.icon)?.setImageResource(R.drawable.ic_launcher)
        }
        //流式布局
        val flowLayoutManager = BrFlowLayoutManager()
        binding.rvSearchHistory.setLayoutManager(flowLayoutManager)
        binding.rvSearchHistory.addItemDecoration(SpaceItemDecoration(requireContext()))
        binding.rvSearchHistory.adapter = mHistoryAdapter
        binding.tvWebCardNum.setOnClickListener { }
        binding.tvCardNum.setOnClickListener { }
        binding.tvWebCar.setOnClickListener {
            mDialog.show()
        }
        binding.tvActionSearch.setOnClickListener { mSearchQueryFlow.value = "" }
        binding.etWebSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.ivDeleteSearch.setOnClickListener { toggleSearchPanel(false) }
        binding.ivGoHome.setOnClickListener { toggleSearchPanel(true) }
        binding.layoutWebMenu.setOnClickListener { menuDialog.show() }
        binding.ivMenu.setOnClickListener { menuDialog.show() }
        binding.ivNextWeb.setOnClickListener { performSearch(binding.etWebSearch.getText().toString()) }
        binding.ivSetting.setOnClickListener { }
        binding.ivPreView.setOnClickListener { resetToDefaultPage(!mIsRefreshDefaultWeb) }
        binding.layoutChangeWeb.setOnClickListener { toggleSearchPanel(mIsRefreshDefaultWeb) }
        binding.tvGoSearch.setOnClickListener {
            binding.wvWebView.clearHistory()
            performSearch(binding.etWebSearch.getText().toString())
        }
        binding.tvWebMovie.setOnClickListener {
            binding.etWebSearch.setText("最新电影")
            mSearchQueryFlow.value = "最新电影"
        }
        binding.tvWebNovel.setOnClickListener {
            binding.etWebSearch.setText("热门小说")
            mSearchQueryFlow.value = "热门小说"
        }
        binding.tvWebHot.setOnClickListener {
            binding.etWebSearch.setText("网络热梗")
            mSearchQueryFlow.value = "网络热梗"
        }
        binding.tvWebTeleplay.setOnClickListener {
            binding.etWebSearch.setText("最新电视剧")
            mSearchQueryFlow.value = "最新电视剧"
        }
        initEvents()
        with(binding){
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
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW) //允许混合内容
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK) // 优先使用缓存
            settings.setDefaultTextEncodingName("utf-8") //设置编码格式
            settings.setGeolocationEnabled(false)  //禁用定位服务
        }
        webSitViewModel.loadAllWebSitList()
        webSitViewModel.indexWebSitListLive.observe(viewLifecycleOwner) { result ->
            if (result.isNotEmpty()) {
                binding.tvWebCardNum.text = List(result.size) { "0" }.joinToString("")

            }
        }
        cardViewModel.getIndexWebSit()
        cardViewModel.webSitListLive.observe(viewLifecycleOwner) { result ->
            if (result.isNotEmpty()) {
                binding.tvWebCardNum.text = List(result.size) { "0" }.joinToString("")

            }
        }
        cardViewModel.markListLive.observe(viewLifecycleOwner) { result ->
                    mWebSitAdapter.items.clear()
                    if (result.isNotEmpty()) {
                        result.map { item ->
                            mWebSitAdapter.items.add(item.webLogo ?: "")
                        }
                    }
                    mWebSitAdapter.notifyDataSetChanged()
                }
            cardViewModel.loadAllWebMark(mBookId)
            markViewModel.markedLive.observe(viewLifecycleOwner){

            }
        browserViewModel.suggestLiveData.observe(viewLifecycleOwner){ result ->
            result?.apply {
                binding.rvSuggestSearch.isVisible = true
                mAdapter.items.clear()
                mAdapter.items.addAll(result.data?.s ?: emptyList())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private val mSearchQueryFlow = MutableStateFlow("")

    private val appName: String by lazy {
        getString(R.string.app_name)
    }

    private fun initEvents() {
        receiveEvent<String> { url -> loadWebUrl(url) }
        receiveEvent<Boolean> { block -> blockNetworkImage = block }
        receiveEvent<Long> { cardViewModel.loadAllWebMark(mBookId) }
        receiveEvent<Int> { index -> pageIndex = index }
        receiveEvent<CharSequence> { text -> binding.etWebSearch.setText(text) }
    }

    fun toggleSearchPanel(isDefaultPage: Boolean) {
        mIsRefreshDefaultWeb = true
        flipRightOut.run {
            setTarget(binding.layoutWeb)
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 1))
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 0))
            start()
        }
        flipRightIn.run {
            setTarget(binding.layoutDefaultView)
            start()
        }

        if (isDefaultPage) {
            with(binding.wvWebView) {
                loadUrl("")
                clearHistory()
            }
        }
        binding.etWebSearch.setText("")
        mIsRefreshDefaultWeb = true
        cardViewModel.updateCard(mBookId, "", "")
        binding.rvSuggestSearch.visibility = View.GONE
        mAdapter.items.clear()
        mAdapter.notifyDataSetChanged()
    }

    fun captureScreenshot(): Bitmap {
        return if (mIsRefreshDefaultWeb) {
            ViewCaptureUtils.captureView(binding.layoutDefaultContent)
        } else ViewCaptureUtils.captureView(binding.wvWebView)
    }

    private fun loadWebUrl(url: String) {
        with(binding.wvWebView) {
            settings.blockNetworkImage = blockNetworkImage
            clearHistory()
            loadUrl(url)
            resetToDefaultPage(false)
        }
    }

    fun resetToDefaultPage(hasHistory: Boolean) {
        if (hasHistory && mSearchWord.isNotEmpty()) {
            binding.layoutHistory.visibility = View.VISIBLE
        }
        mIsRefreshDefaultWeb = false

        flipLeftOut.run {
            setTarget(binding.layoutDefaultView)
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 3))
            addListener(FragmentAnimatorListener(this@BrDefaultPageFragment, 2))
            start()
        }
        flipLeftIn.run {
            setTarget(binding.layoutWeb)
            start()
        }
    }

    fun performSearch(url: String) {
        if (BlockedKeywords.words.contains(url)) {
            ToastUtils.show("敏感词汇不支持搜索")
            return
        }
        val inputManager =
            binding.etWebSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(
                binding.etWebSearch.windowToken, 2
            )
        }
        if (url.startsWith("http://") || url.startsWith("https://") || (url.startsWith("www.") && url != "http://"
                    && url != "https://" && url != "www.")
        ) {
            mSearchFrom = true
            if (url.startsWith("www.")) {
                binding.wvWebView.loadUrl("http://$url")
            } else {
                binding.wvWebView.loadUrl(url)
            }
        } else {
            binding.wvWebView.loadUrl("${mSearch}${url}")
            mSearchFrom = true
            binding.etWebSearch.setText(url)
            if (mSearchWord.contains(url)) {
                mSearchWord.remove(url)
            } else if (mSearchWord.size >= 10) {
                mSearchWord.removeAt(mSearchWord.size - 1)
            }
            mSearchWord.add(0, url)
            DqSearchPreferences.instance.store.encode("word_search", mGson.toJson(mSearchWord))
            mHistoryAdapter.notifyDataSetChanged()
        }
        binding.layoutHistory.visibility = View.GONE
        binding.rvSuggestSearch.visibility = View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding.wvWebView.onPause()
        } else {
            binding.wvWebView.onResume()
        }
    }
}
