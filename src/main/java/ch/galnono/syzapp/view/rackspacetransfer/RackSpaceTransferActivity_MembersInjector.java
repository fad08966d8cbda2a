/*
 * Sets RackSpaceTransferActivity's rackSpaceTransferViewModel field. injectMembers obtains a view
 * model from the provider and routes it through the static setter, which writes the field the
 * activity reads.
 */
package ch.galnono.syzapp.view.rackspacetransfer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects RackSpaceTransferActivity's view model field;
 * holds only the provider, never a cached instance.
 */
public final class RackSpaceTransferActivity_MembersInjector implements MembersInjector<RackSpaceTransferActivity> {
  private final Provider<RackSpaceTransferViewModel> rackSpaceTransferViewModelProvider;

  public RackSpaceTransferActivity_MembersInjector(
      Provider<RackSpaceTransferViewModel> rackSpaceTransferViewModelProvider) {
    this.rackSpaceTransferViewModelProvider = rackSpaceTransferViewModelProvider;
  }

  public static MembersInjector<RackSpaceTransferActivity> create(
      Provider<RackSpaceTransferViewModel> rackSpaceTransferViewModelProvider) {
    return new RackSpaceTransferActivity_MembersInjector(rackSpaceTransferViewModelProvider);
  }

  @Override
  public void injectMembers(RackSpaceTransferActivity instance) {
    // Each injection asks the provider again rather than reusing an earlier result.
    injectRackSpaceTransferViewModel(instance, rackSpaceTransferViewModelProvider.get());
  }

  public static void injectRackSpaceTransferViewModel(RackSpaceTransferActivity instance,
      RackSpaceTransferViewModel rackSpaceTransferViewModel) {
    // Direct assignment; null is stored without complaint.
    instance.rackSpaceTransferViewModel = rackSpaceTransferViewModel;
  }
}
