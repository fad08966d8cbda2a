/*
 * Sets CreateOrderActivity's createOrderViewModel field. injectMembers asks the provider for a
 * view model and routes it through the static setter, which needs the field to be visible to this
 * package.
 */
package ch.galnono.syzapp.view.createorder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects CreateOrderActivity's view model field; holds only the provider, never a cached instance.
 */
public final class CreateOrderActivity_MembersInjector implements MembersInjector<CreateOrderActivity> {
  private final Provider<CreateOrderViewModel> createOrderViewModelProvider;

  public CreateOrderActivity_MembersInjector(
      Provider<CreateOrderViewModel> createOrderViewModelProvider) {
    this.createOrderViewModelProvider = createOrderViewModelProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<CreateOrderViewModel> createOrderViewModelProvider) {
    return new CreateOrderActivity_MembersInjector(createOrderViewModelProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    injectCreateOrderViewModel(instance, createOrderViewModelProvider.get());
  }

  public static void injectCreateOrderViewModel(CreateOrderActivity instance,
      CreateOrderViewModel createOrderViewModel) {
    // No check or copy happens here; the activity holds exactly the object the provider returned,
    // including a null one.
    instance.createOrderViewModel = createOrderViewModel;
  }
}
