/*
 * Sets MainActivity's mainViewModel field. injectMembers takes a view model from the provider and
 * writes it through the static setter.
 */
package ch.galnono.syzapp.view.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects MainActivity's view model field; holds only the provider, never a cached instance.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainViewModel> mainViewModelProvider;

  public MainActivity_MembersInjector(
      Provider<MainViewModel> mainViewModelProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainViewModel> mainViewModelProvider) {
    return new MainActivity_MembersInjector(mainViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider runs on every injection, so a repeat call may install a different instance.
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectMainViewModel(MainActivity instance,
      MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }
}
