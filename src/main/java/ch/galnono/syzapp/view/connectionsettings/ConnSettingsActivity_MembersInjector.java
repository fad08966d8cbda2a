/*
 * Assigns a ConnSettingsViewModel to ConnSettingsActivity's field. injectMembers resolves one from
 * the provider and hands it to the public static injector, which can also be called directly with
 * any instance.
 */
package ch.galnono.syzapp.view.connectionsettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ConnSettingsActivity's view model field;
 * holds only the provider, never a cached instance.
 */
public final class ConnSettingsActivity_MembersInjector implements MembersInjector<ConnSettingsActivity> {
  private final Provider<ConnSettingsViewModel> connSettingsViewModelProvider;

  public ConnSettingsActivity_MembersInjector(
      Provider<ConnSettingsViewModel> connSettingsViewModelProvider) {
    this.connSettingsViewModelProvider = connSettingsViewModelProvider;
  }

  public static MembersInjector<ConnSettingsActivity> create(
      Provider<ConnSettingsViewModel> connSettingsViewModelProvider) {
    return new ConnSettingsActivity_MembersInjector(connSettingsViewModelProvider);
  }

  @Override
  public void injectMembers(ConnSettingsActivity instance) {
    injectConnSettingsViewModel(instance, connSettingsViewModelProvider.get());
  }

  public static void injectConnSettingsViewModel(ConnSettingsActivity instance,
      ConnSettingsViewModel connSettingsViewModel) {
    // A plain field write with no null check, so a null argument leaves the activity without a
    // view model.
    instance.connSettingsViewModel = connSettingsViewModel;
  }
}
