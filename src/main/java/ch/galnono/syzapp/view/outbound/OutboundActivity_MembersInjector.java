/*
 * Fills OutboundActivity's outboundViewModel field. injectMembers gets a view model from the
 * provider and delegates the assignment to the static setter.
 */
package ch.galnono.syzapp.view.outbound;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects OutboundActivity's view model field; holds only the provider, never a cached instance.
 */
public final class OutboundActivity_MembersInjector implements MembersInjector<OutboundActivity> {
  private final Provider<OutboundViewModel> outboundViewModelProvider;

  public OutboundActivity_MembersInjector(
      Provider<OutboundViewModel> outboundViewModelProvider) {
    this.outboundViewModelProvider = outboundViewModelProvider;
  }

  public static MembersInjector<OutboundActivity> create(
      Provider<OutboundViewModel> outboundViewModelProvider) {
    return new OutboundActivity_MembersInjector(outboundViewModelProvider);
  }

  @Override
  public void injectMembers(OutboundActivity instance) {
    injectOutboundViewModel(instance, outboundViewModelProvider.get());
  }

  public static void injectOutboundViewModel(OutboundActivity instance,
      OutboundViewModel outboundViewModel) {
    // Direct field write with no null check; whatever the caller passes, including null, is what
    // the activity uses.
    instance.outboundViewModel = outboundViewModel;
  }
}
