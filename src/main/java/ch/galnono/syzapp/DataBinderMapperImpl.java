/*
 * Turns an inflated layout's root view into the matching ViewDataBinding subclass, and translates
 * between layout tags, layout resource ids and bindable property ids. A request starts with an
 * R.layout id, which INTERNAL_LAYOUT_ID_LOOKUP turns into a small local number. The switch in
 * getDataBinder picks the binding class from that number, then checks that the view's tag names
 * the same layout. getLayoutId runs the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps BR ids to names through InnerBrLookup. All
 * tables are static and filled once in static initializers, so instances keep no state of their
 * own.
 */
package ch.galnono.syzapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.databinding.ActivityChooseUserBindingImpl;
import ch.galnono.syzapp.databinding.ActivityCreateOrderBindingImpl;
import ch.galnono.syzapp.databinding.ActivityCreateOrderStorageSpaceBindingImpl;
import ch.galnono.syzapp.databinding.ActivityMainBindingImpl;
import ch.galnono.syzapp.databinding.ActivityOutboundBindingImpl;
import ch.galnono.syzapp.databinding.ActivityProductsListBindingImpl;
import ch.galnono.syzapp.databinding.ActivityProjectSerialNumberBindingImpl;
import ch.galnono.syzapp.databinding.ActivityRackSpaceTransferBindingImpl;
import ch.galnono.syzapp.databinding.ActivityReceiptBindingImpl;
import ch.galnono.syzapp.databinding.ActivityReceiptProductsListBindingImpl;
import ch.galnono.syzapp.databinding.ActivityReturnProductBindingImpl;
import ch.galnono.syzapp.databinding.ActivityRollingBindingImpl;
import ch.galnono.syzapp.databinding.ActivityRollingStorageSpaceBindingImpl;
import ch.galnono.syzapp.databinding.ActivitySettingsBindingImpl;
import ch.galnono.syzapp.databinding.ActivitySingleUserEntryBindingImpl;
import ch.galnono.syzapp.databinding.AppBarMainBindingImpl;
import ch.galnono.syzapp.databinding.ChooseUserItemLayoutBindingImpl;
import ch.galnono.syzapp.databinding.FragmentAllOutboundBindingImpl;
import ch.galnono.syzapp.databinding.FragmentUserOutboundBindingImpl;
import ch.galnono.syzapp.databinding.OutboundFinishedItemBindingImpl;
import ch.galnono.syzapp.databinding.OutboundItemBindingImpl;
import ch.galnono.syzapp.databinding.ProductAddExtraDialogLayoutBindingImpl;
import ch.galnono.syzapp.databinding.ProductDialogLayoutBindingImpl;
import ch.galnono.syzapp.databinding.ProductslistItemBindingImpl;
import ch.galnono.syzapp.databinding.ReceiptFinishedItemBindingImpl;
import ch.galnono.syzapp.databinding.ReceiptItemBindingImpl;
import ch.galnono.syzapp.databinding.ReceiptProductDialogLayoutBindingImpl;
import ch.galnono.syzapp.databinding.ReceiptProductslistItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override either answers for one of the 28 layouts listed here or returns null or 0 when the
 * layout or tag is not one of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 with no repeats; 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEUSER = 1;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 2;

  private static final int LAYOUT_ACTIVITYCREATEORDERSTORAGESPACE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYOUTBOUND = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTSLIST = 6;

  private static final int LAYOUT_ACTIVITYPROJECTSERIALNUMBER = 7;

  private static final int LAYOUT_ACTIVITYRACKSPACETRANSFER = 8;

  private static final int LAYOUT_ACTIVITYRECEIPT = 9;

  private static final int LAYOUT_ACTIVITYRECEIPTPRODUCTSLIST = 10;

  private static final int LAYOUT_ACTIVITYRETURNPRODUCT = 11;

  private static final int LAYOUT_ACTIVITYROLLING = 12;

  private static final int LAYOUT_ACTIVITYROLLINGSTORAGESPACE = 13;

  private static final int LAYOUT_ACTIVITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSINGLEUSERENTRY = 15;

  private static final int LAYOUT_APPBARMAIN = 16;

  private static final int LAYOUT_CHOOSEUSERITEMLAYOUT = 17;

  private static final int LAYOUT_FRAGMENTALLOUTBOUND = 18;

  private static final int LAYOUT_FRAGMENTUSEROUTBOUND = 19;

  private static final int LAYOUT_OUTBOUNDFINISHEDITEM = 20;

  private static final int LAYOUT_OUTBOUNDITEM = 21;

  private static final int LAYOUT_PRODUCTADDEXTRADIALOGLAYOUT = 22;

  private static final int LAYOUT_PRODUCTDIALOGLAYOUT = 23;

  private static final int LAYOUT_PRODUCTSLISTITEM = 24;

  private static final int LAYOUT_RECEIPTFINISHEDITEM = 25;

  private static final int LAYOUT_RECEIPTITEM = 26;

  private static final int LAYOUT_RECEIPTPRODUCTDIALOGLAYOUT = 27;

  /**
   * Adding a layout needs a new constant here, a put in the static block below, a case in
   * getDataBinder and an entry in InnerLayoutIdLookup; leaving any one out makes that layout fail
   * to bind or fail to resolve from its tag.
   */
  private static final int LAYOUT_RECEIPTPRODUCTSLISTITEM = 28;

  /**
   * Maps an R.layout resource id to one of the local numbers above; 28 is the initial capacity,
   * matching the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class is initialised; every R.layout key here must be distinct, because
    // a second put with the same key overwrites the first and one layout becomes unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_user, LAYOUT_ACTIVITYCHOOSEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order_storage_space, LAYOUT_ACTIVITYCREATEORDERSTORAGESPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outbound, LAYOUT_ACTIVITYOUTBOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products_list, LAYOUT_ACTIVITYPRODUCTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_serial_number, LAYOUT_ACTIVITYPROJECTSERIALNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rack_space_transfer, LAYOUT_ACTIVITYRACKSPACETRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_products_list, LAYOUT_ACTIVITYRECEIPTPRODUCTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_product, LAYOUT_ACTIVITYRETURNPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rolling, LAYOUT_ACTIVITYROLLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rolling_storage_space, LAYOUT_ACTIVITYROLLINGSTORAGESPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_user_entry, LAYOUT_ACTIVITYSINGLEUSERENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_user_item_layout, LAYOUT_CHOOSEUSERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_outbound, LAYOUT_FRAGMENTALLOUTBOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_outbound, LAYOUT_FRAGMENTUSEROUTBOUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbound_finished_item, LAYOUT_OUTBOUNDFINISHEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbound_item, LAYOUT_OUTBOUNDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_add_extra_dialog_layout, LAYOUT_PRODUCTADDEXTRADIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_dialog_layout, LAYOUT_PRODUCTDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.productslist_item, LAYOUT_PRODUCTSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_finished_item, LAYOUT_RECEIPTFINISHEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_item, LAYOUT_RECEIPTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_product_dialog_layout, LAYOUT_RECEIPTPRODUCTDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_productslist_item, LAYOUT_RECEIPTPRODUCTSLISTITEM);
  }

  /**
   * Builds the binding for a single root view. The resource id is first narrowed to a local
   * number; 0 means the layout is not in this table, and the method returns null without looking
   * at the view. For a known layout the view must carry a tag, and that tag must be the exact
   * string for the same layout, otherwise an exception is thrown. Example:
   * R.layout.activity_receipt gives 9, the switch lands on LAYOUT_ACTIVITYRECEIPT, and a tag of
   * "layout/activity_receipt_0" yields a new ActivityReceiptBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table
      // need no tag at all.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout throws instead of returning null, so it is not mistaken for
        // an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSEUSER: {
          // equals is called on the literal, so a non-String or null-safe tag never throws here;
          // it fails the comparison and falls through to the IllegalArgumentException below.
          if("layout/activity_choose_user_0".equals(tag)) {
            return new ActivityChooseUserBindingImpl(component, view);
          }
          // The message includes the tag the view actually carried, which shows which string
          // failed the comparison.
          throw new IllegalArgumentException("The tag for activity_choose_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDER: {
          if("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDERSTORAGESPACE: {
          if("layout/activity_create_order_storage_space_0".equals(tag)) {
            return new ActivityCreateOrderStorageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order_storage_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTBOUND: {
          if("layout/activity_outbound_0".equals(tag)) {
            return new ActivityOutboundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outbound is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSLIST: {
          if("layout/activity_products_list_0".equals(tag)) {
            return new ActivityProductsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_products_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTSERIALNUMBER: {
          if("layout/activity_project_serial_number_0".equals(tag)) {
            return new ActivityProjectSerialNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_serial_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRACKSPACETRANSFER: {
          if("layout/activity_rack_space_transfer_0".equals(tag)) {
            return new ActivityRackSpaceTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rack_space_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPT: {
          if("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTPRODUCTSLIST: {
          if("layout/activity_receipt_products_list_0".equals(tag)) {
            return new ActivityReceiptProductsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_products_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNPRODUCT: {
          if("layout/activity_return_product_0".equals(tag)) {
            return new ActivityReturnProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLING: {
          if("layout/activity_rolling_0".equals(tag)) {
            return new ActivityRollingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rolling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLINGSTORAGESPACE: {
          if("layout/activity_rolling_storage_space_0".equals(tag)) {
            return new ActivityRollingStorageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rolling_storage_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEUSERENTRY: {
          if("layout/activity_single_user_entry_0".equals(tag)) {
            return new ActivitySingleUserEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_user_entry is invalid. Received: " + tag);
        }
        // Each case either returns or throws, so none falls through into the next, and the order
        // of the cases has no effect.
        case  LAYOUT_APPBARMAIN: {
          if("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEUSERITEMLAYOUT: {
          if("layout/choose_user_item_layout_0".equals(tag)) {
            return new ChooseUserItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_user_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLOUTBOUND: {
          if("layout/fragment_all_outbound_0".equals(tag)) {
            return new FragmentAllOutboundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_outbound is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEROUTBOUND: {
          if("layout/fragment_user_outbound_0".equals(tag)) {
            return new FragmentUserOutboundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_outbound is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTBOUNDFINISHEDITEM: {
          if("layout/outbound_finished_item_0".equals(tag)) {
            return new OutboundFinishedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outbound_finished_item is invalid. Received: " + tag);
        }
        // Every tag follows one pattern, "layout/" plus the layout name plus "_0", and it must
        // equal the key used for the same layout in InnerLayoutIdLookup, so that getLayoutId and
        // getDataBinder agree.
        case  LAYOUT_OUTBOUNDITEM: {
          if("layout/outbound_item_0".equals(tag)) {
            return new OutboundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outbound_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTADDEXTRADIALOGLAYOUT: {
          if("layout/product_add_extra_dialog_layout_0".equals(tag)) {
            return new ProductAddExtraDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_add_extra_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDIALOGLAYOUT: {
          if("layout/product_dialog_layout_0".equals(tag)) {
            return new ProductDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSLISTITEM: {
          if("layout/productslist_item_0".equals(tag)) {
            return new ProductslistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for productslist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTFINISHEDITEM: {
          if("layout/receipt_finished_item_0".equals(tag)) {
            return new ReceiptFinishedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_finished_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEM: {
          if("layout/receipt_item_0".equals(tag)) {
            return new ReceiptItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTPRODUCTDIALOGLAYOUT: {
          if("layout/receipt_product_dialog_layout_0".equals(tag)) {
            return new ReceiptProductDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_product_dialog_layout is invalid. Received: " + tag);
        }
        // This is the last local number, 28; a layout id mapped to a number with no case here
        // would skip the switch and reach the null return.
        case  LAYOUT_RECEIPTPRODUCTSLISTITEM: {
          if("layout/receipt_productslist_item_0".equals(tag)) {
            return new ReceiptProductslistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for receipt_productslist_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // local number has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array gives null at once.
   * For a layout in the table only the first view's tag is checked, and a null tag throws; when
   * nothing throws, the result is null, since no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so 0 again means the layout is not known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id; a null tag or a tag not in
   * InnerLayoutIdLookup gives 0. Example: "layout/activity_settings_0" gives
   * R.layout.activity_settings, while "layout/activity_settings_1" gives 0, because only the "_0"
   * forms are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as a miss, since the map holds no null key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is checked before unboxing;
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name through InnerBrLookup; an id outside 0 to 15 gives null,
   * which SparseArray.get returns for a missing key. Example: BR.chosenProduct, 11, gives
   * "chosenProduct".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding an instance of the data binding library's
   * base adapters mapper as a dependency of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so under the JVM's class initialisation rules its table is built only
   * when convertBrIdToString first touches it. It must list the same id-to-name pairs as BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Keys are the BR values and must stay equal to them; renumbering BR without updating these
      // puts would make convertBrIdToString return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "mainViewMethods");
      sKeys.put(2, "chooseUserView");
      sKeys.put(3, "connView");
      sKeys.put(4, "userItem");
      sKeys.put(5, "receiptOrderDetail");
      sKeys.put(6, "fragmentOneModel");
      sKeys.put(7, "fragmentTwoModel");
      sKeys.put(8, "password");
      sKeys.put(9, "userViewModel");
      sKeys.put(10, "productListViewModel");
      sKeys.put(11, "chosenProduct");
      sKeys.put(12, "progress");
      sKeys.put(13, "orderDetail");
      sKeys.put(14, "receiptProductListViewModel");
      sKeys.put(15, "order");
    }
  }

  /**
   * Holder for the tag-to-layout table, built on first use by getLayoutId; each key is a tag
   * string that getDataBinder also accepts, so the two directions agree only while both lists are
   * kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Only the "_0" tag of each layout is stored, one tag per layout; a duplicate key would
      // overwrite the earlier entry.
      sKeys.put("layout/activity_choose_user_0", R.layout.activity_choose_user);
      sKeys.put("layout/activity_create_order_0", R.layout.activity_create_order);
      sKeys.put("layout/activity_create_order_storage_space_0", R.layout.activity_create_order_storage_space);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_outbound_0", R.layout.activity_outbound);
      sKeys.put("layout/activity_products_list_0", R.layout.activity_products_list);
      sKeys.put("layout/activity_project_serial_number_0", R.layout.activity_project_serial_number);
      sKeys.put("layout/activity_rack_space_transfer_0", R.layout.activity_rack_space_transfer);
      sKeys.put("layout/activity_receipt_0", R.layout.activity_receipt);
      sKeys.put("layout/activity_receipt_products_list_0", R.layout.activity_receipt_products_list);
      sKeys.put("layout/activity_return_product_0", R.layout.activity_return_product);
      sKeys.put("layout/activity_rolling_0", R.layout.activity_rolling);
      sKeys.put("layout/activity_rolling_storage_space_0", R.layout.activity_rolling_storage_space);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_single_user_entry_0", R.layout.activity_single_user_entry);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/choose_user_item_layout_0", R.layout.choose_user_item_layout);
      sKeys.put("layout/fragment_all_outbound_0", R.layout.fragment_all_outbound);
      sKeys.put("layout/fragment_user_outbound_0", R.layout.fragment_user_outbound);
      sKeys.put("layout/outbound_finished_item_0", R.layout.outbound_finished_item);
      sKeys.put("layout/outbound_item_0", R.layout.outbound_item);
      sKeys.put("layout/product_add_extra_dialog_layout_0", R.layout.product_add_extra_dialog_layout);
      sKeys.put("layout/product_dialog_layout_0", R.layout.product_dialog_layout);
      sKeys.put("layout/productslist_item_0", R.layout.productslist_item);
      sKeys.put("layout/receipt_finished_item_0", R.layout.receipt_finished_item);
      sKeys.put("layout/receipt_item_0", R.layout.receipt_item);
      sKeys.put("layout/receipt_product_dialog_layout_0", R.layout.receipt_product_dialog_layout);
      // Order here has no effect on lookups; only the key and value of each pair matter.
      sKeys.put("layout/receipt_productslist_item_0", R.layout.receipt_productslist_item);
    }
  }
}
