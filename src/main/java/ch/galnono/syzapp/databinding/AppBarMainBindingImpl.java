/*
 * Binds the main app bar layout, where six buttons each get a shared-style click listener carrying
 * its own sourceId from 1 to 6. On a click, _internalCallbackOnClick uses that id to choose which
 * start method of the bound MainViewAccess to call. The dirty bits are 0x1 for the MainViewAccess
 * variable and 0x2 for a full refresh. Listeners are installed only on a full refresh. Setting the
 * variable only marks its bit, because each click reads the current field, so replacing the
 * variable takes effect without reattaching any listener.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.main.MainViewAccess;

public class AppBarMainBindingImpl extends AppBarMainBinding implements ch.galnono.syzapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mainCard has no binding expression, so it is given slot 7, after the root in slot 0 and
        // the six buttons in slots 1 to 6.
        sViewsWithIds.put(R.id.mainCard, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AppBarMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or a ClassCastException
        // is thrown when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[7]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.mainCreateOrderBtn.setTag(null);
        this.mainOutboundBtn.setTag(null);
        this.mainRackSpaceTransferBtn.setTag(null);
        this.mainReceiptBtn.setTag(null);
        this.mainReturnProductBtn.setTag(null);
        this.mainRollingBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 4);
        mCallback8 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 3);
        mCallback7 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 2);
        mCallback11 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 6);
        // The number in each callback's name is its sourceId plus 5, so mCallback6 carries id 1
        // and mCallback11 carries id 6.
        mCallback6 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 1);
        mCallback10 = new ch.galnono.syzapp.generated.callback.OnClickListener(this, 5);
        // The first executeBindings then sees the full-refresh bit and attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so any pending 0x1 bit is dropped, and
                // a full refresh covers it anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, either 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and any other id returns false. A value that is not a
        // MainViewAccess throws ClassCastException.
        if (1 == variableId) {
            setMainViewMethods((MainViewAccess) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewMethods(@Nullable MainViewAccess MainViewMethods) {
        this.mMainViewMethods = MainViewMethods;
        synchronized(this) {
            // executeBindings never tests 0x1 on its own, so this change triggers a rebind pass
            // that updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so bits set during binding stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewAccess mainViewMethods = mMainViewMethods;

        // The listeners depend on no variable, so they are attached only on a full refresh. For
        // example, flags 0x1 give 0x1 & 0x2 = 0 and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, mainCreateOrderBtn gets mCallback7, which carries id 2, so its click
            // reaches case 2 and calls startCreateOrderActivity.
            this.mainCreateOrderBtn.setOnClickListener(mCallback7);
            this.mainOutboundBtn.setOnClickListener(mCallback6);
            this.mainRackSpaceTransferBtn.setOnClickListener(mCallback10);
            this.mainReceiptBtn.setOnClickListener(mCallback8);
            this.mainReturnProductBtn.setOnClickListener(mCallback11);
            this.mainRollingBtn.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean mainViewMethodsJavaLangObjectNull = false;
        // The field is read once, so the null check and the call use the same reference even if
        // the setter runs on another thread.
        MainViewAccess mainViewMethods = mMainViewMethods;

        // A sourceId outside 1 to 6 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // mainViewMethods != null
                mainViewMethodsJavaLangObjectNull = (mainViewMethods) != (null);
                // While no MainViewAccess is bound, a click on any of the buttons is ignored.
                if (mainViewMethodsJavaLangObjectNull) {
                    mainViewMethods.startOutboundActivity();
                }
                break;
            }
            case 2: {
                // mainViewMethods != null
                mainViewMethodsJavaLangObjectNull = (mainViewMethods) != (null);
                if (mainViewMethodsJavaLangObjectNull) {
                    mainViewMethods.startCreateOrderActivity();
                }
                break;
            }
            case 3: {
                // mainViewMethods != null
                mainViewMethodsJavaLangObjectNull = (mainViewMethods) != (null);
                if (mainViewMethodsJavaLangObjectNull) {
                    mainViewMethods.startReceiptActivity();
                }
                break;
            }
            case 4: {
                // mainViewMethods != null
                mainViewMethodsJavaLangObjectNull = (mainViewMethods) != (null);
                if (mainViewMethodsJavaLangObjectNull) {
                    mainViewMethods.startRollingActivity();
                }
                break;
            }
            case 5: {
                // mainViewMethods != null
                mainViewMethodsJavaLangObjectNull = (mainViewMethods) != (null);
                if (mainViewMethodsJavaLangObjectNull) {
                    mainViewMethods.startRackSpaceTransferActivity();
                }
                break;
            }
            case 6: {
                // mainViewMethods != null
                mainViewMethodsJavaLangObjectNull = (mainViewMethods) != (null);
                if (mainViewMethodsJavaLangObjectNull) {
                    mainViewMethods.startReturnProductActivity();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): mainViewMethods
//   flag 1 (0x2L): all bindings
//   flag mapping end
