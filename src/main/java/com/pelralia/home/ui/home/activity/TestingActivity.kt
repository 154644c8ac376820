/*
 * Runs a word test in which the user ticks the words they know on a six-column grid showing 18
 * words per page. The view model loads the words, setupTestData splits them into pages, and
 * setPageContent binds one page and sets the paging buttons for it. Checked words gather in
 * knownWordSet, which is written to DataRepository on page turns so that an unfinished test can be
 * resumed from the recover dialog. The give-up, finish, submit and suggestion dialogs all end in
 * sendTestWordResult, and a successful submission routes to the result page or the reading page,
 * then clears the saved progress.
 */
package com.pelralia.home.ui.home.activity

import android.graphics.Paint
import android.os.Bundle
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.setVisible
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.core.log.ZKLog
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.bean.TestWord
import com.pelralia.home.databinding.ActivityTestingBinding
import com.pelralia.home.router.Routers
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.viewmodel.TestingViewModel
import com.pelralia.home.utils.DataRepository
import com.pelralia.home.utils.SoundUtils
import com.pelralia.home.utils.toEndTime
import com.pelralia.home.utils.toastError

class TestingActivity : SqBaseActivity<ActivityTestingBinding, TestingViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_testing

    override fun initVariableId(): Int = BR.viewModel

    /**
     * Zero-based index into chunkTestWordList for the page on screen.
     */
    private var currentPage: Int = 0
    private lateinit var bindingAdapter: BindingAdapter
    private lateinit var chunkTestWordList: List<List<TestWord>>
    /**
     * Counts consecutive forward page turns with nothing checked; a forward turn with checks
     * resets it, and so does cancelling the suggestion dialog.
     */
    private var unClickPageCount: Int = 0
    /**
     * Reset in setupTestData, so the time sent with the result is measured from when the words
     * arrive.
     */
    private var startTime: Long = System.currentTimeMillis()

    override fun initData() {
        super.initData()
        SoundUtils.getInstance().playMp3(R.raw.guide6)
        binding.ivBack.singleClick {
            showZeroDialog()
        }
        bindingAdapter = binding.rvList.grid(6).setup {
            addType<TestWord>(R.layout.item_test_word_layout)
            // Keeps each model's isChecked flag and knownWordSet in step with the grid's checked
            // state, whichever path changed it.
            onChecked { position, isChecked, _ ->
                val model = getModel<TestWord>(position)
                model.isChecked = isChecked
                model.notifyChange()
                // 更新已选择数量和存储选中数据
                updateSelection(model, isChecked)
            }
            onClick(R.id.tvWord) {
                val model = getModel<TestWord>()
                ZKLog.i("点击了：$model")
                // Tapping a word toggles it through the adapter's own checked state rather than
                // the model directly.
                setChecked(modelPosition, !model.isChecked)
            }
        }
        binding.tvEmptyTest.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvEmptyTest.singleClick {
            // On the first page the link reads "0基础直接阅读" and gives up; on later pages it reads
            // "完成测字" and submits the words collected so far.
            if (currentPage == 0) {
                showZeroDialog()
            } else {
                showCommonDialog(
                    content = "确认要结束测字吗？",
                    cancelRes = R.drawable.ic_btn_continue_test_cancel,
                    confirmRes = R.drawable.ic_btn_end_test,
                    onConfirm = {
                        sendTestWordResult(knownWordSet.toList())
                    }
                )
            }
        }
        binding.btnPrePage.setOnClickListener {
            if (currentPage == 0) {
                toast("已经是第一页了")
            } else {
                saveData()
                currentPage--
                setPageContent()
            }
        }
        binding.btnNextPage.setOnClickListener {
            // The words may not have arrived yet, and chunkTestWordList is only set in
            // setupTestData.
            if (!this::chunkTestWordList.isInitialized) return@setOnClickListener
            if (currentPage == chunkTestWordList.size - 1) {
                toast("已经是最后一页了")
            } else {
                // Passing true makes this turn count toward the suggestion dialog; turning back
                // neither counts nor resets it.
                saveData(true)
                currentPage++
                setPageContent()
            }
        }
        binding.btnDone.singleClick {
            showCommonDialog(
                content = "确认提交测字结果吗？",
                onConfirm = {
                    sendTestWordResult(knownWordSet.toList())
                },
            )
        }
        binding.btnAll.singleClick {
            // Checks every word on the current page only.
            bindingAdapter.checkedAll(true)
        }
        // 加载测字数据
        viewModel.getTestData()
        // 检查 DataRepository.testWordData 是否为空，并加载上次选择的数据
        val set = DataRepository.testWordData
        // The dialog can show before the words load; its confirm handler covers both orders.
        if (!set.isNullOrEmpty()) {
            showRecoverDialog(set)
        }

    }

    lateinit var testWordList: List<TestWord>

    /**
     * Word strings the user marked as known, across all pages; a word checked twice is stored
     * once. Recovery replaces the whole set.
     */
    var knownWordSet = HashSet<String>()

    /**
     * Persists only when the current page has checks. For example, three forward turns in a row
     * past empty pages bring unClickPageCount to 3 and show the suggestion to finish early.
     */
    private fun saveData(isNext: Boolean = false) {
        if (bindingAdapter.checkedCount == 0) {
            if (isNext) {
                unClickPageCount++
            }
        } else {
            if (isNext) {
                unClickPageCount = 0
            }
            val selectedWords = bindingAdapter.getCheckedModels<TestWord>()
            selectedWords.forEach {
                knownWordSet.add(it.word)
            }
            DataRepository.testWordData = knownWordSet
            DataRepository.testWordPage = currentPage
        }
        if (unClickPageCount >= 3 && isNext) {
            showCommonDialog(
                content = "建议你可以提前结束测字，开始阅读啦！",
                onCancel = {
                    unClickPageCount = 0
                },
                onConfirm = {
                    sendTestWordResult(knownWordSet.toList())
                })
        }
    }

    fun updateSelection(model: TestWord, isChecked: Boolean){
        if (isChecked) {
            // 将选中的数据存入 Set 中
            knownWordSet.add(model.word)
        } else {
            // 从 Set 中移除未选中的数据
            knownWordSet.remove(model.word)
        }
        // 更新 UI 中的已选择数量
        binding.tvSelectCount.text = "${knownWordSet.size}"
    }

    private fun showZeroDialog() {
        showCommonDialog(
            content = "确认要放弃测字，直接 0基础进行阅读吗？",
            cancelRes = R.drawable.ic_btn_give_up,
            confirmRes = R.drawable.ic_btn_continue,
            onConfirm = {
                sendTestWordResult(null)
            }
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeState(viewModel.testDataWrapper) {
            onSuccess {
                setupTestData(it)
            }
            onFailed {
                it.toastError()
            }
        }
        observeState(viewModel.submitDataWrapper) {
            onSuccess {
                // Judges from the checked flags of all pages, not only the current one.
                // Giving up before the words arrive leaves testWordList unset, and nothing checked.
                val list = ArrayList<TestWord>(if (this@TestingActivity::testWordList.isInitialized) testWordList.filter { it.isChecked } else listOf())
                // No checked word leads straight to the reading page; otherwise the checked words
                // go to the result page.
                if (list.isEmpty()) {
                    gotoReadPage()
                } else {
                    Routers.gotoTestingResultPage(list, 0)
                }
                finish()
                // Clears saved progress so the next visit does not offer recovery.
                deleteTestWordData()
            }
            onFailed {
                it.toastError()
            }
        }
        observeState(viewModel.cleanDataWrapper) {
            onSuccess {
                toast("$it")
            }
            onFailed {
                it.toastError()
            }
        }
    }

    fun setupTestData(words: List<TestWord>) {
        startTime = System.currentTimeMillis()
        testWordList = words
        // A recovery confirmed before the words arrived left its words in knownWordSet; they are
        // checked here and its page opened.
        testWordList.forEach { word -> word.isChecked = knownWordSet.contains(word.word) }
        // For example, 40 words give pages of 18, 18 and 4.
        chunkTestWordList = testWordList.chunked(18)
        // An empty set means nothing was recovered, so the test starts at the first page.
        currentPage = if (knownWordSet.isEmpty()) 0 else DataRepository.testWordPage
        setPageContent()
    }

    private fun setPageContent() {
        // With a single page, currentPage 0 equals maxPage, so the first branch runs: next is
        // hidden and done is shown.
        val maxPage = chunkTestWordList.size - 1
        binding.btnNextPage.setVisible(currentPage < maxPage)
        binding.btnDone.setVisible(currentPage == maxPage)
        if (currentPage == 0) {
            binding.tvEmptyTest.text = "0基础直接阅读"
            binding.btnPrePage.setVisible(false)
        } else if (currentPage == maxPage) {
            binding.tvEmptyTest.text = "完成测字"
            binding.btnPrePage.setVisible(true)
            binding.btnNextPage.setVisible(false)
            binding.btnDone.setVisible(true)
        } else {
            binding.tvEmptyTest.text = "完成测字"
            binding.btnPrePage.setVisible(true)
            binding.btnNextPage.setVisible(true)
            binding.btnDone.setVisible(false)
        }
        // For example, page 2 shows "36-54字", even when the last page holds fewer words.
        var from = currentPage * 18
        bindingAdapter.models = chunkTestWordList[currentPage]
        // Re-checks each position whose model is flagged, so checks made earlier or recovered show
        // again when a page is revisited.
        chunkTestWordList[currentPage].forEachIndexed { index, item ->
            if (item.isChecked) {
                bindingAdapter.setChecked(index, true)
            }
        }
        val to = from + 18
        binding.tvPage.text = "$from-${to}字"
    }

    fun sendTestWordResult(knownWordList: List<String>?) {
        val endTime = toEndTime(startTime)
        // A null list marks a give-up; the second argument is always null here.
        viewModel.submitTestResult(knownWordList?.toMutableList(), null, endTime)
    }

    fun gotoReadPage() {
        Routers.fromTestingPageGotoMainPage()
    }

    private fun showRecoverDialog(set: Set<String>) {
        showCommonDialog(
            content = "上次你未完成测字 是否继续？",
            cancelRes = R.drawable.ic_btn_restart,
            confirmRes = R.drawable.ic_btn_continue_test,
            onConfirm = {
            knownWordSet = set.toHashSet()
                if (this::testWordList.isInitialized) {
                    testWordList.forEach {
                        it.isChecked = knownWordSet.contains(it.word)
                    }
                    currentPage = DataRepository.testWordPage
                    setPageContent()
                }
            })
    }

    fun deleteTestWordData() {
        // Reset to an empty set and the first page, which the recovery check in initData treats as
        // nothing to recover.
        DataRepository.testWordData = setOf()
        DataRepository.testWordPage = 0
    }

    override fun onBackPressed() {
        // Back asks whether to give up instead of closing the screen.
        showZeroDialog()
    }
}
