/*
 * Holds typed references to the views of the receipt product list layout and a slot for its view
 * model, while the binding logic belongs to a subclass. Callers obtain instances through the
 * static inflate and bind helpers. Each helper passes R.layout.activity_receipt_products_list
 * either to DataBindingUtil.inflate or to ViewDataBinding.bind and casts the result to this type.
 * The subclass constructor forwards the views it found to the protected constructor here, which
 * stores each one in a final field. The view model goes in through the abstract setter, and the
 * getter only returns whatever a subclass has put in mReceiptProductListViewModel.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.base.SyzTextInputLayout;
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewModel;

public abstract class ActivityReceiptProductsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView receiptImageView2;
  @NonNull
  public final NestedScrollView receiptMainScroll;
  @NonNull
  public final TextView receiptOutboundInfoNoOrderFound;
  @NonNull
  public final AppBarLayout receiptProductInfoLayout;
  @NonNull
  public final View receiptProductlistDivideLine;
  @NonNull
  public final View receiptProductlistInfoDivideLine;
  @NonNull
  public final RecyclerView receiptProductlistRecyclerView;
  @NonNull
  public final TextView receiptProductlistTitleCode;
  @NonNull
  public final TextView receiptProductlistTitleIst;
  @NonNull
  public final TextView receiptProductlistTitleSoll;
  @NonNull
  public final TextView receiptProductlistTitleStorage;
  @NonNull
  public final LinearLayout receiptProductlistTitlesLayout;
  @NonNull
  public final Button receiptProductsListCompletedBtn;
  @NonNull
  public final Toolbar receiptProductsListToolbar;
  @NonNull
  public final TextView receiptProductslistItemsExtraNumber;
  @NonNull
  public final TextView receiptProductslistItemsNumber;
  @NonNull
  public final TextView receiptProductslistOrderCode;
  @NonNull
  public final TextView receiptProductslistOrderCodeTitle;
  @NonNull
  public final TextView receiptProductslistOrderItemsTitle;
  @NonNull
  public final TextView receiptProductslistOrderOwnerTitle;
  @NonNull
  public final TextView receiptProductslistOwnerCode;
  @NonNull
  public final TextInputEditText receiptProductslistScannerField;
  @NonNull
  public final SyzTextInputLayout receiptProductslistScannerFieldLayout;
  @NonNull
  public final CoordinatorLayout receiptProductslistSnackbarContainer;
  @Bindable
  protected ReceiptProductsListViewModel mReceiptProductListViewModel;

  /**
   * Subclasses must pass the views in exactly this order; swapping two arguments of the same type,
   * such as any of the many TextViews, would still compile but wire the wrong view to the field.
   * _localFieldCount tells the parent how many observable fields the subclass tracks.
   */
  protected ActivityReceiptProductsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView receiptImageView2, NestedScrollView receiptMainScroll,
      TextView receiptOutboundInfoNoOrderFound, AppBarLayout receiptProductInfoLayout,
      View receiptProductlistDivideLine, View receiptProductlistInfoDivideLine,
      RecyclerView receiptProductlistRecyclerView, TextView receiptProductlistTitleCode,
      TextView receiptProductlistTitleIst, TextView receiptProductlistTitleSoll,
      TextView receiptProductlistTitleStorage, LinearLayout receiptProductlistTitlesLayout,
      Button receiptProductsListCompletedBtn, Toolbar receiptProductsListToolbar,
      TextView receiptProductslistItemsExtraNumber, TextView receiptProductslistItemsNumber,
      TextView receiptProductslistOrderCode, TextView receiptProductslistOrderCodeTitle,
      TextView receiptProductslistOrderItemsTitle, TextView receiptProductslistOrderOwnerTitle,
      TextView receiptProductslistOwnerCode, TextInputEditText receiptProductslistScannerField,
      SyzTextInputLayout receiptProductslistScannerFieldLayout,
      CoordinatorLayout receiptProductslistSnackbarContainer) {
    // The parent gets the component, root and field count; the views below are only stored, none
    // of them is changed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptImageView2 = receiptImageView2;
    this.receiptMainScroll = receiptMainScroll;
    this.receiptOutboundInfoNoOrderFound = receiptOutboundInfoNoOrderFound;
    this.receiptProductInfoLayout = receiptProductInfoLayout;
    this.receiptProductlistDivideLine = receiptProductlistDivideLine;
    this.receiptProductlistInfoDivideLine = receiptProductlistInfoDivideLine;
    this.receiptProductlistRecyclerView = receiptProductlistRecyclerView;
    this.receiptProductlistTitleCode = receiptProductlistTitleCode;
    this.receiptProductlistTitleIst = receiptProductlistTitleIst;
    this.receiptProductlistTitleSoll = receiptProductlistTitleSoll;
    this.receiptProductlistTitleStorage = receiptProductlistTitleStorage;
    this.receiptProductlistTitlesLayout = receiptProductlistTitlesLayout;
    this.receiptProductsListCompletedBtn = receiptProductsListCompletedBtn;
    this.receiptProductsListToolbar = receiptProductsListToolbar;
    this.receiptProductslistItemsExtraNumber = receiptProductslistItemsExtraNumber;
    this.receiptProductslistItemsNumber = receiptProductslistItemsNumber;
    this.receiptProductslistOrderCode = receiptProductslistOrderCode;
    this.receiptProductslistOrderCodeTitle = receiptProductslistOrderCodeTitle;
    this.receiptProductslistOrderItemsTitle = receiptProductslistOrderItemsTitle;
    this.receiptProductslistOrderOwnerTitle = receiptProductslistOrderOwnerTitle;
    this.receiptProductslistOwnerCode = receiptProductslistOwnerCode;
    this.receiptProductslistScannerField = receiptProductslistScannerField;
    this.receiptProductslistScannerFieldLayout = receiptProductslistScannerFieldLayout;
    this.receiptProductslistSnackbarContainer = receiptProductslistSnackbarContainer;
  }

  /**
   * Left to the subclass; null is accepted and clears the model.
   */
  public abstract void setReceiptProductListViewModel(@Nullable ReceiptProductsListViewModel receiptProductListViewModel);

  @Nullable
  public ReceiptProductsListViewModel getReceiptProductListViewModel() {
    return mReceiptProductListViewModel;
  }

  @NonNull
  public static ActivityReceiptProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and attachToRoot decides
    // whether the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiptProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding class the library creates, and the explicit type
    // argument fixes the return type to this class.
    return DataBindingUtil.<ActivityReceiptProductsListBinding>inflate(inflater, R.layout.activity_receipt_products_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form of inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReceiptProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false for attach, the returned root view has no parent, so the caller
    // must add it to a container itself.
    return DataBindingUtil.<ActivityReceiptProductsListBinding>inflate(inflater, R.layout.activity_receipt_products_list, null, false, component);
  }

  public static ActivityReceiptProductsListBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReceiptProductsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view is the root of an inflated activity_receipt_products_list; the
    // layout id lets the library look up the matching binding class.
    return  (ActivityReceiptProductsListBinding)bind(component, view, R.layout.activity_receipt_products_list);
  }
}
