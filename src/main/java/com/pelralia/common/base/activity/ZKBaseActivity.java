/*
 * Abstract base Activity that sets up a data-binding layout and a lifecycle-aware ViewModel for
 * subclasses, and adds immersive fullscreen, a loading overlay, status views, keyboard hiding and
 * runtime permission handling. onCreate runs a fixed sequence: hide system bars, initParam, build
 * the binding and ViewModel, onCreateObserver, initViewObservable, initData. Because of that
 * order, binding and viewModel are still null inside initParam but are set for the three later
 * hooks. The status-view methods share loadViewHelper, which exists only after initLoadingHelper
 * finds the view_content frame. Permission requests report back through EasyPermissions callbacks,
 * which this class turns into onPermissionSuccess or onPermissionFail.
 */
package com.pelralia.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.billy.android.swipe.SwipeConsumer;
import com.pelralia.common.R;
import com.pelralia.common.base.viewmodel.ZKBaseViewModel;
import com.pelralia.common.base.viewmodel.ZKIBaseView;
import com.pelralia.common.widget.TitleView;
import com.pelralia.common.widget.ZKLoadingView;
import com.pelralia.common.widget.statusview.ZKLoadViewHelper;
import com.pelralia.common.widget.statusview.ZKStatusViewHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * MVVM的基类
 */
public abstract class ZKBaseActivity<V extends ViewDataBinding, VM extends ZKBaseViewModel> extends AppCompatActivity
        implements ZKIBaseView, EasyPermissions.PermissionCallbacks {
    //视图数据绑定核心类
    public V binding;
    //ViewModel
    public VM viewModel;

    //上下文
    protected Context mContext;
    //当前的Activity
    protected Activity mActivity;

    //标题栏
    protected TitleView mTitleView;
    //记录状态
    protected Bundle savedInstanceState;

    protected SwipeConsumer swipeConsumer;

    /**
     * Key returned by initVariableId; the ViewModel is stored in the layout under this binding
     * variable.
     */
    protected int viewModelId;

    /**
     * Loading overlay and its parent, both created lazily on the first showDialog call and reused
     * afterwards.
     */
    private ZKLoadingView mLoading;
    private ViewGroup mRootView;
    /**
     * Result of the recursive isEditTextTouch scan; it is reset to false before each ACTION_DOWN
     * scan and set true when an enabled EditText contains the touch point.
     */
    private boolean isEditTextTouch = false;

    //默认需要管理软键盘
    private boolean isNeedManageSoftInput = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getApplicationContext();
        mActivity = this;

        // Applied before any content is set, and applied again whenever the window regains focus.
        hideSystemUI();

        //额外的参数
        initParam();

        //绑定视图
        initViewDataBinding(savedInstanceState);

        //观察对象
        onCreateObserver();

        //观察视图
        initViewObservable();

        //初始化需要显示的数据
        initData();
    }

    /**
     * The LAYOUT_* flags let content draw behind the bars, FULLSCREEN and HIDE_NAVIGATION hide the
     * bars, and IMMERSIVE_STICKY lets a swipe show them only for a while.
     */
    private void hideSystemUI() {
        // Set the IMMERSIVE_STICKY flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only gaining focus reapplies the flags, so bars shown by the system are hidden again
        // when this window is back in front.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    //额外的参数
    @Override
    public void initParam() {
    }

    //视图数据绑定核心类
    private void initViewDataBinding(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
        // With a title bar, the content is a vertical wrapper holding the TitleView on top and a
        // FrameLayout with id view_content below it; initLoadingHelper later looks up that id.
        if (isIncludeTitleView()) {
            LinearLayoutCompat parentView = new LinearLayoutCompat(this);
            parentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parentView.setOrientation(LinearLayoutCompat.VERTICAL);
            mTitleView = new TitleView(this, null);
            parentView.addView(mTitleView, new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout contentFrameLayout = new FrameLayout(this);
            contentFrameLayout.setId(R.id.view_content);
            parentView.addView(contentFrameLayout, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // attachToRoot is true, so the subclass layout is placed inside contentFrameLayout;
            // setContentView then shows the wrapper rather than binding's root.
            binding = DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState),
                    contentFrameLayout, true);
            setContentView(parentView);
        } else {
            // Without a title bar no view_content frame is created here, so initLoadingHelper
            // finds one only if the subclass layout declares that id.
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        }
        //设置成员
        viewModelId = initVariableId();

        // A subclass may supply its own ViewModel; otherwise one is obtained from
        // ViewModelProviders by class, which returns the same instance for this activity across
        // configuration changes.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // getGenericSuperclass reads the type arguments of the direct superclass, and index 1
            // is VM. For example, Login extends ZKBaseActivity<LoginBinding, LoginVM> yields
            // LoginVM. A subclass of Login has a plain superclass and falls back to
            // ZKBaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用ZKBaseViewModel
                modelClass = ZKBaseViewModel.class;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        //注意：BR_XX的XX为布局中的variable的name属性
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml
        binding.setLifecycleOwner(this);

        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
    }

    /**
     * 请设置 ViewModel ID
     *
     * @return
     */
    public abstract int initVariableId();

    /**
     * 显示加载框
     *
     * @param message
     */
    public void showDialog(String message) {
        // The overlay is attached to the android.R.id.content frame, so it covers the whole
        // content area including any title bar; repeat calls only pass the new message to show.
        if (mRootView == null) {
            mRootView = findViewById(android.R.id.content);
        }
        if (mLoading == null) {
            mLoading = new ZKLoadingView(mContext);
            if (mRootView != null) {
                mRootView.addView(mLoading, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mLoading.setOnClickListener(v -> {
                    // 防止穿透，因为Loading页面需要获取焦点，不可像Dialog一样阻止点击事件的穿透，故用空实现
                });
            }
        }
        mLoading.show(message);
    }

    /**
     * 关闭加载框
     */
    public void dismissDialog() {
        // Does nothing if showDialog has never run.
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    /**
     * 创建viewModel
     *
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 注入绑定
     *
     * @return
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel最好，也可以是普通的ViewModel
     */
    public VM initViewModel() {
        // Returning null selects the reflection path in initViewDataBinding.
        return null;
    }

    //观察对象，如果需要请重写
    protected void onCreateObserver() {
    }

    /**
     * Receives the request code when every requested permission is already held, or when
     * EasyPermissions reports a grant.
     */
    protected void onPermissionSuccess(int requestCode) {
    }

    /**
     * Receives the request code only when the denial is not permanent.
     */
    protected void onPermissionFail(int requestCode) {
    }

    //初始化view的观察者，如果需要请重写
    @Override
    public void initViewObservable() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted and/or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    protected void requestPermission(List<String> permissions) {
        // Uses request code 0; callers that make several different requests need distinct codes to
        // tell the results apart.
        requestPermission(permissions, 0);
    }

    protected void requestPermission(List<String> permissions, String rationale) {
        requestPermission(permissions, rationale, 0);
    }

    protected void requestPermission(List<String> permissions, int requestCode) {
        // If every permission is already granted, onPermissionSuccess runs at once and no system
        // prompt appears.
        if (EasyPermissions.hasPermissions(this, permissions.toArray(new String[permissions.size()]))) {
            onPermissionSuccess(requestCode);
        } else {
            // Fixed default message; the overload that takes a rationale lets the caller supply
            // its own.
            String rationale = "为了正常使用，需要获取以下权限";
            EasyPermissions.requestPermissions(
                    this, rationale, requestCode, permissions.toArray(new String[permissions.size()]));
        }
    }

    protected void requestPermission(List<String> permissions, String rationale, int requestCode) {
        if (EasyPermissions.hasPermissions(this, permissions.toArray(new String[permissions.size()]))) {
            onPermissionSuccess(requestCode);
        } else {
            EasyPermissions.requestPermissions(
                    this, rationale, requestCode, permissions.toArray(new String[permissions.size()]));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions calls this with the granted subset whenever that subset is non-empty, so
        // after a partial grant both this method and onPermissionsDenied run for the same request
        // code.
        onPermissionSuccess(requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Permanently denied permissions can only be turned on in system settings, so the settings
        // dialog is shown instead, and onPermissionFail is not called in that case.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限请求")
                    .setRationale("需要在设置中开启权限")
                    .build().show();
        } else {
            onPermissionFail(requestCode);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        //隐藏键盘
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // binding.unbind releases the binding's listeners; the null check covers a binding that
        // was never assigned.
        if (null != binding) {
            binding.unbind();
        }
    }

    //是否需要显示titleview
    protected boolean isIncludeTitleView() {
        // Override to return true to get the TitleView wrapper and the view_content frame.
        return false;
    }

    @Override
    public void initData() {

    }


    // LoadViewHelper
    private ZKLoadViewHelper loadViewHelper;

    /**
     * Must run before any show*View method, because those methods call loadViewHelper without a
     * null check; later calls keep the first helper.
     */
    public void initLoadingHelper() {
        View viewParent = findViewById(R.id.view_content);
        if (loadViewHelper == null && viewParent != null) {
            loadViewHelper = new ZKLoadViewHelper(new ZKStatusViewHelper(viewParent));
        }
    }

    public void showEmptyView() {
        showEmptyView("暂无数据");
    }

    public void showEmptyView(String text) {
        loadViewHelper.showEmpty(text, R.drawable.icon_list_no_data);
    }

    public void showErrorView(View.OnClickListener listener) {
        // Same as the text overload, but with an empty message.
        loadViewHelper.showError(listener, "", "刷新", R.drawable.bg_load_failure3);
    }

    public void showErrorView(String text, View.OnClickListener listener) {
        loadViewHelper.showError(listener, text, "刷新", R.drawable.bg_load_failure3);
    }

    public void showLoadingView() {
        loadViewHelper.showLoading();
    }

    public void showLoadingTransparent() {
        loadViewHelper.showLoadingTransparent();
    }

    public void showContentView() {
        loadViewHelper.restore();
    }

    public boolean isNeedManageSoftInput() {
        return isNeedManageSoftInput;
    }

    public void setNeedManageSoftInput(boolean needManageSoftInput) {
        isNeedManageSoftInput = needManageSoftInput;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the scan, so each tap is checked once; every event is still
        // passed to super, so the touch reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isNeedManageSoftInput) {
            //1、获取当前焦点
            View view = getCurrentFocus();
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            //2、获取根布局，即第一个View
            ViewGroup contentView = decorView.findViewById(android.R.id.content);
            // The first child of the content frame is cast to ViewGroup, so the subclass root
            // layout, or the title wrapper, must be a ViewGroup.
            ViewGroup firstViewChild = (ViewGroup) contentView.getChildAt(0);
            //3、遍历所有子组件.是否有输入框获取焦点
            //初始化，还没有遍历子组件时，让isEditTextTouch=false
            isEditTextTouch = false;
            isEditTextTouch(firstViewChild, ev);
            //4、隐藏输入框
            //上面没找到有输入框获取焦点
            if (!isEditTextTouch) {
                //隐藏输入框其实是让InputMethodManager隐藏
                //1）获取InputMethodManager
                //2）让InputMethodManager隐藏输入框
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The token comes from the view that held focus before the event was dispatched.
                if (imm != null && view != null) {
                    //获取InputMethodManager后，调用其方法隐藏输入框
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击位置是否落在可用的输入框上
     *
     * @param groupView
     * @param ev
     */
    private void isEditTextTouch(ViewGroup groupView, MotionEvent ev) {
        //遍历所有子组件，是EditText的，则判断ev的位置，是否在他上面
        for (int i = 0, j = groupView.getChildCount(); i < j; i++) {
            // ViewGroups are searched depth-first. break only leaves the current level, but once
            // the flag is true it stays true for the rest of the scan.
            View child = groupView.getChildAt(i);
            if (child instanceof ViewGroup) {
                isEditTextTouch((ViewGroup) child, ev);
            } else if (child instanceof EditText) {
                int[] location = new int[2];
                child.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                // Bounds come from the on-screen position plus the view size. For example, an
                // EditText at (100,400) sized 300x120 spans x 100–400 and y 400–520, so a tap at
                // (250,450) hits it. The edges themselves do not count.
                int bottom = top + child.getHeight();
                int right = left + child.getWidth();
                if (ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom) {
                    // 点击的是输入框区域，保留点击EditText的事件
                    if (child.isEnabled()) {
                        isEditTextTouch = true;
                        break;
                    }
                }
            }
        }
    }
}
