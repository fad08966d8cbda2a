/*
 * Gives CreateOrderStorageSpaceActivity its view model. injectMembers requests one from the
 * provider and passes it to the static setter. That setter assigns the field directly, so the
 * field has to be reachable from this package.
 */
package ch.galnono.syzapp.view.createorderstoragespace;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects CreateOrderStorageSpaceActivity's view model field;
 * holds only the provider, never a cached instance.
 */
public final class CreateOrderStorageSpaceActivity_MembersInjector implements MembersInjector<CreateOrderStorageSpaceActivity> {
  private final Provider<CreateOrderStorageSpaceViewModel> createOrderStorageSpaceViewModelProvider;

  public CreateOrderStorageSpaceActivity_MembersInjector(
      Provider<CreateOrderStorageSpaceViewModel> createOrderStorageSpaceViewModelProvider) {
    this.createOrderStorageSpaceViewModelProvider = createOrderStorageSpaceViewModelProvider;
  }

  public static MembersInjector<CreateOrderStorageSpaceActivity> create(
      Provider<CreateOrderStorageSpaceViewModel> createOrderStorageSpaceViewModelProvider) {
    return new CreateOrderStorageSpaceActivity_MembersInjector(createOrderStorageSpaceViewModelProvider);
  }

  @Override
  public void injectMembers(CreateOrderStorageSpaceActivity instance) {
    // One provider lookup per injection; calling injectMembers again overwrites the field.
    injectCreateOrderStorageSpaceViewModel(instance, createOrderStorageSpaceViewModelProvider.get());
  }

  public static void injectCreateOrderStorageSpaceViewModel(CreateOrderStorageSpaceActivity instance,
      CreateOrderStorageSpaceViewModel createOrderStorageSpaceViewModel) {
    // Straight assignment with no null check; a null argument is stored as is.
    instance.createOrderStorageSpaceViewModel = createOrderStorageSpaceViewModel;
  }
}
