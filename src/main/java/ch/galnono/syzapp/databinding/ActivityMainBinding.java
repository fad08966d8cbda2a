/*
 * Base type for the activity_main binding. It holds the drawer layout, the navigation view and the
 * binding of the included app bar, plus the bindable mainViewMethods. The static inflate and bind
 * methods obtain the concrete binding through DataBindingUtil. The overloads without a component
 * forward to those taking one, passing the default component.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.view.main.MainViewAccess;

/**
 * Binding for the activity_main layout: the drawer, its navigation view and the binding of the
 * included app_bar_main, which receives the same mainViewMethods.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included layout, so its views are reached through this field rather
     * than looked up on the root.
     */
    @NonNull
    public final AppBarMainBinding appBarMainInclude;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @Bindable
    protected MainViewAccess mMainViewMethods;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  AppBarMainBinding appBarMainInclude, DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMainInclude = appBarMainInclude;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    /**
     * The concrete binding stores the value and hands it on to the included app bar binding.
     */
    public abstract void setMainViewMethods(@Nullable MainViewAccess mainViewMethods);

    @Nullable
    public MainViewAccess getMainViewMethods() {
        // Null until setMainViewMethods has been called.
        return mMainViewMethods;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMainBinding) DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attaching, the inflated view comes back detached, for the caller
        // to add.
        return (ActivityMainBinding) DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_main layout.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
