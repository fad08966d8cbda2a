/*
 * Injects a RollingViewModel into a RollingActivity by taking one value from the provider kept
 * since construction and storing it in the activity's field through the static setter.
 */
package ch.galnono.syzapp.view.rolling;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RollingActivity_MembersInjector implements MembersInjector<RollingActivity> {
  private final Provider<RollingViewModel> rollingViewModelProvider;

  public RollingActivity_MembersInjector(Provider<RollingViewModel> rollingViewModelProvider) {
    this.rollingViewModelProvider = rollingViewModelProvider;
  }

  public static MembersInjector<RollingActivity> create(
      Provider<RollingViewModel> rollingViewModelProvider) {
    return new RollingActivity_MembersInjector(rollingViewModelProvider);
  }

  @Override
  public void injectMembers(RollingActivity instance) {
    injectRollingViewModel(instance, rollingViewModelProvider.get());
  }

  public static void injectRollingViewModel(RollingActivity instance,
      RollingViewModel rollingViewModel) {
    // This overwrites any earlier value, so injecting the same activity twice leaves only the
    // later view model.
    instance.rollingViewModel = rollingViewModel;
  }
}
