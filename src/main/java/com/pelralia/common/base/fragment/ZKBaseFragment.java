package com.pelralia.common.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelralia.common.base.viewmodel.ZKBaseViewModel;
import com.pelralia.common.base.viewmodel.ZKIBaseView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVVM的基类 (Fragment), the mirror of ZKBaseActivity: the binding is inflated in onCreateView,
 * the ViewModel bound in onViewCreated, then initParam, onCreateObserver, initViewObservable and
 * initData run in that order.
 */
public abstract class ZKBaseFragment<V extends ViewDataBinding, VM extends ZKBaseViewModel> extends Fragment
        implements ZKIBaseView {
    public V binding;
    public VM viewModel;
    protected FragmentActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mActivity = requireActivity();
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An override that returns non-null wins (e.g. a ViewModel shared with the activity);
        // otherwise the class comes from the second type argument of the direct superclass.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass = ZKBaseViewModel.class;
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            }
            viewModel = (VM) new ViewModelProvider(this).get(modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);

        initParam();
        onCreateObserver();
        initViewObservable();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /**
     * 请设置 ViewModel ID (-1 when the layout has no ViewModel variable)
     */
    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {
    }

    //观察对象，如果需要请重写
    protected void onCreateObserver() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
    }
}
