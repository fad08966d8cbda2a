/*
 * Base type for the app_bar_main binding. It holds final fields for the six buttons and the card
 * that contains them, and the bindable mainViewMethods that the concrete subclass applies. Static
 * inflate and bind methods obtain the concrete binding through DataBindingUtil. The overloads
 * without a component pass the default one.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.main.MainViewAccess;

/**
 * Binding for the app_bar_main layout, included from activity_main: the six main buttons and the
 * card holding them; the buttons reach the screens through mMainViewMethods.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so it always points at the view
     * mapped at inflation.
     */
    @NonNull
    public final Button mainCreateOrderBtn;
    @NonNull
    public final Button mainOutboundBtn;
    @NonNull
    public final Button mainRackSpaceTransferBtn;
    @NonNull
    public final Button mainReceiptBtn;
    @NonNull
    public final Button mainReturnProductBtn;
    @NonNull
    public final Button mainRollingBtn;
    /**
     * Typed as a plain View, so only View methods are available on the card without a cast.
     */
    @NonNull
    public final View mainCard;
    @Bindable
    protected MainViewAccess mMainViewMethods;

    /**
     * The buttons come first and the card last, the order in which the concrete binding passes
     * them.
     */
    protected AppBarMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                Button mainCreateOrderBtn, Button mainOutboundBtn, Button mainRackSpaceTransferBtn,
                                Button mainReceiptBtn, Button mainReturnProductBtn, Button mainRollingBtn, View mainCard) {
        // _localFieldCount is the number of observable fields the subclass watches, passed
        // straight through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainCreateOrderBtn = mainCreateOrderBtn;
        this.mainOutboundBtn = mainOutboundBtn;
        this.mainRackSpaceTransferBtn = mainRackSpaceTransferBtn;
        this.mainReceiptBtn = mainReceiptBtn;
        this.mainReturnProductBtn = mainReturnProductBtn;
        this.mainRollingBtn = mainRollingBtn;
        this.mainCard = mainCard;
    }

    /**
     * The activity_main binding calls this during its own bindings whenever its mainViewMethods is
     * dirty.
     */
    public abstract void setMainViewMethods(@Nullable MainViewAccess mainViewMethods);

    /**
     * Returns the last value passed to setMainViewMethods, or null before the first call.
     */
    @Nullable
    public MainViewAccess getMainViewMethods() {
        return mMainViewMethods;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the overload below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AppBarMainBinding) DataBindingUtil.<AppBarMainBinding>inflate(inflater, R.layout.app_bar_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attaching, the inflated view comes back detached, for the caller
        // to add.
        return (AppBarMainBinding) DataBindingUtil.<AppBarMainBinding>inflate(inflater, R.layout.app_bar_main, null, false, component);
    }

    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated app_bar_main layout.
        return (AppBarMainBinding) bind(component, view, R.layout.app_bar_main);
    }
}
