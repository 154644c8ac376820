/*
 * Lets the user view and edit a profile: avatar, nickname, sex, birthday and family relationship,
 * on a landscape screen. initData sets up the pickers, menus and click handlers, and shows a wait
 * dialog that stays up until the user-info state arrives. initViewObservable then fills the form
 * and creates modifyUserInfoData, the shared draft that the picker and menu callbacks write into.
 * Saving checks that each field has text, asks for confirmation and sends the draft. Avatar
 * uploads go through the view model, and the returned URL is stored in the draft.
 */
package com.pelralia.home.ui.mine.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.ext.observeState
import com.pelralia.common.utils.ZKStatusBarUtil
import com.pelralia.common.utils.ZKToastUtils
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.bean.ModifyUserInfoData
import com.pelralia.home.bean.UserInfo
import com.pelralia.home.databinding.ActivityEditInfoBinding
import com.pelralia.home.ui.dialog.showCommonDialog
import com.pelralia.home.ui.home.dialog.PhotoDialog
import com.pelralia.home.ui.viewmodel.EditInfoViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

class EditInfoActivity : ZKBaseActivity<ActivityEditInfoBinding, EditInfoViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_edit_info

    override fun initVariableId(): Int = BR.viewModel

    /**
     * The position in this list stands for the familyRelationship code. A choice is saved as
     * index+1, and setUserInfo shows code-1, so the order must not change.
     */
    val listRelation = listOf("爸爸", "妈妈","爷爷", "奶奶", "姥爷", "姥姥")

    override fun initData() {
        super.initData()
        initEditView();
    }

    private fun initEditView() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setTransparentForWindow(this)

        // The birthday picker runs from 1 January 1900 to today and opens on 1 January of the
        // current year. Calendar months are zero-based, so 0 means January.
        val startDate = Calendar.getInstance()
        val beYear = startDate[Calendar.YEAR]
        val beMonth = startDate[Calendar.MONTH]
        val beDay = startDate[Calendar.DAY_OF_MONTH]
        val startCal: Calendar = Calendar.getInstance()
        startCal.set(1900, 0, 1)
        val endCal: Calendar = Calendar.getInstance()
        endCal.set(beYear, beMonth, beDay)
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.set(beYear, 0, 1)
        // When a date is confirmed, setBirthday writes it to both the field and the draft.
        val pvTime = TimePickerBuilder(
            this
        ) { date, _ -> setBirthday(date) }
            .setItemVisibleCount(10)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleText("生日")
            .setDate(selectedDate)
            .setRangDate(startCal, endCal)
            .setTitleBgColor(Color.WHITE)
            .build()
        binding.apply {
            //加载用户信息
            WaitDialog.show("正在加载")
            etAge.singleClick {
                pvTime.show()
            }
            etSex.singleClick {
                PopMenu.show(etSex,listOf("男","女"))
                    .setOnMenuItemClickListener { dialog, text, index ->
                        etSex.setText(text)
                        // PopMenu gives a zero-based index, so the first item becomes 1 and the
                        // second becomes 2, which matches the decoding in setUserInfo. If user
                        // info has not loaded yet, the draft is null: the field shows the choice
                        // but nothing is stored.
                        modifyUserInfoData?.sex = index+1
                        false
                    }
            }
            etRelation.singleClick {
                PopMenu.show(etRelation,listRelation)
                    .setOnMenuItemClickListener { dialog, text, index ->
                        etRelation.setText(text)
                        modifyUserInfoData?.familyRelationship = index+1
                        false
                    }
            }
            // The back icon reports RESULT_OK even when nothing was saved.
            ivRegisterBack.singleClick {
                setResult(Activity.RESULT_OK)
                finish()
            }
            ivModify.singleClick {
                if (etNickname.text.isNullOrEmpty()) {
                    toast("请输入昵称")
                    return@singleClick
                }

                if (etSex.text.isNullOrEmpty()) {
                    toast("请选择性别")
                    return@singleClick
                }

                if (etAge.text.isNullOrEmpty()) {
                    toast("请选择生日")
                    return@singleClick
                }

                if (etRelation.text.isNullOrEmpty()) {
                    toast("请选择身份")
                    return@singleClick
                }
                // Only the confirm callback saves. The empty lambda is the cancel action.
                showCommonDialog("确定要修改为当前信息吗？",null, null,false,
                   {}
                ) {
                    // The nickname is copied here at confirm time because the text field is not
                    // tied to the draft. The other fields were already written into the draft when
                    // they were picked.
                    modifyUserInfoData?.let {
                        WaitDialog.show("正在保存")
                        it.nickName = etNickname.text.toString()
                        viewModel.modifyUserInfo(it)
                    };
                }
            }
            ivAvatar.singleClick{
                setAvatarClick()
            }
        }
    }

    private fun setBirthday(date: Date) {
        // Formats the date as year-month-day, for example 2001-03-09, and stores that same string
        // in the draft.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val birthday = format.format(date)

        binding.apply {
            etAge.setTextColor(Color.parseColor("#333333"))
            etAge.setText(birthday)
            modifyUserInfoData?.birthday = birthday
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The draft must be built before setUserInfo runs, because setUserInfo writes
        // familyRelationship into it. In the other order that write would hit null and be lost. A
        // null payload leaves the wait dialog showing.
        observeState (viewModel.userInfoWrapper){
            onSuccess {
                it?.let {
                    modifyUserInfoData = it.asModifyUserInfoData();
                    setUserInfo(it)
                    WaitDialog.dismiss()
                }
            }

            onFailed {
                WaitDialog.dismiss()
                ZKToastUtils.show("获取用户信息失败:"+it.errorMsg)
            }
        }
        observeState (viewModel.uploadHeadImageWrapper){
            onSuccess {
                val ivAvatar = binding.ivAvatar
                Coil.imageLoader(ivAvatar.context)
                    .enqueue(ImageRequest.Builder(ivAvatar.context).data(it).target(ivAvatar).build())
                // A null URL is stored as an empty string.
                modifyUserInfoData?.headImgUrl=it?: ""
            }
        }
        observeState (viewModel.modifyUserInfoWrapper){
            onSuccess {
                WaitDialog.dismiss()
                setResult(Activity.RESULT_OK)
                ZKToastUtils.show("保存成功")
                finish()
            }

            onFailed {
                WaitDialog.dismiss()
                ZKToastUtils.show("保存失败:"+it.errorMsg)
            }
        }
    }

    private fun setAvatarClick() {
        // After the permission notice is confirmed, a photo dialog opens, and each chosen photo is
        // passed to photoData for upload.
        showCommonDialog("嗨宝AI申请相册权限 \n用于选择头像 ") {
            val addPhotoDialog = PhotoDialog(this, true) { photo ->
                photoData(photo)
            }
            addPhotoDialog.show()
            addPhotoDialog.dismiss()
        }
    }

    /**
     * The upload result comes back through uploadHeadImageWrapper, which shows the image and
     * updates the draft.
     */
    fun photoData(url: String){
        viewModel.uploadHeadImg(url);
    }

    fun setUserInfo(userInfo: UserInfo) {
        binding.apply {
            Coil.imageLoader(ivAvatar.context)
                .enqueue(ImageRequest.Builder(ivAvatar.context).data(userInfo.headImgUrl).target(ivAvatar).build())
            etNickname.setText(userInfo.nickname);
            etSex.setText(
                when (userInfo.sex) {
                    1 -> "男"
                    2 -> "女"
                    else -> "未知"
                }
            )
            etAge.setText(userInfo.birthday)
            // Turns the stored code into a list index and clamps it at zero. For example, code 3
            // gives index 2, and code 0 also gives index 0.
            val relationship = max(userInfo.familyRelationship - 1,0);
            modifyUserInfoData?.familyRelationship=userInfo.familyRelationship;
            etRelation.setText(listRelation[relationship])
        }
    }


    /**
     * Landscape is requested again on every resume, not just once at creation.
     */
    override fun onResume() {
        super.onResume()
        // 设置为横屏模式
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    /**
     * Stays null until user info loads successfully. Every write to it uses a safe call, so
     * earlier edits are skipped.
     */
    var modifyUserInfoData: ModifyUserInfoData? = null;

    /**
     * Unlike the back icon, the system back action finishes without setting a result.
     */
    override fun onBackPressed() {
        finish();
    }

}
