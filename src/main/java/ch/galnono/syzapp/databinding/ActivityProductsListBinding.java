/*
 * Declares the binding type for the products-list screen. Each identified view of
 * activity_products_list is exposed as a final field, and a bindable ProductsListViewModel is kept
 * for the layout's expressions. The protected constructor passes the observed-field count to
 * ViewDataBinding and then only stores the views it is handed, already cast. The static inflate
 * overloads create the views through DataBindingUtil, and the bind overloads wrap a hierarchy that
 * already exists. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(), and storing the view model is left to a subclass through
 * the abstract setter.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.view.base.SyzTextInputLayout;
import ch.galnono.syzapp.view.productslist.ProductsListViewModel;

public abstract class ActivityProductsListBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addProductFab;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final NestedScrollView mainScroll;
    @NonNull
    public final TextView outboundInfoNoOrderFound;
    @NonNull
    public final AppBarLayout productInfoLayout;
    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View productlistDivideLine;
    /**
     * Also typed as plain View, like the divide line above it.
     */
    @NonNull
    public final View productlistInfoDivideLine;
    @NonNull
    public final RecyclerView productlistRecyclerView;
    @NonNull
    public final TextView productlistTitleCode;
    @NonNull
    public final TextView productlistTitleRq;
    @NonNull
    public final TextView productlistTitleSt;
    @NonNull
    public final TextView productlistTitleStorage;
    @NonNull
    public final LinearLayout productlistTitlesLayout;
    @NonNull
    public final Button productsListCompletedBtn;
    @NonNull
    public final Toolbar productsListToolbar;
    @NonNull
    public final TextView productslistItemsExtraNumber;
    @NonNull
    public final TextView productslistItemsNumber;
    @NonNull
    public final TextView productslistOrderCode;
    @NonNull
    public final TextView productslistOrderCodeTitle;
    @NonNull
    public final TextView productslistOrderItemsTitle;
    @NonNull
    public final TextView productslistOrderOwnerTitle;
    @NonNull
    public final TextView productslistOwnerCode;
    @NonNull
    public final TextInputEditText productslistScannerField;
    /**
     * Typed as the app's own SyzTextInputLayout rather than a design-library class.
     */
    @NonNull
    public final SyzTextInputLayout productslistScannerFieldLayout;
    @NonNull
    public final CoordinatorLayout productslistSnackbarContainer;
    /**
     * Returns null until a view model has been set on this binding.
     */
    @Nullable
    public ProductsListViewModel getProductListViewModel() {
        return mProductListViewModel;
    }

    @Bindable
    protected ProductsListViewModel mProductListViewModel;

    /**
     * The parameter order matches the field order; a caller that swaps two arguments of the same
     * type, such as two TextViews, still compiles but wires the wrong views to the fields.
     */
    protected ActivityProductsListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addProductFab
        , ImageView imageView2
        , NestedScrollView mainScroll
        , TextView outboundInfoNoOrderFound
        , AppBarLayout productInfoLayout
        , View productlistDivideLine
        , View productlistInfoDivideLine
        , RecyclerView productlistRecyclerView
        , TextView productlistTitleCode
        , TextView productlistTitleRq
        , TextView productlistTitleSt
        , TextView productlistTitleStorage
        , LinearLayout productlistTitlesLayout
        , Button productsListCompletedBtn
        , Toolbar productsListToolbar
        , TextView productslistItemsExtraNumber
        , TextView productslistItemsNumber
        , TextView productslistOrderCode
        , TextView productslistOrderCodeTitle
        , TextView productslistOrderItemsTitle
        , TextView productslistOrderOwnerTitle
        , TextView productslistOwnerCode
        , TextInputEditText productslistScannerField
        , SyzTextInputLayout productslistScannerFieldLayout
        , CoordinatorLayout productslistSnackbarContainer
    ) {
        // Runs first because Java requires it; ViewDataBinding sizes its observed-field slots from
        // _localFieldCount before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addProductFab = addProductFab;
        this.imageView2 = imageView2;
        this.mainScroll = mainScroll;
        this.outboundInfoNoOrderFound = outboundInfoNoOrderFound;
        this.productInfoLayout = productInfoLayout;
        this.productlistDivideLine = productlistDivideLine;
        this.productlistInfoDivideLine = productlistInfoDivideLine;
        this.productlistRecyclerView = productlistRecyclerView;
        this.productlistTitleCode = productlistTitleCode;
        this.productlistTitleRq = productlistTitleRq;
        this.productlistTitleSt = productlistTitleSt;
        this.productlistTitleStorage = productlistTitleStorage;
        this.productlistTitlesLayout = productlistTitlesLayout;
        this.productsListCompletedBtn = productsListCompletedBtn;
        this.productsListToolbar = productsListToolbar;
        this.productslistItemsExtraNumber = productslistItemsExtraNumber;
        this.productslistItemsNumber = productslistItemsNumber;
        this.productslistOrderCode = productslistOrderCode;
        this.productslistOrderCodeTitle = productslistOrderCodeTitle;
        this.productslistOrderItemsTitle = productslistOrderItemsTitle;
        this.productslistOrderOwnerTitle = productslistOrderOwnerTitle;
        this.productslistOwnerCode = productslistOwnerCode;
        this.productslistScannerField = productslistScannerField;
        this.productslistScannerFieldLayout = productslistScannerFieldLayout;
        this.productslistSnackbarContainer = productslistSnackbarContainer;
    }
    /**
     * Abstract, so each implementation decides whether storing the model marks bindings dirty and
     * triggers a rebind.
     */
    public abstract void setProductListViewModel(@Nullable ProductsListViewModel productListViewModel);

    @NonNull
    public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the DataBindingUtil result for activity_products_list to this type.
        return (ActivityProductsListBinding)DataBindingUtil.<ActivityProductsListBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_products_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProductsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityProductsListBinding)DataBindingUtil.<ActivityProductsListBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_products_list, null, false, bindingComponent);
    }
    /**
     * Wraps views already inflated from activity_products_list instead of creating new ones.
     */
    public static ActivityProductsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProductsListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls the static ViewDataBinding bind helper with this layout's id, then casts the
        // result to this type.
        return (ActivityProductsListBinding)bind(bindingComponent, view, ch.galnono.syzapp.R.layout.activity_products_list);
    }
}
