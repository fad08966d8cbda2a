/*
 * Supplies a ReturnProductActivity with its view model through Dagger members injection. The
 * stored provider is read in injectMembers, and the result goes to the static
 * injectReturnProductViewModel, which assigns the field.
 */
package ch.galnono.syzapp.view.returnproduct;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnProductActivity_MembersInjector implements MembersInjector<ReturnProductActivity> {
  private final Provider<ReturnProductViewModel> returnProductViewModelProvider;

  public ReturnProductActivity_MembersInjector(
      Provider<ReturnProductViewModel> returnProductViewModelProvider) {
    this.returnProductViewModelProvider = returnProductViewModelProvider;
  }

  public static MembersInjector<ReturnProductActivity> create(
      Provider<ReturnProductViewModel> returnProductViewModelProvider) {
    return new ReturnProductActivity_MembersInjector(returnProductViewModelProvider);
  }

  @Override
  public void injectMembers(ReturnProductActivity instance) {
    injectReturnProductViewModel(instance, returnProductViewModelProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a view model set it without a provider; a
   * null argument is written through unchanged.
   */
  public static void injectReturnProductViewModel(ReturnProductActivity instance,
      ReturnProductViewModel returnProductViewModel) {
    instance.returnProductViewModel = returnProductViewModel;
  }
}
