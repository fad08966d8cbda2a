/*
 * Gives ProductSerialNumberActivity its view model. injectMembers resolves a
 * ProductSerialNumberViewModel from the provider and passes it to the static setter. That setter
 * assigns the package-visible field, and callers can also use it on their own.
 */
package ch.galnono.syzapp.view.productslist.productpick.productSerialNumber;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ProductSerialNumberActivity's view model field;
 * holds only the provider, never a cached instance.
 */
public final class ProductSerialNumberActivity_MembersInjector implements MembersInjector<ProductSerialNumberActivity> {
  private final Provider<ProductSerialNumberViewModel> productSerialNumberViewModelProvider;

  public ProductSerialNumberActivity_MembersInjector(
      Provider<ProductSerialNumberViewModel> productSerialNumberViewModelProvider) {
    this.productSerialNumberViewModelProvider = productSerialNumberViewModelProvider;
  }

  public static MembersInjector<ProductSerialNumberActivity> create(
      Provider<ProductSerialNumberViewModel> productSerialNumberViewModelProvider) {
    return new ProductSerialNumberActivity_MembersInjector(productSerialNumberViewModelProvider);
  }

  @Override
  public void injectMembers(ProductSerialNumberActivity instance) {
    // A fresh provider call per injection; a second call replaces the field.
    injectProductSerialNumberViewModel(instance, productSerialNumberViewModelProvider.get());
  }

  public static void injectProductSerialNumberViewModel(ProductSerialNumberActivity instance,
      ProductSerialNumberViewModel productSerialNumberViewModel) {
    // Plain assignment with no null check or copy.
    instance.productSerialNumberViewModel = productSerialNumberViewModel;
  }
}
