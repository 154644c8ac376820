/*
 * Binds a GoodsModel to layout_vip_item with the same steps as LayoutVipItemBindingImpl: the
 * title, details and price become text, and the selected flag picks the item background and the
 * text colors. Model changes arrive either through setM or as a whole-object notification from the
 * registered model, and both set bit 0x1 of mDirtyFlags. invalidateAll sets 0x2, and setM and
 * invalidateAll also call requestRebind. executeBindings then takes and clears the pending bits
 * under the lock, reads the model into locals and writes the results to the views.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;

public class LayoutVipItemBindingSw600dpImpl extends LayoutVipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only layoutPrice and ivBage are registered by id, as slots 6 and 7, since they carry no
        // bound values; the other six views occupy slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrice, 6);
        sViewsWithIds.put(R.id.ivBage, 7);
    }

    /**
     * Bit 0x1 tracks a model change and bit 0x2 a full invalidation; -1 is only an initial all-set
     * value, overwritten with 0x2 by invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutVipItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the eight views under root in one traversal and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutVipItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model; slots map to the root item view, then textView6,
        // tvPriceSymbol, tvPrice, tvOldPrice and tvHint, with 6 and 7 for the id-only views.
        super(bindingComponent, root, 1

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]

                , (android.widget.ImageView) bindings[7]

                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]

                , (android.widget.TextView) bindings[1]

                , (android.widget.TextView) bindings[5]

                , (android.widget.TextView) bindings[4]

                , (android.widget.TextView) bindings[3]

                , (android.widget.TextView) bindings[2]
        );
        // Tags on the bound views are cleared after lookup, and the root is tied to this binding
        // before the first full pass is requested.
        this.itemView.setTag(null);
        this.textView6.setTag(null);
        this.tvHint.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceSymbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, which still satisfies the 0x3 check in
            // executeBindings, so a full pass covers any model change that was pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.m is handled; the return value tells callers whether the id belongs to this
        // layout.
        if (BR.m == variableId) {
            setM((com.pelralia.home.bean.GoodsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.pelralia.home.bean.GoodsModel M) {
        // Re-registers the change listener at local field 0 for the new model before mM is
        // replaced, so notifications from a replaced model no longer dirty this binding.
        updateRegistration(0, M);
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about BR.m before the rebind is scheduled.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.pelralia.home.bean.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.pelralia.home.bean.GoodsModel M, int fieldId) {
        // A whole-object change on the model sets bit 0x1 and returns true; other property ids
        // return false and leave the views as they are until setM or invalidateAll.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen inside the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // m
        com.pelralia.home.bean.GoodsModel m = mM;
        // m.price
        float mPrice = 0.0f;
        // m.goodsTitle
        java.lang.String mGoodsTitle = null;
        // m.selected
        boolean mSelected = false;
        // m.goodsDetails
        java.lang.String mGoodsDetails = null;

        java.lang.String mPriceJavaLangStringMPriceString = null;
        int tvPriceSymbolColorMColor1c182aMColorWhite = 0;
        int tvOldPriceColorMColor1c182aMColorWhite = 0;
        int tvPriceColorMColor1c182aMColorWhite = 0;
        android.graphics.drawable.Drawable itemViewMSelectedIcBtnVipSelectedItemViewMUnSelectedIcBtnVipUnselect = null;
        int tvPriceSymbolColor = 0;
        int tvOldPriceColor = 0;
        int tvPriceColor = 0;
        int tvHintColor = 0;
        int textView6Color = 0;

        // Everything below runs only when the model changed or all bindings were invalidated; with
        // neither bit set the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves mPrice 0.0f, both strings null and mSelected false, which
                // yields the unselected drawable, the unselected colors and the text 0.0 for the
                // price.
                if (m != null) {
                    // read m.price
                    mPrice = m.getPrice();
                    // read m.goodsTitle
                    mGoodsTitle = m.getGoodsTitle();
                    // read m.selected
                    mSelected = m.isSelected();
                    // read m.goodsDetails
                    mGoodsDetails = m.getGoodsDetails();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(mSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read String.valueOf(m.price)
                mPriceJavaLangStringMPriceString = java.lang.String.valueOf(mPrice);


            // read m.selected ? @color/white : @color/color_1c182a
            tvPriceSymbolColorMColor1c182aMColorWhite = getColorFromResource(tvPriceSymbol, mSelected ? R.color.white : R.color.color_1c182a);
            // read m.selected ? @color/white : @color/color_1c182a
            tvOldPriceColorMColor1c182aMColorWhite = getColorFromResource(tvOldPrice, mSelected ? R.color.white : R.color.color_1c182a);
            // read m.selected ? @color/white : @color/color_1c182a
            tvPriceColorMColor1c182aMColorWhite = getColorFromResource(tvPrice, mSelected ? R.color.white : R.color.color_1c182a);

            // read m.selected ? @drawable/ic_btn_vip_selected : @drawable/ic_btn_vip_unselect
            itemViewMSelectedIcBtnVipSelectedItemViewMUnSelectedIcBtnVipUnselect = mSelected ?
                androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_btn_vip_selected)
                :
                androidx.appcompat.content.res.AppCompatResources.getDrawable(itemView.getContext(), R.drawable.ic_btn_vip_unselect);

            // read m.selected ? @color/color_f6ff00 : @color/color_ff694c
            tvHintColor = mSelected ? getColorFromResource(tvHint, R.color.color_f6ff00) : getColorFromResource(tvHint, R.color.color_ff694c);


                tvPriceSymbolColor = mSelected ? tvPriceSymbolColorMColor1c182aMColorWhite : tvPriceSymbolColorMColor1c182aMColorWhite;
                tvOldPriceColor = mSelected ? tvOldPriceColorMColor1c182aMColorWhite : tvOldPriceColorMColor1c182aMColorWhite;
                tvPriceColor = mSelected ? tvPriceColorMColor1c182aMColorWhite : tvPriceColorMColor1c182aMColorWhite;
            // read m.selected ? @color/white : @color/color_1c182a
            textView6Color = mSelected ? getColorFromResource(textView6, R.color.white) : getColorFromResource(textView6, R.color.color_1c182a);

        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Applies the results: background drawable, title and hint text and colors, price
                // text and the colors of the price symbol, price and old price; the old price text
                // and the two id-only views are not touched.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, itemViewMSelectedIcBtnVipSelectedItemViewMUnSelectedIcBtnVipUnselect);
                this.textView6.setTextColor(textView6Color);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, mGoodsTitle);
                this.tvHint.setTextColor(tvHintColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, mGoodsDetails);
                this.tvOldPrice.setTextColor(tvOldPriceColor);
                // String.valueOf formats the float plainly: 9.9f gives 9.9 and 12f gives 12.0.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mPriceJavaLangStringMPriceString);
                this.tvPrice.setTextColor(tvPriceColor);
                this.tvPriceSymbol.setTextColor(tvPriceSymbolColor);
        }
    }
}
