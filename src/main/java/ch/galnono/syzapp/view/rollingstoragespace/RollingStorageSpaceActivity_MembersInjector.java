/*
 * Wires a RollingStorageSpaceViewModel into a RollingStorageSpaceActivity. create wraps a provider
 * in a new injector, and injectMembers requests one view model from it and passes it to the static
 * injectRollingStorageSpaceViewModel, which writes the activity's field.
 */
package ch.galnono.syzapp.view.rollingstoragespace;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RollingStorageSpaceActivity_MembersInjector implements MembersInjector<RollingStorageSpaceActivity> {
  private final Provider<RollingStorageSpaceViewModel> rollingStorageSpaceViewModelProvider;

  public RollingStorageSpaceActivity_MembersInjector(
      Provider<RollingStorageSpaceViewModel> rollingStorageSpaceViewModelProvider) {
    // The provider is kept unchanged for the injector's lifetime and is queried once per
    // injectMembers call.
    this.rollingStorageSpaceViewModelProvider = rollingStorageSpaceViewModelProvider;
  }

  public static MembersInjector<RollingStorageSpaceActivity> create(
      Provider<RollingStorageSpaceViewModel> rollingStorageSpaceViewModelProvider) {
    return new RollingStorageSpaceActivity_MembersInjector(rollingStorageSpaceViewModelProvider);
  }

  @Override
  public void injectMembers(RollingStorageSpaceActivity instance) {
    injectRollingStorageSpaceViewModel(instance, rollingStorageSpaceViewModelProvider.get());
  }

  public static void injectRollingStorageSpaceViewModel(
      RollingStorageSpaceActivity instance,
      RollingStorageSpaceViewModel rollingStorageSpaceViewModel) {
    // This is a plain assignment with no null check, writing into a field this class reaches
    // directly from the same package.
    instance.rollingStorageSpaceViewModel = rollingStorageSpaceViewModel;
  }
}
