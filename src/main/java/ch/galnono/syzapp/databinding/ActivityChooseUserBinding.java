/*
 * Gives typed access to the views of the activity_choose_user layout and holds the
 * ChooseUserViewModel that the layout binds to. Callers get an instance only through the static
 * inflate or bind methods, which all resolve the same layout id and cast the result to this type.
 * The view references are handed to the protected constructor once and cannot change afterwards.
 * The view model lives in a protected bindable field that concrete subclasses assign through the
 * abstract setter.
 */
package ch.galnono.syzapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel;

public abstract class ActivityChooseUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseUserNoConnection;

  @NonNull
  public final Button chooseUserRefreshBtn;

  @NonNull
  public final View chooseUserToolbar;

  @NonNull
  public final CoordinatorLayout loginSnackbarLayout;

  @NonNull
  public final RecyclerView loginUsersRecyclerView;

  @NonNull
  public final TextInputEditText searchUserField;

  @NonNull
  public final TextInputLayout searchUserFieldLayout;

  @Bindable
  protected ChooseUserViewModel mUserViewModel;

  protected ActivityChooseUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView chooseUserNoConnection, Button chooseUserRefreshBtn,
      View chooseUserToolbar, CoordinatorLayout loginSnackbarLayout,
      RecyclerView loginUsersRecyclerView, TextInputEditText searchUserField,
      TextInputLayout searchUserFieldLayout) {
    // The base constructor receives the count of observable local fields the concrete binding
    // watches. The view arguments are then stored in the final fields in the order the constructor
    // lists them.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseUserNoConnection = chooseUserNoConnection;
    this.chooseUserRefreshBtn = chooseUserRefreshBtn;
    this.chooseUserToolbar = chooseUserToolbar;
    this.loginSnackbarLayout = loginSnackbarLayout;
    this.loginUsersRecyclerView = loginUsersRecyclerView;
    this.searchUserField = searchUserField;
    this.searchUserFieldLayout = searchUserFieldLayout;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is stored and whether it
   * triggers a rebind. getUserViewModel only reads the protected field back, so it returns null
   * until a subclass has assigned it.
   */
  public abstract void setUserViewModel(@Nullable ChooseUserViewModel userViewModel);

  @Nullable
  public ChooseUserViewModel getUserViewModel() {
    return mUserViewModel;
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the application-wide default
    // DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates activity_choose_user and returns the binding registered for that
    // layout. The cast succeeds only if that binding is this class or a subclass. With
    // attachToRoot false, a given root only supplies layout parameters.
    return (ActivityChooseUserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_choose_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must attach it or set it as content.
    return (ActivityChooseUserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, ch.galnono.syzapp.R.layout.activity_choose_user, null, false, component);
  }

  public static ActivityChooseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view instead of inflating a new one. The view must be the root of
    // an activity_choose_user layout for the lookup to yield this binding type.
    return (ActivityChooseUserBinding)bind(component, view, ch.galnono.syzapp.R.layout.activity_choose_user);
  }
}
