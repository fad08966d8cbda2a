/*
 * Fills ChooseUserActivity's chooseUserViewModel field. injectMembers fetches a view model from
 * the provider and delegates to the static setter, which writes the field directly, so that field
 * cannot be private.
 */
package ch.galnono.syzapp.view.chooseuser.chooseuseractivity;

import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ChooseUserActivity's view model field; holds only the provider, never a cached instance.
 */
public final class ChooseUserActivity_MembersInjector implements MembersInjector<ChooseUserActivity> {
  private final Provider<ChooseUserViewModel> chooseUserViewModelProvider;

  public ChooseUserActivity_MembersInjector(
      Provider<ChooseUserViewModel> chooseUserViewModelProvider) {
    this.chooseUserViewModelProvider = chooseUserViewModelProvider;
  }

  public static MembersInjector<ChooseUserActivity> create(
      Provider<ChooseUserViewModel> chooseUserViewModelProvider) {
    return new ChooseUserActivity_MembersInjector(chooseUserViewModelProvider);
  }

  @Override
  public void injectMembers(ChooseUserActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice replaces the field
    // with whatever the provider returns at that moment.
    injectChooseUserViewModel(instance, chooseUserViewModelProvider.get());
  }

  public static void injectChooseUserViewModel(ChooseUserActivity instance,
      ChooseUserViewModel chooseUserViewModel) {
    instance.chooseUserViewModel = chooseUserViewModel;
  }
}
