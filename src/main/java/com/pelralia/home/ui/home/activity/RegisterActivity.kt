/*
 * Registration screen that collects nickname, sex, birthday and family relationship through a date
 * picker and pop menus, plus an optional avatar upload. initData wires the pickers, validation and
 * the registerData observer, while initViewObservable observes the avatar upload and stores its
 * returned path in headerUrl. goRegister later sends that path along with the form values. Sex and
 * relationship are kept as 1-based menu positions, with 0 meaning nothing chosen. On a successful
 * register, the login flag and sid are saved, the testing page is opened and the screen closes.
 */
package com.pelralia.home.ui.home.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import coil.load
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.kongzue.dialogx.dialogs.PopMenu
import com.therouter.router.Autowired
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKStatusBarUtil
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.R
import com.pelralia.home.SqBaseActivity
import com.pelralia.home.databinding.ActivityRegisterBinding
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.home.dialog.PhotoDialog
import com.pelralia.home.ui.viewmodel.LoginViewModel
import com.pelralia.home.utils.AccountManager
import com.pelralia.home.utils.DataRepository
import com.pelralia.home.router.Routers
import com.pelralia.home.utils.toastError
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RegisterActivity : SqBaseActivity<ActivityRegisterBinding, LoginViewModel>() {

    private var familyRelationship = 0
    private var sex = 0
    /**
     * Stays empty until an avatar upload succeeds, and register is sent with whatever value it
     * holds at that moment.
     */
    var headerUrl: String = ""

    /**
     * Filled from route parameters by RegisterActivity__TheRouter__Autowired.
     */
    @Autowired
    var id: String = ""

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_register

    override fun initVariableId() = -1

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this@RegisterActivity)
        ZKStatusBarUtil.setTransparentForWindow(this@RegisterActivity)
        val startDate: Calendar = Calendar.getInstance()
        // Calendar months are 0-based, so the earliest selectable date is 1 January 1900.
        startDate.set(1900, 0, 1)
        val endDate: Calendar = Calendar.getInstance()
        val nowDate = Calendar.getInstance()
        val year = nowDate.get(Calendar.YEAR)
        val month = nowDate.get(Calendar.MONTH)
        val day = nowDate.get(Calendar.DATE)
        // The range ends today, so no future birthday can be picked.
        endDate.set(year, month, day)
        val cal: Calendar = Calendar.getInstance()
        // The picker opens on 1 January of the current year.
        cal.set(year, 0, 1)
        val pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            setBirthday(date)
        }.setItemVisibleCount(10)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleText("生日")
            .setDate(cal) //默认选中当年1月1日
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setTitleBgColor(Color.WHITE)
            .build()

        binding.etAge.singleClick {
            pvTime.show()
        }
        binding.etSex.singleClick {
            val menu = PopMenu.show(
                binding.etSex,
                listOf("男", "女")
            )
            menu.setOnMenuItemClickListener { dialog, text, index ->
                binding.etSex.setText(text)
                // Maps the menu position to a 1-based code, so "女" at index 1 becomes sex 2.
                sex = index + 1
                false
            }
        }
        binding.etRelation.singleClick {
            val list = listOf(
                "爸爸",
                "妈妈",
                "爷爷",
                "奶奶",
                "姥爷",
                "姥姥"
            )
            val menu = PopMenu.show(
                binding.etRelation,
                list
            )
            menu.setOnMenuItemClickListener { dialog, text, index ->
                binding.etRelation.setText(text)
                // Positions 0 to 5 become codes 1 to 6, so "爷爷" at index 2 gives 3.
                familyRelationship = index + 1
                false
            }
        }

        binding.ivRegisterBack.singleClick {
            finish()
        }
        binding.ivRegister.singleClick {
            // The first empty field shows its toast and aborts. Sex and relation are checked by
            // their displayed text, not by the int codes.
            if (binding.etNickname.text.isNullOrEmpty()) {
                toast("请输入昵称")
                return@singleClick
            }
            if (binding.etSex.text.isNullOrEmpty()) {
                toast("请选择性别")
                return@singleClick
            }
            if (binding.etAge.text.isNullOrEmpty()) {
                toast("请选择生日")
                return@singleClick
            }
            if (binding.etRelation.text.isNullOrEmpty()) {
                toast("请选择身份")
                return@singleClick
            }
            goRegister(headerUrl)
        }
        binding.ivAvatar.singleClick {
            setAvatarClick()
        }
        // The success payload is the session id handed to saveSid below.
        viewModel.registerData.observeState(this) {
            onSuccess {
                toast("注册登录成功")
                DataRepository.setLogin(true)
                AccountManager.get().saveSid(it)
                Routers.gotoTestingPage()
                finish()
            }
            onFailed {
                toastError(it)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.uploadHeadImageWrapper.observeState(this) {
            onSuccess { imagePath ->
                binding.ivAvatar.load(imagePath)
                // A null path is stored as an empty string, so headerUrl is never null.
                headerUrl = imagePath ?: ""
            }
        }
    }


    /**
     * The birthday is sent as the etAge text, in the yyyy-MM-dd form written by setBirthday.
     */
    private fun goRegister(url: String) {
        viewModel.register(
            binding.etAge.text.toString(),
            familyRelationship,
            url,
            binding.etNickname.text.toString(),
            sex
        )
    }

    /**
     * Shows a permission notice first, and only confirming it opens PhotoDialog. The picked image
     * is passed to photoData.
     */
    private fun setAvatarClick() {
        showCommonDialog(
            content = "嗨宝AI申请相册权限 \n用于选择头像 ",
            onConfirm = {
                val photoDialog = PhotoDialog(this, true) { data ->
                    photoData(data)
                }
                photoDialog.show()
                photoDialog.dismiss()
            },
        )
    }

    /**
     * Starts the upload, whose result reaches the uploadHeadImageWrapper observer in
     * initViewObservable.
     */
    fun photoData(url: String) {
        viewModel.uploadHeadImg(url)
    }

    /**
     * 生日
     */
    private fun setBirthday(date: Date) {
        val format = SimpleDateFormat(
            "yyyy-MM-dd", Locale.getDefault()
        ).format(date)
        // Switches the field to the dark text colour once a real date replaces the hint.
        binding.etAge.setTextColor(Color.parseColor("#333333"))
        binding.etAge.setText(format)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, which keeps the screen in sensor-driven landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}
