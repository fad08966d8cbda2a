/*
 * Fills the receiptProductsListViewModel field of a ReceiptProductsListActivity. create and the
 * constructor keep a provider, and injectMembers asks it for a view model and hands the result to
 * the static setter, which assigns the field with no checks.
 */
package ch.galnono.syzapp.view.receipt.productlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptProductsListActivity_MembersInjector implements MembersInjector<ReceiptProductsListActivity> {
  private final Provider<ReceiptProductsListViewModel> receiptProductsListViewModelProvider;

  public ReceiptProductsListActivity_MembersInjector(Provider<ReceiptProductsListViewModel> receiptProductsListViewModelProvider) {
    this.receiptProductsListViewModelProvider = receiptProductsListViewModelProvider;
  }

  public static MembersInjector<ReceiptProductsListActivity> create(
      Provider<ReceiptProductsListViewModel> receiptProductsListViewModelProvider) {
    return new ReceiptProductsListActivity_MembersInjector(receiptProductsListViewModelProvider);
  }

  @Override
  public void injectMembers(ReceiptProductsListActivity instance) {
    // The provider is consulted at injection time rather than at construction, so a view model is
    // only produced once an activity is actually being injected.
    injectReceiptProductsListViewModel(instance, receiptProductsListViewModelProvider.get());
  }

  public static void injectReceiptProductsListViewModel(
      ReceiptProductsListActivity instance,
      ReceiptProductsListViewModel receiptProductsListViewModel) {
    // This is a direct field write, so the field must stay visible within this package; making it
    // private would break this line.
    instance.receiptProductsListViewModel = receiptProductsListViewModel;
  }
}
