/*
 * Shows an article page by page in a ViewPager2 and lets the user record one audio clip per page,
 * or, in replay mode, plays recordings fetched from the server page by page. Either startup
 * request ends in articleDetailWrapper, which fills the adapter, and the recordState flow then
 * drives which buttons are visible. handlePageChange blocks forward swipes until the page being
 * left has a local recording, reports reading time for each page once, and moves currentContent,
 * currentPage and startTime to the new page. Recording goes through the shared IdealRecorder into
 * per-page WAV files named by articleId and page, each then converted to MP3. Upload sends one
 * path per page, and on success the files are deleted and the share page opens.
 */
package com.pelralia.home.ui.home.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.core.http.httpbase.HttpResultState
import com.pelralia.core.log.ZKLog
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.adapter.RecordAdapter
import com.pelralia.home.bean.ArticleContent
import com.pelralia.home.bean.ArticleReadDetailModel
import com.pelralia.home.bean.ArticleRecordDetailModel
import com.pelralia.home.bean.WordSentence
import com.pelralia.home.databinding.ActivityArticleRecordBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.viewmodel.ArticleRecordViewModel
import com.pelralia.home.ui.viewmodel.ReadTypeConstants
import com.pelralia.home.ui.viewmodel.RecordState
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.isSqStrategy
import com.pelralia.home.utils.toEndTime
import com.pelralia.home.utils.toastError
import com.pelralia.home.utils.idealrecorder.IdealRecorder
import com.pelralia.home.utils.idealrecorder.StatusListener
import java.io.File
import kotlinx.coroutines.flow.collectLatest

/**
 * Binds the activity_article_record layout to ArticleRecordViewModel. modeReplay, recordId,
 * articleId and fromLabName are read in initData and later, so they must be set before then.
 */
class ArticleRecordActivity :
    SqBaseActivity<ActivityArticleRecordBinding, ArticleRecordViewModel>() {

    // 当前内容
    private var currentContent: ArticleContent? = null

    // 是否已播放引导语
    private var playGuideAudio = false

    // 开始时间
    private var startTime: Long = 0

    // 是否是最后一页
    var isLastPage = false

    // 标签名称
    var fromLabName = ""

    // 录音按钮是否已开始抖动提示
    var isShakeStarted = false

    /**
     * 录音倒计时
     */
    private var timeCount: TimeCount? = null

    // 当前页
    var currentPage = 1

    // 总页数
    private var totalPage = 0

    // 文章详情
    lateinit var articleReadBean: ArticleReadDetailModel

    // 录音详情
    var recordDetailModel: ArticleRecordDetailModel? = null

    // 录音内容
    var sounds: List<String> = mutableListOf()

    // 录音id
    var recordId: Int = 0

    // 文章id
    var articleId = -1

    // 回放模式
    var modeReplay: Boolean = false

    /**
     * Assigned in initData before any observer calls setNewInstance on it.
     */
    lateinit var contentAdapter: RecordAdapter

    // 录音抖动
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Set and cleared only in the dialog's lifecycle callbacks, so showCantSwipeDialog opens at
     * most one blocking dialog at a time.
     */
    @Volatile
    private var swipeDialogShowing = false

    /**
     * One-based page numbers that readReport has already reported; readReport skips a page found
     * here unless forceReport is true.
     */
    private val reportedPages = LinkedHashSet<Int>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_record
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.ivBack.singleClick { onBackPressed() }
        // 初始化viewpager
        contentAdapter = viewModel.getContentAdapter(false) as RecordAdapter
        binding.contentViewPager.adapter = contentAdapter
        binding.contentViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                handlePageChange(position)
                // 第一次录制语音的时候播放指导语，观看句子的时候不播放指导语。
                if (!playGuideAudio&&!modeReplay){
                    SoundUtils.getInstance().playMp3(R.raw.guide5) // 引导语
                    playGuideAudio = true
                }

            }
        })

        // 录音
        binding.btnRecord.singleClick {
            // While the page-1 shake hint runs, cancelling it would leave the button at whatever
            // angle it had reached, so the rotation is reset to the animation's start angle.
            if (currentPage == 1 && isShakeStarted) {
                rotateAnimator?.cancel()
                binding.btnRecord.rotation = -25f
            }
            startRecord()
        }

        // 回放
        binding.btnPlay.singleClick { playPageRecord() }

        // 提交录音
        binding.btnDone.singleClick {
            if (modeReplay) {
                finish()
            } else {
                uploadRecords()
            }
        }

        // 停止录音
        binding.btnRecording.singleClick {
            // The recorder listener's onStopRecording restores the buttons, re-enables swiping and
            // resets the countdown.
            idealRecorder.stop()
        }

        //下一页
        binding.ivNext.singleClick { binding.contentViewPager.setCurrentItem(binding.contentViewPager.currentItem + 1) }

        //上一页
        binding.ivPrevious.singleClick { binding.contentViewPager.setCurrentItem(binding.contentViewPager.currentItem - 1) }

        // 初始化录音

        setRecorder()

        // In replay mode the record detail also carries the article, which the record observer
        // reposts as article detail, so both paths fill the pager through the same observer.
        if (modeReplay) {
            viewModel.getRecordSound(recordId)
        } else {
            viewModel.getRecordBookDetailById(articleId)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 获取文章详情
        observeState(this, viewModel.articleDetailWrapper) {
            // articleReadBean is set before Default(false) is emitted, because the Default branch
            // ignores the state until the article is loaded.
            onSuccess {
                articleReadBean = it
                contentAdapter.setNewInstance(it.content.toMutableList())
                contentAdapter.useCognitionStrategy = it.useCognitionStrategy
                binding.tvPage.text = "第1/${it.content.size}页"
                viewModel.updateRecordState(RecordState.Default(false))
            }
            onFailed {
                toastError(it)
            }
        }

        //  获取录音详情
        observeState(this, viewModel.recordDetailWrapper) {
            onSuccess {
                // Any exception inside this block is discarded, leaving sounds and the article
                // unchanged with no message shown.
                runCatching {
                    recordDetailModel = it

                    // One entry per page, read as sounds[currentPage - 1] by playPageRecord.
                    sounds = it.soundArray
                    // 拼装文章详情
                    viewModel.articleDetailWrapper.postValue(HttpResultState.onHttpSuccess(it.articleReadDetailDTO))

                }
            }
            onFailed { toastError(it) }
        }

        // 提交录音
        observeState(this, viewModel.uploadVoiceWrapper) {
            onLoading {
                showLoadingDialog()
            }
            onSuccess {
                // Local files are deleted before navigating, and gotoArticleShare finishes the
                // activity.
                dismissLoadingDialog()
                deleteRecordFile()
                gotoArticleShare(it)
                binding.btnDone.isEnabled = true
            }
            onFailed {
                dismissLoadingDialog()

                toastError(it)
                binding.btnDone.isEnabled = true
            }
        }
        // Button visibility is derived only from recordState, so every change of page or recorder
        // status goes through updateRecordState.
        lifecycleScope.launchWhenCreated {

            // 监听录音状态
            viewModel.recordState.collectLatest {
                when (it) {
                    is RecordState.Default -> {
                        // An early Default emitted before the article loads is ignored, because
                        // isLastPage and the page are not known yet.
                        if (::articleReadBean.isInitialized) {
                            binding.btnRecord.setVisible(true)
                            val hasRecord = it.hasRecord
                            // In replay mode the play button is shown even when the page has no
                            // local file.
                            binding.btnPlay.setVisible(modeReplay||hasRecord)
                            binding.btnRecording.setVisible(false)
                            // Done appears only on the last page once that page has a recording;
                            // for example, with 5 pages it appears on page 5 after recording.
                            binding.btnDone.setVisible(hasRecord&&isLastPage)
                            // The shake hint starts once, on page 1.
                            if (currentPage == 1 && !isShakeStarted) {
                                // The shake hint starts once, on page 1.
                                startShakeAnimation(binding.btnRecord);
                                isShakeStarted = true
                            }
                        }
                    }
                    is RecordState.Recording -> {
                        binding.btnRecord.setVisible(false)
                        binding.btnRecording.setVisible(true)
                        binding.btnPlay.setVisible(false)
                        binding.btnDone.setVisible(false)
                    }
                    is RecordState.Replay -> {
                        // Replay keeps the play button visible and hides record; Done is shown on
                        // the last page so replay can be closed.
                        binding.btnPlay.setVisible(true)
                        binding.btnRecord.setVisible(false)
                        binding.btnDone.setVisible(isLastPage)
                    }
                }
            }
        }

    }

    /**
     * Shown when handlePageChange refuses a swipe.
     */
    private fun showCantSwipeDialog() {
        if (swipeDialogShowing) return
        showCommonDialog("该页面还没有录制")
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onShow(dialog: CustomDialog) {
                    super.onShow(dialog)
                    swipeDialogShowing = true
                }

                override fun onDismiss(dialog: CustomDialog) {
                    super.onDismiss(dialog)
                    swipeDialogShowing = false
                    // currentPage was not advanced by the refused swipe, so index currentPage - 1
                    // is the page the user tried to leave; this re-selection hits the early return
                    // in handlePageChange.
                    binding.contentViewPager.setCurrentItem(currentPage - 1, true)
                }
            })
    }

    /**
     * super.onBackPressed finishes first; the finish record is posted only when an article was
     * loaded.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (::articleReadBean.isInitialized)
            viewModel.postRecordFinish(articleReadBean)
    }


    /**
     * 处理页面改变时，判断是否是最后一页，是否显示下一页按钮，是否显示上一页按钮，是否显示录音按钮，是否显示播放按钮，是否显示提交按钮
     * @param position 当前页
     * @return Unit
     */
    private fun handlePageChange(position: Int) {
        // The snap back from a blocked swipe re-selects the page still shown; it was never left.
        if (currentContent != null && position == currentPage - 1) return
        // Going back always passes. Going forward needs a recording for the current page: on page
        // 2 (index 1), a swipe to index 2 gives 2 >= 3, which is false, so a file for page 2 must
        // exist.
        if (!isConditionMetToSwipeToNextPage(position)) {
            showCantSwipeDialog()
            return
        }
        // 停止音频播放
        SoundUtils.getInstance().stop()

        // 停止录音
        idealRecorder.stop()

        val content = articleReadBean.content
        // totalPage stays 0 until the first page is selected, so playback, upload and delete do
        // nothing before then.
        totalPage = content.size
        isLastPage = position == totalPage - 1
        binding.tvPage.text = "第${position + 1}/${totalPage}页"
        binding.ivPrevious.setVisible(position != 0)
        binding.ivNext.setVisible(!isLastPage)

        // 更新阅读数据
        readReport(currentContent, currentPage)

        // 更新当前内容
        currentContent = content[position]

        // 更新当前页
        currentPage = position + 1

        // 更新开始时间
        startTime = System.currentTimeMillis()

        // At this point the page being left has been reported with the old currentContent,
        // currentPage and startTime, and all three now describe the new page. On the first
        // selection currentContent was null, so nothing was reported.
        if (modeReplay) {
            playPageRecord()
            viewModel.updateRecordState(RecordState.Replay())
        } else {
            // hasRecord says whether the newly selected page already has a local file.
            viewModel.updateRecordState(RecordState.Default(isRecordFileExists()))
        }
    }

    // 去分享页
    fun gotoArticleShare(recordId: String?) {
        // 更新阅读数据
        readReport(currentContent, currentPage, false)
        // 设置文章阅读标记
        viewModel.setArticleReadFlag(articleId, ReadTypeConstants.SOUND_RECORD)
        // A null id becomes 0; a non-numeric string makes toInt throw NumberFormatException.
        val iRecordId = if (recordId == null) 0 else recordId.toInt()
        val cover = articleReadBean.cover
        val title = articleReadBean.title

        // The last page is reported first, unless it was already reported, and then the share page
        // opens and this screen finishes.
        Routers.gotoArticleRecordSharePage(
            articleId, iRecordId,
            cover, title, fromLabName
        )
        finish()
    }

    // 获取生词列表
    private fun getUnknownWordList(): ArrayList<String> {
        // 获取整个文章内容
        val content = articleReadBean.content
        // Collects the sentences of every page so the filter below runs across the whole article.
        val sentences = mutableListOf<WordSentence>()

        // 获取到文章整个内容单词
        content.forEach { articleContent ->
            sentences.addAll(articleContent.sentence)
        }
        // In a cognition-strategy article, clicked entries count as well as unknown words.
        val filteredSentences = if (articleReadBean.useCognitionStrategy.isSqStrategy()) {
            // 如果使用了认知策略则找到被click点击过的，也或者是生词。isUnknownWord
            sentences.filter { it.isClicked || it.isUnKnowWord() }
        } else {
            // 没有使用认知策略则找到生词。isUnknownWord
            sentences.filter { it.isUnKnowWord() }
        }
        // A null word becomes an empty string; distinct then removes repeats, so two "apple"
        // entries give one item.
        val word = filteredSentences.map { it.word ?: "" }

        return ArrayList(word.distinct())
    }

    // 判断当前页面是否可以切换下一页
    private fun isConditionMetToSwipeToNextPage(position: Int): Boolean {
        // 返回一个布尔值，true 表示允许跳转，false 表示不允许跳转
        return currentPage >= position + 1 || modeReplay || isRecordFileExists()
    }

    // 记录阅读情况，上报阅读日志
    /*
    * forceReport： 是否强制上报已上报过的页面
     */
    private fun readReport(
        currentContent: ArticleContent?,
        currentPage: Int,
        forceReport: Boolean = false
    ) {
        // Nothing is reported before the first page has been set.
        currentContent ?: return

        // Each page is reported only once unless forced, so swiping back and forth does not
        // duplicate reports.
        if (!forceReport && reportedPages.contains(currentPage)) return
        // 页面停留时长
        val pageSeconds: Long = toEndTime(startTime)
        // 总页数
        val totalPage: Int = articleReadBean.content.size
        // 最后一页为-1
        val nextSection = if (currentPage < totalPage) currentPage else -1
        // 提交记录
        if (nextSection == -1) {
            // The finish record is posted when the last page is reported. For example, with 5
            // pages, leaving page 3 sends nextSection 3, while reporting page 5 sends -1 and also
            // posts the finish record.
            viewModel.postRecordFinish(articleReadBean)
        }
        // Marked before posting, so a second call for the same page returns early even if the post
        // fails.
        reportedPages.add(currentPage)
        // 提交阅读上报
        viewModel.postRecordReport(articleId, fromLabName, nextSection, currentContent, pageSeconds)
    }

    // 设置录音功能
    private fun setRecorder() {
        // With articleId 0 or below (the default is -1), no countdown or listener is set, so
        // recording would give no UI feedback.
        if (articleId > 0) {
            // 设置录音时长为60s，每1s更新一次
            timeCount = TimeCount(60000, 1000)
            // 初始化录音功能
            initAudioRecorder()
        }
    }

    /**
     * The app-wide recorder instance is shared; its path and listener are replaced here and on
     * each start.
     */
    private val idealRecorder: IdealRecorder = IdealRecorder.getInstance()
    /**
     * Microphone capture at 16000 Hz, mono, 16-bit PCM.
     */
    private val recordConfig: IdealRecorder.RecordConfig = IdealRecorder.RecordConfig(
        MediaRecorder.AudioSource.MIC,
        16000,
        android.media.AudioFormat.CHANNEL_IN_MONO,
        android.media.AudioFormat.ENCODING_PCM_16BIT
    )

    // 初始化录音状态监听器
    private fun initAudioRecorder() {
        // Initial path for the current page; onPermissionSuccess sets it again for whichever page
        // is current when recording starts.
        idealRecorder.setRecordFilePath(getSaveFilePath())
        idealRecorder.setWavFormat(true)
        // The 60000 ms limit matches the 60 s TimeCount shown on screen.
        idealRecorder.setRecordConfig(recordConfig).setMaxRecordTime(60000).setVolumeInterval(100)
        idealRecorder.setStatusListener(object : StatusListener {
            override fun onStartRecording() {
                viewModel.updateRecordState(RecordState.Recording())
                // Swiping is disabled while recording, so a recording cannot be stored under
                // another page's name; onStopRecording enables it again.
                binding.contentViewPager.isUserInputEnabled = false
                timeCount?.start()
            }

            override fun onRecordData(data: ShortArray?, length: Int) {
                Log.d("RecordActivity", "current buffer size is $length")
            }

            override fun onVoiceVolume(volume: Int) {
                Log.d("RecordActivity", "current volume is $volume")
            }

            override fun onRecordError(code: Int, errorMsg: String) {
                toast(errorMsg)
            }

            override fun onFileSaveFailed(error: String) {
                toast("录音文件保存失败")
            }

            // The saved WAV is handed to AndroidAudioConverter for MP3 conversion; the result is
            // only logged, and upload chooses MP3 only if a file exists at getMp3FilePath.
            override fun onFileSaveSuccess(fileUri: String) {
                Log.d("RecordActivity", "文件保存成功,路径是" + fileUri)
                val wavFile = File(fileUri)
                AndroidAudioConverter.with(this@ArticleRecordActivity).setFile(wavFile)
                    .setFormat(AudioFormat.MP3).setCallback(object : IConvertCallback {
                        override fun onSuccess(convertedFile: File) {
                            Log.d(
                                "RecordActivity",
                                "文件转码成功,路径是" + convertedFile.absolutePath
                            )
                        }

                        override fun onFailure(error: Exception) {
                            error.toString()
                            Log.d("RecordActivity", "convert failed:" + error.message)
                        }
                    })
                    .convert()
            }

            override fun onStopRecording() {
                binding.contentViewPager.isUserInputEnabled = true
                // Recomputes hasRecord for the current page, which now normally has a file.
                viewModel.updateRecordState(RecordState.Default(isRecordFileExists()))
                if (timeCount!=null){
                    // cancel stops the ticks, and the direct onFinish call resets the label to
                    // 60s.
                    timeCount?.cancel()
                    timeCount?.onFinish()
                }
            }
        })


    }

    private fun startRecord() {
        // Recording starts only in onPermissionSuccess, after the permission request succeeds.
        idealRecorder.init(this)
        requestPermission(
            listOf(
                Manifest.permission.RECORD_AUDIO,
                // 用于录制音频
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                // 用于保存 录制音频
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), "为了正常使用，需要获取以下权限,其中存储权限用于保存录音，录制权限用于采集录音"
        )

    }


    // 上传录音
    private fun uploadRecords() {
        // Only the current page's file is checked before paths for all pages are built.
        if (!isRecordFileExists()) {
            toast("录音文件不存在")
            return
        }
        val filePaths = mutableListOf<String>()
        val fileType: String
        // The current page decides the format for every page. For example, with totalPage 3 and an
        // MP3 on the current page, the paths are articleId-1.mp3 through articleId-3.mp3.
        if (isMp3RecordFileExists()) {
            // mp3文件
            fileType = "mp3"
            (1..totalPage).forEach {
                // 获取到文件
                filePaths.add(getMp3FilePath(it))
            }
        } else {
            // wav文件
            fileType = "wav"
            (1..totalPage).forEach {
                filePaths.add(getSaveFilePath(it))
            }
        }


        // The current time in milliseconds is passed as a string with the upload.
        viewModel.uploadRecordVoice(
            articleId,
            fileType,
            filePaths,
            System.currentTimeMillis().toString()
        )
        // Disabled against double submission; both the success and failure observers enable it
        // again.
        binding.btnDone.isEnabled = false
    }

    override fun onPermissionSuccess(requestCode: Int) {
        ZKLog.i("开始录音")
        SoundUtils.getInstance().stop()
        idealRecorder.setRecordFilePath(getSaveFilePath())
        // Stops any guide or playback audio first, then points the recorder at the current page's
        // file and starts it.
        idealRecorder.start()
    }

    // 播放当前页录音
    private fun playPageRecord() {
        // 判断当前页
        if (currentPage < 1 || currentPage > totalPage) return

        // Recording mode prefers the page's MP3 over its WAV; replay mode streams the server entry
        // for the page.
        if (!modeReplay && isRecordFileExists()) {
            // 本地
            SoundUtils.getInstance().playOnline(if (isMp3RecordFileExists()) getMp3FilePath() else getSaveFilePath()) { }
        } else if (modeReplay && sounds.size >= currentPage) {
            // 网络
            SoundUtils.getInstance().playOnline(sounds[currentPage - 1]) {
                // 播放结束后翻页
                if (!isLastPage) {
                    // currentPage is one-based, so as an index it is the next page; selecting it
                    // calls playPageRecord again, which chains playback through all pages.
                    binding.contentViewPager.setCurrentItem(currentPage, true)
                }
            }
        }
    }

    // 保存的文件地址
    private fun getSaveFilePath(): String {
        return getSaveFilePath(currentPage)
    }

    // 获取保存的文件路径
    private fun getSaveFilePath(page: Int): String {
        val isSdPresent = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        // Files live in an Audio folder under the app's internal files directory, for example
        // articleId 12, page 3 gives Audio/12-3.wav.
        val storageDir = File(filesDir, "Audio")
        // 创建录制文件 App目录 Audio
        if (!storageDir.exists()) {
            // If the folder cannot be created, the file goes directly in filesDir.
            val isCreated = storageDir.mkdirs()
            if (isCreated) {
                // 文件夹 + articleId + page.wav
                return File(storageDir, "$articleId-$page.wav").absolutePath
            }
            return File(filesDir, "$articleId-$page.wav").absolutePath
        }
        return File(storageDir, "$articleId-$page.wav").absolutePath
    }

    // 获取保存的文件路径
    private fun getMp3FilePath(): String {
        return getMp3FilePath(currentPage)
    }

    // 获取保存的文件路径
    private fun getMp3FilePath(page: Int): String {
        val storageDir = File(filesDir, "Audio")
        // 创建录制文件 App目录 Audio
        if (!storageDir.exists()) {
            val isCreated = storageDir.mkdirs()
            if (isCreated) {
                // 文件夹 + articleId + page.mp3
                return File(storageDir, "$articleId-$page.mp3").absolutePath
            }
            return File(filesDir, "$articleId-$page.wav").absolutePath
        }
        return File(storageDir, "$articleId-$page.mp3").absolutePath
    }

    // 判断录音文件是否存在
    private fun isRecordFileExists(): Boolean {
        // The no-argument overloads all refer to currentPage.
        return isMp3RecordFileExists() || isWavRecordFileExists()
    }

    private fun isRecordFileExists(page: Int): Boolean {
        return isMp3RecordFileExists(page) || isWavRecordFileExists(page)
    }

    // 判断录音文件是否存在
    private fun isWavRecordFileExists(page: Int): Boolean {
        // Any exception while resolving the path counts as no file.
        try {
            val recordFilePath = getSaveFilePath(page)
            val recordFile = File(recordFilePath)
            if (!recordFile.exists()) return false
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun isWavRecordFileExists(): Boolean {
        return isWavRecordFileExists(currentPage)
    }

    // 判断mp3录音文件是否存在
    private fun isMp3RecordFileExists(page: Int): Boolean {
        try {
            val recordFilePath = getMp3FilePath(page)
            val recordFile = File(recordFilePath)
            if (!recordFile.exists()) return false
            return true
        } catch (e: Exception) {
            return false
        }
    }

    private fun isMp3RecordFileExists(): Boolean =
        isMp3RecordFileExists(currentPage)


    // 删除录音文件
    fun deleteRecordFile() {
        (1..totalPage).forEach { page ->
            val mp3File = File(getMp3FilePath(page))
            // isFile is false for a missing path, so pages without recordings are skipped.
            if (mp3File.isFile) {
                // 删除文件
                mp3File.delete()
            }
            val wavFile = File(getSaveFilePath(page))
            if (wavFile.isFile) {
                // 删除文件
                wavFile.delete()
            }
        }
    }

    /**
     * A refused permission starts no recording and shows nothing.
     */
    override fun onPermissionFail(requestCode: Int) {
    }

    /**
     * The button swings from -25 to 25 and back every 1500 ms with no end; only the page-1 record
     * click cancels it.
     */
    fun startShakeAnimation(view: View) {
        // 创建一个 ObjectAnimator 对象
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", -25f, 25f, -25f)
        rotateAnimator?.let {
            // 配置动画
            it.duration = 1500 // 动画总时长
            it.repeatCount = ObjectAnimator.INFINITE // 无限循环
            it.repeatMode = ObjectAnimator.RESTART // 模式
            // 启动动画
            it.start()
        }
    }

    //自定义一个倒数计时器的类
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division drops the remainder, so 59400 ms shows as 59s.
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.tvReplayCountDown.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // 倒计时时长
            binding.tvReplayCountDown.text = "60s"
        }
    }

    /**
     * Stops playback and the shared recorder so neither keeps running after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        SoundUtils.getInstance().stop()
        idealRecorder.stop()
    }
}
