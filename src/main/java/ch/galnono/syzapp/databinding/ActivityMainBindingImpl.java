package ch.galnono.syzapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.main.MainViewAccess;

/**
 * Binding for the main screen. Its only variable, mainViewMethods, is passed on to the included
 * app_bar_main binding, whose buttons call it.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under the root (slot 0) and takes slot 1; mapBindings finds it
        // by the tag of the included root, layout/app_bar_main_0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ch.galnono.syzapp.databinding.AppBarMainBinding) bindings[1]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        // The included binding then runs its bindings as part of this one.
        setContainedBinding(this.appBarMainInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        appBarMainInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMainInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of mainViewMethods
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewAccess mainViewMethods = mMainViewMethods;

        if ((dirtyFlags & 0x3L) != 0) {

            this.appBarMainInclude.setMainViewMethods(mainViewMethods);
        }
        executeBindingsOn(appBarMainInclude);
    }
    /* flag mapping
        flag 0 (0x1L): mainViewMethods
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
