/*
 * Holds typed references to the views of product_add_extra_dialog_layout. These include
 * LinearLayouts, TextViews, ImageViews, three Buttons, two EditTexts, a TextInputLayout, a
 * CheckBox, a plain View and a ConstraintLayout. There is no bindable model variable, so callers
 * read and write these views directly rather than through setters.
 * ProductAddExtraDialogLayoutBindingImpl finds each view through its id-to-slot map and passes it
 * to the protected constructor. The static inflate and bind overloads reach that class through the
 * data binding library, always with R.layout.product_add_extra_dialog_layout.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;

public abstract class ProductAddExtraDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout articleLayout;
    @NonNull
    public final LinearLayout articleLocalizationLayout;
    @NonNull
    public final TextView articleLocalizationTextView;
    @NonNull
    public final TextView articleLocalizationTitleTextView;
    @NonNull
    public final TextView articleNumberTextView;
    @NonNull
    public final TextView articleTitleTextView;
    @NonNull
    public final LinearLayout extraCodesLayout;
    /**
     * An ImageView, not a Button, taken from slot 2 (R.id.extra_dialog_back_btn). Any click
     * handling is set by the caller.
     */
    @NonNull
    public final ImageView extraDialogBackBtn;
    @NonNull
    public final LinearLayout extraIconsLayout;
    @NonNull
    public final LinearLayout extraNumbersLayout;
    @NonNull
    public final LinearLayout extraProductCountsLayout;
    /**
     * Slot 32. Together with extraProductsSt (slot 33) and extraProductPickingPlusBtn (slot 34),
     * it fills three consecutive slots in the Impl's map.
     */
    @NonNull
    public final Button extraProductPickingMinusBtn;
    @NonNull
    public final Button extraProductPickingPlusBtn;
    @NonNull
    public final Button extraProductSaveBtn;
    /**
     * EditText from slot 33 (R.id.extra_products_st). Its text is whatever the user or caller puts
     * there; nothing in this class parses or limits it.
     */
    @NonNull
    public final EditText extraProductsSt;
    /**
     * TextInputLayout from slot 4. It is separate from the EditText productExtraScannerField in
     * slot 5, so each must be addressed on its own.
     */
    @NonNull
    public final TextInputLayout extraScannerFieldLayout;
    @NonNull
    public final ImageView extraStepOneIcon;
    @NonNull
    public final TextView extraStepOneInfo;
    @NonNull
    public final TextView extraStepOneStorage;
    @NonNull
    public final TextView extraStepOneStorageId;
    @NonNull
    public final TextView extraStepOneTitle;
    @NonNull
    public final ImageView extraStepTwoIcon;
    @NonNull
    public final TextView extraStepTwoInfo;
    @NonNull
    public final TextView extraStepTwoProduct;
    @NonNull
    public final TextView extraStepTwoProductId;
    @NonNull
    public final TextView extraStepTwoTitle;
    @NonNull
    public final LinearLayout extraTitlesLayout;
    @NonNull
    public final TextView itemCounterTitle;
    @NonNull
    public final ConstraintLayout itemLayoutExtraProduct;
    /**
     * Typed only as View, from slot 29. Just the View API is available on it without a cast.
     */
    @NonNull
    public final View productDivideLine;
    @NonNull
    public final EditText productExtraScannerField;
    /**
     * Despite its name, a TextView (slot 1), so only TextView methods apply.
     */
    @NonNull
    public final TextView productPickingToolbar;
    /**
     * CheckBox from slot 13 (R.id.product_serie_number). Its checked state is read and set
     * directly, since no variable is bound.
     */
    @NonNull
    public final CheckBox productSerieNumber;
    @NonNull
    public final LinearLayout productSerieNumberLayout;
    /**
     * ConstraintLayout from slot 3 (R.id.test). It is a different view from the root
     * ConstraintLayout in slot 0, which has no public field here.
     */
    @NonNull
    public final ConstraintLayout test;

    /**
     * Parameters run in alphabetical order of the field names, not in slot order. For example, the
     * first is articleLayout (slot 6) and the last is test (slot 3). A caller must pass views in
     * exactly this order, and views of the same type that are swapped land in the wrong fields
     * without any error.
     */
    protected ProductAddExtraDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout articleLayout, LinearLayout articleLocalizationLayout, TextView articleLocalizationTextView,
                                                 TextView articleLocalizationTitleTextView, TextView articleNumberTextView, TextView articleTitleTextView,
                                                 LinearLayout extraCodesLayout, ImageView extraDialogBackBtn, LinearLayout extraIconsLayout,
                                                 LinearLayout extraNumbersLayout, LinearLayout extraProductCountsLayout, Button extraProductPickingMinusBtn,
                                                 Button extraProductPickingPlusBtn, Button extraProductSaveBtn, EditText extraProductsSt,
                                                 TextInputLayout extraScannerFieldLayout, ImageView extraStepOneIcon, TextView extraStepOneInfo,
                                                 TextView extraStepOneStorage, TextView extraStepOneStorageId, TextView extraStepOneTitle,
                                                 ImageView extraStepTwoIcon, TextView extraStepTwoInfo, TextView extraStepTwoProduct,
                                                 TextView extraStepTwoProductId, TextView extraStepTwoTitle, LinearLayout extraTitlesLayout,
                                                 TextView itemCounterTitle, ConstraintLayout itemLayoutExtraProduct, View productDivideLine,
                                                 EditText productExtraScannerField, TextView productPickingToolbar, CheckBox productSerieNumber,
                                                 LinearLayout productSerieNumberLayout, ConstraintLayout test) {
        // _localFieldCount is whatever the subclass passes. The Impl passes 0 because it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleLayout = articleLayout;
        this.articleLocalizationLayout = articleLocalizationLayout;
        this.articleLocalizationTextView = articleLocalizationTextView;
        this.articleLocalizationTitleTextView = articleLocalizationTitleTextView;
        this.articleNumberTextView = articleNumberTextView;
        this.articleTitleTextView = articleTitleTextView;
        this.extraCodesLayout = extraCodesLayout;
        this.extraDialogBackBtn = extraDialogBackBtn;
        this.extraIconsLayout = extraIconsLayout;
        this.extraNumbersLayout = extraNumbersLayout;
        this.extraProductCountsLayout = extraProductCountsLayout;
        this.extraProductPickingMinusBtn = extraProductPickingMinusBtn;
        this.extraProductPickingPlusBtn = extraProductPickingPlusBtn;
        this.extraProductSaveBtn = extraProductSaveBtn;
        this.extraProductsSt = extraProductsSt;
        this.extraScannerFieldLayout = extraScannerFieldLayout;
        this.extraStepOneIcon = extraStepOneIcon;
        this.extraStepOneInfo = extraStepOneInfo;
        this.extraStepOneStorage = extraStepOneStorage;
        this.extraStepOneStorageId = extraStepOneStorageId;
        this.extraStepOneTitle = extraStepOneTitle;
        this.extraStepTwoIcon = extraStepTwoIcon;
        this.extraStepTwoInfo = extraStepTwoInfo;
        this.extraStepTwoProduct = extraStepTwoProduct;
        this.extraStepTwoProductId = extraStepTwoProductId;
        this.extraStepTwoTitle = extraStepTwoTitle;
        this.extraTitlesLayout = extraTitlesLayout;
        this.itemCounterTitle = itemCounterTitle;
        this.itemLayoutExtraProduct = itemLayoutExtraProduct;
        this.productDivideLine = productDivideLine;
        this.productExtraScannerField = productExtraScannerField;
        this.productPickingToolbar = productPickingToolbar;
        this.productSerieNumber = productSerieNumber;
        this.productSerieNumberLayout = productSerieNumberLayout;
        this.test = test;
    }

    @NonNull
    public static ProductAddExtraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductAddExtraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every layout-aware path ends in a call naming R.layout.product_add_extra_dialog_layout,
        // so the returned object always wraps that layout.
        return (ProductAddExtraDialogLayoutBinding) DataBindingUtil.<ProductAddExtraDialogLayoutBinding>inflate(inflater, R.layout.product_add_extra_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProductAddExtraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductAddExtraDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return (ProductAddExtraDialogLayoutBinding) DataBindingUtil.<ProductAddExtraDialogLayoutBinding>inflate(inflater, R.layout.product_add_extra_dialog_layout, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, such as a dialog's content view, instead of inflating
     * a new one.
     */
    public static ProductAddExtraDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductAddExtraDialogLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id picks the binding class, so the view must be the root of this same layout.
        return (ProductAddExtraDialogLayoutBinding) bind(component, view, R.layout.product_add_extra_dialog_layout);
    }
}
