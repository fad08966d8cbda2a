/*
 * Gives typed access to the five views of the outbound_item layout and to the Order they display.
 * The views are an address, an icon, a main layout, a piece count and a weight. Binding objects
 * are obtained through the static inflate and bind overloads, which all pass
 * R.layout.outbound_item to the data binding library. The overloads without a component use
 * DataBindingUtil's default one. The concrete subclass implements setOrder, and getOrder returns
 * the stored mOrder.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.Order;

public abstract class OutboundItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView outboundItemAddress;
    @NonNull
    public final ImageView outboundItemIcon;
    @NonNull
    public final LinearLayout outboundItemMainLayout;
    @NonNull
    public final TextView outboundItemPieces;
    @NonNull
    public final TextView outboundItemWeight;
    @Bindable
    protected Order mOrder;

    /**
     * The five views are assigned in the order given. The order of view arguments at the call site
     * must match this parameter list, or fields end up holding the wrong views.
     */
    protected OutboundItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  TextView outboundItemAddress, ImageView outboundItemIcon, LinearLayout outboundItemMainLayout,
                                  TextView outboundItemPieces, TextView outboundItemWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outboundItemAddress = outboundItemAddress;
        this.outboundItemIcon = outboundItemIcon;
        this.outboundItemMainLayout = outboundItemMainLayout;
        this.outboundItemPieces = outboundItemPieces;
        this.outboundItemWeight = outboundItemWeight;
    }

    /**
     * Nullable, so passing null is allowed. How the views react to null depends on the subclass.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static OutboundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutboundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit type argument makes DataBindingUtil.inflate return an OutboundItemBinding
        // for R.layout.outbound_item.
        return (OutboundItemBinding) DataBindingUtil.<OutboundItemBinding>inflate(inflater, R.layout.outbound_item, root, attachToRoot, component);
    }

    @NonNull
    public static OutboundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutboundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the view is inflated detached and without
        // parent-based layout params.
        return (OutboundItemBinding) DataBindingUtil.<OutboundItemBinding>inflate(inflater, R.layout.outbound_item, null, false, component);
    }

    /**
     * Wraps an existing view rather than inflating. Uses the default component, which may be null
     * if none was set.
     */
    public static OutboundItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OutboundItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the binding class, so the view must come from an outbound_item
        // layout.
        return (OutboundItemBinding) bind(component, view, R.layout.outbound_item);
    }
}
