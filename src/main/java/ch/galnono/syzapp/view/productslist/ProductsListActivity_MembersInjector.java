/*
 * Sets ProductsListActivity's productsListViewModel field. injectMembers asks the provider for a
 * view model and hands it to the static setter, which writes the field directly.
 */
package ch.galnono.syzapp.view.productslist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ProductsListActivity's view model field;
 * holds only the provider, never a cached instance.
 */
public final class ProductsListActivity_MembersInjector implements MembersInjector<ProductsListActivity> {
  private final Provider<ProductsListViewModel> productsListViewModelProvider;

  public ProductsListActivity_MembersInjector(
      Provider<ProductsListViewModel> productsListViewModelProvider) {
    this.productsListViewModelProvider = productsListViewModelProvider;
  }

  public static MembersInjector<ProductsListActivity> create(
      Provider<ProductsListViewModel> productsListViewModelProvider) {
    return new ProductsListActivity_MembersInjector(productsListViewModelProvider);
  }

  @Override
  public void injectMembers(ProductsListActivity instance) {
    // The provider is queried each time, so a shared view model results only if the provider
    // itself returns one instance.
    injectProductsListViewModel(instance, productsListViewModelProvider.get());
  }

  public static void injectProductsListViewModel(ProductsListActivity instance,
      ProductsListViewModel productsListViewModel) {
    instance.productsListViewModel = productsListViewModel;
  }
}
