package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.User;

/**
 * Base binding for one user row; the generated subclass fills in setUserItem and the rebind logic.
 */
public abstract class ChooseUserItemLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout loginUserItemMainLayout;
    @NonNull
    public final android.widget.TextView loginUserItemName;
    // variables
    @Bindable
    protected User mUserItem;
    /**
     * The constructor of the databinding class. It is used to store a pointer to each view
     * that has an id defined in the xml for later access.
     */
    protected ChooseUserItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        android.support.constraint.ConstraintLayout loginUserItemMainLayout
        , android.widget.TextView loginUserItemName
        ) {
        // localFieldCount is the number of observable fields the subclass tracks, passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.loginUserItemMainLayout = loginUserItemMainLayout;
        this.loginUserItemName = loginUserItemName;
    }

    // variable getters and setters
    /**
     * Gets the {@code userItem} variable from the data binding.
     * This method can return {@code null} if the variable is not set.
     *
     * @return The {@code userItem} variable from data binding or {@code null} if not set.
     */
    @Nullable
    public User getUserItem() {
        // Returns null until setUserItem has been called.
        return mUserItem;
    }

    /**
     * Binds a new value to the {@code userItem} variable in the data binding.
     *
     * @param userItem The new value to bind to the variable in data binding.
     */
    public abstract void setUserItem(@Nullable User userItem);

    /**
     * The Inflate returns the data bound view for the given root.
     */
    @NonNull
    public static ChooseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as the view is created.
        return android.databinding.DataBindingUtil.<ChooseUserItemLayoutBinding>inflate(inflater, R.layout.choose_user_item_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * The Inflate returns the data bound view for the given root.
     */
    @NonNull
    public static ChooseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not applied until
        // the caller adds the view.
        return android.databinding.DataBindingUtil.<ChooseUserItemLayoutBinding>inflate(inflater, R.layout.choose_user_item_layout, null, false, bindingComponent);
    }

    /**
     * The Bind attaches an existing view and returns the data bound layout.
     */
    public static ChooseUserItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseUserItemLayoutBinding bind(@NonNull View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from choose_user_item_layout; a view
        // from another layout yields another binding type.
        return (ChooseUserItemLayoutBinding) bind(bindingComponent, view, R.layout.choose_user_item_layout);
    }
}
