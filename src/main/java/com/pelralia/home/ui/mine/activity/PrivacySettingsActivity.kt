/*
 * Shows a privacy settings screen as a RecyclerView of four rows, each with a title, a description
 * and an on/off label. The list is built only after the RecyclerView has been laid out, so that
 * its measured height can be split evenly across the rows. Android permission rows are checked
 * with checkSelfPermission and requested on tap. The row's adapter position is stored in
 * PERMISSION_REQUEST_INDEX_CODE and sent as the request code, so onRequestPermissionsResult can
 * redraw that row. The push row flips DataRepository.enabledUmengPush and redraws itself.
 */
package com.pelralia.home.ui.mine.activity

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelralia.common.base.activity.ZKBaseActivity
import com.pelralia.common.utils.singleClick
import com.pelralia.common.utils.toast
import com.pelralia.home.BR
import com.pelralia.home.R
import com.pelralia.home.databinding.ActivityPrivacySettingsBinding
import com.pelralia.home.databinding.ItemPrivacySettingsLayoutBinding
import com.pelralia.home.ui.viewmodel.PrivacySettingsViewModel
import com.pelralia.home.utils.DataRepository

class PrivacySettingsActivity :
    ZKBaseActivity<ActivityPrivacySettingsBinding, PrivacySettingsViewModel>() {
    /**
     * Position of the row that made the latest permission request, shared by the click handler and
     * the result callback; it starts at 0, the first row's position.
     */
    var PERMISSION_REQUEST_INDEX_CODE: Int = 0

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_privacy_settings

    override fun initVariableId(): Int =
        BR.viewModel

    override fun initData() {
        super.initData()
        binding.run {
            toolbar.run {
                tvTitle.text = "隐私设置"
                ivBack.singleClick {
                    finish()
                }
            }
            // post waits until layout has run so itemRv.height is measured; read earlier it could
            // be 0, giving every row a height of 0.
            itemRv.post {
                initSettingsList(itemRv.height)
            }
        }
    }

    /**
     * 初始化设置列表
     */
    private fun initSettingsList(rvHeight: Int) {
        val data = listOf<PrivacySettingsInfo>(
            PrivacySettingsInfo.SystemPermission(
                title = "允许访问您的相机信息",
                description = "修改头像",
                permission = android.Manifest.permission.CAMERA
            ),
            PrivacySettingsInfo.SystemPermission(
                title = "允许访问您的相机信息",
                description = "修改头像",
                permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PrivacySettingsInfo.SystemPermission(
                title = "允许访问您的麦克风信息",
                description = "录制绘本等",
                permission = android.Manifest.permission.RECORD_AUDIO
            ),
            PrivacySettingsInfo.UMPermission(
                title = "允许推送",
                description = "及时了解产品内容更新",
                type = PrivacySettingsInfo.UMPermissionType.PUSH
            )
        )
        // Integer division over the four rows, e.g. a 1000 px list gives 250 px per row, and any
        // remainder stays empty.
        val itemH = rvHeight / 4
        binding.itemRv.linear().setup {
            addType<PrivacySettingsInfo.SystemPermission> { R.layout.item_privacy_settings_layout }
            addType<PrivacySettingsInfo.UMPermission> { R.layout.item_privacy_settings_layout }
            onBind {
                val itemBinding = getBinding<ItemPrivacySettingsLayoutBinding>()
                val itemModel = getModel<PrivacySettingsInfo>()
                // Computed once per bind, and the click handlers below capture this value, so a
                // row must be rebound for its label and its next tap to see a changed state.
                val isEnabled = when(itemModel) {
                    is PrivacySettingsInfo.SystemPermission -> {
                        (ActivityCompat.checkSelfPermission(context, itemModel.permission) ==
                                PackageManager.PERMISSION_GRANTED)
                    }
                    is PrivacySettingsInfo.UMPermission -> {
                        when(itemModel.type) {
                            PrivacySettingsInfo.UMPermissionType.PUSH -> {
                                DataRepository.enabledUmengPush
                            }
                        }
                    }
                }
                if (itemModel is PrivacySettingsInfo.SystemPermission) {
                    itemBinding.tvEnabledState.singleClick {
                        // A row that is already granted ignores taps; nothing here revokes a
                        // permission.
                        if (!isEnabled) {
                            // E.g. tapping the third row stores 2, and the system passes 2 back to
                            // onRequestPermissionsResult.
                            PERMISSION_REQUEST_INDEX_CODE = bindingAdapterPosition
                            ActivityCompat.requestPermissions(
                                this@PrivacySettingsActivity,
                                arrayOf(itemModel.permission),
                                PERMISSION_REQUEST_INDEX_CODE
                            )
                        }
                    }
                } else if (itemModel is PrivacySettingsInfo.UMPermission) {
                    itemBinding.tvEnabledState.singleClick {
                        when(itemModel.type) {
                            PrivacySettingsInfo.UMPermissionType.PUSH ->
                                DataRepository.enabledUmengPush = !isEnabled
                        }
                        binding.itemRv.adapter?.notifyItemChanged(bindingAdapterPosition)
                    }
                }
                itemBinding.run {
                    // Writes into the existing layout params on every bind, so recycled views
                    // always get the same row height.
                    clMain.layoutParams.height = itemH
                    tvTitle.text = itemModel.title
                    tvDescription.text = itemModel.description
                    tvEnabledState.text = if (isEnabled) "已开启〉" else "未开启〉"
                }
            }
        }.models = data
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A result whose code differs from the latest stored position is handled only by super.
        if (requestCode == PERMISSION_REQUEST_INDEX_CODE) {
            // Only the first result is read because each request asks for a single permission, and
            // an empty array counts as not granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toast("权限已开启")
            } else {
                toast("权限未开启")
            }
            // Rebinding the row re-runs checkSelfPermission, so the label reflects the new grant
            // state.
            binding.itemRv.adapter?.notifyItemChanged(PERMISSION_REQUEST_INDEX_CODE)
        }
    }
}
