/*
 * Sets the view model field of a ReceiptActivity from a Dagger provider: injectMembers takes one
 * value from the provider stored at construction and passes it to the static
 * injectReceiptViewModel, which writes the field directly.
 */
package ch.galnono.syzapp.view.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptActivity_MembersInjector implements MembersInjector<ReceiptActivity> {
  private final Provider<ReceiptViewModel> receiptViewModelProvider;

  public ReceiptActivity_MembersInjector(Provider<ReceiptViewModel> receiptViewModelProvider) {
    this.receiptViewModelProvider = receiptViewModelProvider;
  }

  public static MembersInjector<ReceiptActivity> create(
      Provider<ReceiptViewModel> receiptViewModelProvider) {
    return new ReceiptActivity_MembersInjector(receiptViewModelProvider);
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    // The provider is asked on each call, so whether repeated injections get the same object
    // depends on how the binding is scoped.
    injectReceiptViewModel(instance, receiptViewModelProvider.get());
  }

  public static void injectReceiptViewModel(ReceiptActivity instance,
      ReceiptViewModel receiptViewModel) {
    instance.receiptViewModel = receiptViewModel;
  }
}
