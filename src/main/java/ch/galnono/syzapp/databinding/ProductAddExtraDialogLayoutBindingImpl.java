/*
 * Builds a ProductAddExtraDialogLayoutBinding from a view tree in three steps. mapBindings first
 * collects views into a 36-entry array, with slot 0 holding the root ConstraintLayout and slots 1
 * to 35 the views listed in sViewsWithIds. The private constructor then casts each slot into the
 * parent's typed fields. Finally it marks the binding dirty. The layout has no variables or
 * observed fields, so the rebind cycle only maintains mDirtyFlags. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings reads and clears it, all
 * under the instance lock.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;

public class ProductAddExtraDialogLayoutBindingImpl extends ProductAddExtraDialogLayoutBinding  {

    /**
     * Null, so mapBindings does not map any included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps each view id to its slot in the bindings array
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 is the root. Every slot must stay below the 36
        // passed to mapBindings, or the lookup has no room for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_picking_toolbar, 1);
        sViewsWithIds.put(R.id.extra_dialog_back_btn, 2);
        sViewsWithIds.put(R.id.test, 3);
        sViewsWithIds.put(R.id.extra_scanner_field_layout, 4);
        sViewsWithIds.put(R.id.product_extra_scanner_field, 5);
        sViewsWithIds.put(R.id.article_layout, 6);
        sViewsWithIds.put(R.id.article_title_text_view, 7);
        sViewsWithIds.put(R.id.article_number_text_view, 8);
        sViewsWithIds.put(R.id.article_localization_layout, 9);
        sViewsWithIds.put(R.id.article_localization_title_text_view, 10);
        sViewsWithIds.put(R.id.article_localization_text_view, 11);
        sViewsWithIds.put(R.id.product_serie_number_layout, 12);
        sViewsWithIds.put(R.id.product_serie_number, 13);
        sViewsWithIds.put(R.id.extra_numbers_layout, 14);
        sViewsWithIds.put(R.id.extra_step_one_title, 15);
        sViewsWithIds.put(R.id.extra_step_two_title, 16);
        sViewsWithIds.put(R.id.extra_icons_layout, 17);
        sViewsWithIds.put(R.id.extra_step_one_icon, 18);
        sViewsWithIds.put(R.id.extra_step_two_icon, 19);
        sViewsWithIds.put(R.id.extra_titles_layout, 20);
        sViewsWithIds.put(R.id.extra_step_one_info, 21);
        sViewsWithIds.put(R.id.extra_step_two_info, 22);
        sViewsWithIds.put(R.id.extra_codes_layout, 23);
        sViewsWithIds.put(R.id.extra_step_one_storage, 24);
        sViewsWithIds.put(R.id.extra_step_one_storage_id, 25);
        sViewsWithIds.put(R.id.extra_step_two_product, 26);
        sViewsWithIds.put(R.id.extra_step_two_product_id, 27);
        sViewsWithIds.put(R.id.item_layout_extra_product, 28);
        sViewsWithIds.put(R.id.product_divide_line, 29);
        sViewsWithIds.put(R.id.item_counter_title, 30);
        sViewsWithIds.put(R.id.extra_product_counts_layout, 31);
        sViewsWithIds.put(R.id.extra_product_picking_minus_btn, 32);
        sViewsWithIds.put(R.id.extra_products_st, 33);
        sViewsWithIds.put(R.id.extra_product_picking_plus_btn, 34);
        sViewsWithIds.put(R.id.extra_product_save_btn, 35);
    }
    /**
     * The root view from slot 0. It is kept here only so the constructor can clear its tag, and it
     * is not exposed as a public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProductAddExtraDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the root slot 0 plus the 35 id entries numbered 1 to 35. Adding a view id to the
        // map means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ProductAddExtraDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange returning false. Each
        // argument picks its slot by id; for example, articleLayout receives bindings[6] because
        // R.id.article_layout maps to 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[31]
            , (Button) bindings[32]
            , (Button) bindings[34]
            , (Button) bindings[35]
            , (EditText) bindings[33]
            , (TextInputLayout) bindings[4]
            , (ImageView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[15]
            , (ImageView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[30]
            , (ConstraintLayout) bindings[28]
            , (View) bindings[29]
            , (EditText) bindings[5]
            , (TextView) bindings[1]
            , (CheckBox) bindings[13]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[3]
            );
        // Slot 0 always holds the root, so this cast assumes the layout's root element is a
        // ConstraintLayout.
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free.
        mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Runs after all fields are set, so the rebind it schedules never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because any nonzero value counts as pending. This
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them. The
            // result is therefore true from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored. The method returns true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered there is nothing to observe, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside one lock means an invalidateAll that arrives after the copy
        // leaves fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones from field initialization. The constructor's invalidateAll replaces it
     * with 0x1 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
