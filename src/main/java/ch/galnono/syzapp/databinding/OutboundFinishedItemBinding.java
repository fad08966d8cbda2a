/*
 * Gives typed access to the four views of the outbound_finished_item layout and to the Order shown
 * in them. The static inflate and bind methods all create or attach a binding through the data
 * binding library with R.layout.outbound_finished_item. The overloads without a
 * DataBindingComponent fill in DataBindingUtil's default component. A subclass implements
 * setOrder, and getOrder reads back whatever is held in mOrder.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.galnono.syzapp.R;
import ch.galnono.syzapp.model.Order;

public abstract class OutboundFinishedItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView outboundFinishedItemAddress;
    @NonNull
    public final TextView outboundFinishedItemPieces;
    @NonNull
    public final TextView outboundFinishedItemSend;
    @NonNull
    public final LinearLayout outboundItemMainLayout;
    @Bindable
    protected Order mOrder;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
     * fields. The views are stored exactly as passed, so the caller decides which inflated view
     * each field refers to.
     */
    protected OutboundFinishedItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          TextView outboundFinishedItemAddress, TextView outboundFinishedItemPieces, TextView outboundFinishedItemSend,
                                          LinearLayout outboundItemMainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outboundFinishedItemAddress = outboundFinishedItemAddress;
        this.outboundFinishedItemPieces = outboundFinishedItemPieces;
        this.outboundFinishedItemSend = outboundFinishedItemSend;
        this.outboundItemMainLayout = outboundItemMainLayout;
    }

    /**
     * Accepts null. What a null order does to the address, pieces and send text is up to the
     * implementing subclass.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static OutboundFinishedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutboundFinishedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate path ends here or in the parentless overload, and both name the same
        // layout, so the returned binding always matches outbound_finished_item.
        return (OutboundFinishedItemBinding) DataBindingUtil.<OutboundFinishedItemBinding>inflate(inflater, R.layout.outbound_finished_item, root, attachToRoot, component);
    }

    @NonNull
    public static OutboundFinishedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutboundFinishedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the root view's layout params are not
        // resolved against any container.
        return (OutboundFinishedItemBinding) DataBindingUtil.<OutboundFinishedItemBinding>inflate(inflater, R.layout.outbound_finished_item, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated instead of inflating a new one.
     */
    public static OutboundFinishedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OutboundFinishedItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the data binding library which binding class to build for the view.
        // The view should therefore be the root of an outbound_finished_item layout.
        return (OutboundFinishedItemBinding) bind(component, view, R.layout.outbound_finished_item);
    }
}
