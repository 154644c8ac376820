/*
 * Renders one GoodsModel into layout_vip_item: its title, details and price become text, and its
 * selected flag chooses the background drawable and the text colors. setM and invalidateAll mark
 * bits in mDirtyFlags and call requestRebind. executeBindings later snapshots and clears those
 * bits, reads the model once into locals and pushes the computed values to the views. The model is
 * observed through local field 0, so a whole-object change notification on it sets the same bit as
 * setM and the next pass redraws the item.
 */
package com.pelralia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelralia.home.BR;
import com.pelralia.home.R;

public class LayoutVipItemBindingImpl extends LayoutVipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that have ids but no bound values, mapping them to slots 6 and 7 of the
        // array mapBindings fills; slots 0 to 5 hold the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrice, 6);
        sViewsWithIds.put(R.id.ivBage, 7);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full invalidation; executeBindings acts when
     * either is set (mask 0x3). The starting value of -1 has every bit set until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutVipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views, including the two id-only views at
        // slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the model is observed; slot 0 is the root
        // item view, 1 is textView6, 2 the price symbol, 3 the price, 4 the old price and 5 the
        // hint.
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
        // Clears the tags on the bound views once they are located, and setRootTag then ties this
        // binding to root.
        this.itemView.setTag(null);
        this.textView6.setTag(null);
        this.tvHint.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceSymbol.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; both pass the 0x3
            // test in executeBindings, so the model change is still drawn.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows this layout has no such
        // variable; a value for BR.m that is not a GoodsModel fails at the cast.
        if (BR.m == variableId) {
            setM((com.pelralia.home.bean.GoodsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.pelralia.home.bean.GoodsModel M) {
        // Moves the change listener to M at local field 0 before storing it, so only the current
        // model can mark this binding dirty.
        updateRegistration(0, M);
        this.mM = M;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces BR.m to observers of this binding, then schedules the rebind that
        // executeBindings carries out.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.pelralia.home.bean.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.pelralia.home.bean.GoodsModel M, int fieldId) {
        // Only the whole-object notification BR._all marks the model dirty; a notification for a
        // single property returns false and does not dirty the views here.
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
            // Copies and clears the flags under the lock, so a setM arriving while views are
            // updated sets a fresh bit and schedules another pass instead of being wiped.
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

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: price 0.0f, null title and
                // details, and not selected, so the item renders unselected with the price text
                // 0.0.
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
                // When selected, the title and the three price views use white, the hint uses
                // color_f6ff00 and the background is ic_btn_vip_selected; otherwise they use
                // color_1c182a, color_ff694c and ic_btn_vip_unselect.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemView, itemViewMSelectedIcBtnVipSelectedItemViewMUnSelectedIcBtnVipUnselect);
                this.textView6.setTextColor(textView6Color);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, mGoodsTitle);
                this.tvHint.setTextColor(tvHintColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, mGoodsDetails);
                // tvOldPrice gets only a color, since its text is not bound here; layoutPrice and
                // ivBage are left as the layout defines them.
                this.tvOldPrice.setTextColor(tvOldPriceColor);
                // Price text comes from String.valueOf on the float, so 19.9f shows as 19.9 and
                // 30f as 30.0, with no currency formatting.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, mPriceJavaLangStringMPriceString);
                this.tvPrice.setTextColor(tvPriceColor);
                this.tvPriceSymbol.setTextColor(tvPriceSymbolColor);
        }
    }
}
